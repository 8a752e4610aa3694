/*
 * Runs the start screen. On creation it starts analytics and the ads SDK, asks for camera
 * permission (plus external storage write below API level 30), and loads a banner. Tapping start
 * requests an interstitial and then opens either MainActivity or PrivacyPolicyActivity, depending
 * on the IS_REMEMBER value stored through Utils. The splash finishes on either path. Pressing back
 * opens an exit confirmation dialog instead of leaving at once.
 */
package com.rennera.blurphotobackground;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.rennera.blurphotobackground.utils.AdMob;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import info.hoang8f.widget.FButton;

import java.util.List;

public class SplashActivity extends Activity {

    FButton start;
    AdMob ads;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Back never closes this activity directly; the user has to confirm in the dialog built by
     * displayDialog.
     */
    @Override
    public void onBackPressed() {
        displayDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The completion callback is empty, so nothing here waits for SDK setup before the banner
        // request further down.
        MobileAds.initialize(this, initializationStatus -> {
        });

        // Both callbacks are empty, so granting or denying does not change the flow below; the
        // start button works either way.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }
        };

        // On API 30 (R) and above only CAMERA is requested; on older versions
        // WRITE_EXTERNAL_STORAGE is requested as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissions(Manifest.permission.CAMERA)
                    .check();
        } else {
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();
        }

        start = findViewById(R.id.start);

        ads = new AdMob(this);
        // This has to follow setContentView, because AdMob looks up R.id.adView in this layout and
        // returns silently if it is missing.
        ads.loadBanner(R.id.adView);

        start.setOnClickListener(view -> {

            ads.setInterestitialVisibleJNI(false);
            // Loading is asynchronous: the ad is shown from AdMob's load callback, not here, while
            // navigation below goes ahead at once.
            ads.loadInterstitial();

            // getSharedPreInt returns 0 when the key was never written or the read fails, so a
            // first launch goes to the privacy policy screen. Only a stored 1 skips straight to
            // MainActivity.
            if (Utils.getSharedPreInt(SplashActivity.this, Utils.IS_REMEMBER) == 1) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // Finishing the splash keeps back navigation from the next screen from returning
                // here.
                finish();
            } else {

                startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
                finish();
            }
        });
    }

    /**
     * A new dialog is built on every back press. Because setCancelable(false) ignores back and
     * outside touches, only Yes, No or the close icon dismiss it.
     */
    private void displayDialog() {

        final Dialog custom = new Dialog(SplashActivity.this);
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.exit_dialog);
        custom.setCancelable(false);

        FButton btnYes = custom.findViewById(R.id.btn_yes);

        btnYes.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                custom.dismiss();
                // The app is sent behind the home screen with a HOME intent, and System.exit(0)
                // then ends the process.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                System.exit(0);
            }
        });

        ImageView Close = custom.findViewById(R.id.popupclose);
        Close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                custom.dismiss();
            }
        });

        FButton btnNo = custom.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                custom.dismiss();

            }
        });

        // The dialog is not shown if the activity is already finishing, so no window gets attached
        // to an activity being torn down.
        if (!isFinishing()) {
            custom.show();
        }
    }
}
