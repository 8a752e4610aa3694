/*
 * Wraps Google Mobile Ads for one Activity, which every lookup and load goes through. loadBanner
 * finds an AdView in that activity's layout, shows or hides it by load result, and requests the ad
 * on the UI thread. loadInterstitial requests a full-screen ad for the unit id in resources and
 * shows it as soon as it loads, unless the activity is finishing. getErrorReason maps the four
 * AdRequest error codes to text and returns "" for any other code.
 */
package com.rennera.blurphotobackground.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.rennera.blurphotobackground.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMob {

    private AdView adview;
    private Activity mActivity;
    private Boolean interestialVisible;
    /**
     * Holds the last loaded interstitial and is reset to null when a load fails.
     */
    private InterstitialAd mInterstitialAd;

    public AdMob(Activity activity) {
        this.mActivity = activity;
    }

    public void loadBanner(int id) {
        adview = mActivity.findViewById(id);
        // Without the view in the current layout, no listener is set and no request is made.
        if (adview == null)
            return;

        AdRequest adRequest = new AdRequest.Builder().build();
        adview.setAdListener(new AdListener() {

            public void onAdLoaded() {
                adview.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load hides the banner completely, so it takes no layout space.
                adview.setVisibility(View.GONE);
            }
        });

        // Posting to the UI thread lets loadBanner be called from any thread while the view load
        // itself runs on the main thread.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                adview.loadAd(adRequest);
            }
        });

    }

    public void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mActivity, mActivity.getResources().getString(R.string.admob_full_id)
                , adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                // The ad is shown the moment it loads; if the activity is already finishing, only
                // a debug log is written.
                if (mInterstitialAd != null && !mActivity.isFinishing())
                    mInterstitialAd.show(mActivity);
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    public void setInterestitialVisibleJNI(boolean visible) {
        interestialVisible = visible;
    }

    private String getErrorReason(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "Internal error";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "Invalid request";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "Network Error";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "No fill";
        }
        return "";
    }
}
