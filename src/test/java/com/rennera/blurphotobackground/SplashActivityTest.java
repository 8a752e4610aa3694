/*
 * Robolectric tests that drive SplashActivity as the app's launch activity. They check its banner,
 * its permission prompt, the start button's route through PrivacyPolicyActivity to MainActivity,
 * and its exit dialog. launch() builds the activity from the package's launch intent, and
 * clickAndGetStarted() clicks a view and reports which activity was started. The policy test
 * depends on call order, because the preference written by the accept click decides where the
 * second start click goes.
 */
package com.rennera.blurphotobackground;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.rennera.blurphotobackground.utils.AdMob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Checks that the manifest's launcher intent targets SplashActivity, then runs the activity
     * through create, start and resume with that intent.
     */
    private SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Asserts that the click finished the activity and returns the class name of the activity it
     * started; if nothing was started, getNextStartedActivity gives null and the call throws
     * NullPointerException.
     */
    private String clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsBannerAndAsksForCamera() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.adView).getVisibility());
        // This toast comes from the denied branch of the TedPermission replacement, which shows
        // that the camera permission was not granted under Robolectric.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("If you reject permission"));
    }

    @Test
    public void startOpensPolicyOnceThenMain() {
        assertEquals(PrivacyPolicyActivity.class.getName(), clickAndGetStarted(launch(), R.id.start));
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(policy, R.id.accept));
        assertEquals(1, Utils.getSharedPreInt(policy, Utils.IS_REMEMBER));
        // A fresh splash now reads IS_REMEMBER as 1 and goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(launch(), R.id.start));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One child under content means the main layout was inflated.
        assertEquals(1, main.<ViewGroup>findViewById(android.R.id.content).getChildCount());
    }

    @Test
    public void backShowsExitDialogThatNoAndCloseDismiss() {
        SplashActivity splash = launch();
        // The same splash is reused for both buttons, so the second pass also checks that back
        // reopens the dialog after a dismissal.
        for (int id : new int[]{R.id.btn_no, R.id.popupclose}) {
            splash.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void loadBannerWithoutAdViewDoesNothing() {
        // This passes an id that is not the banner's; the test only requires that loadBanner
        // returns without throwing.
        new AdMob(launch()).loadBanner(R.id.btn_yes);
    }
}
