/*
 * Shows the privacy policy layout. Tapping accept stores 1 under Utils.IS_REMEMBER in shared
 * preferences, opens MainActivity and finishes this screen, so pressing back does not return to
 * the policy.
 */
package com.rennera.blurphotobackground;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import info.hoang8f.widget.FButton;

public class PrivacyPolicyActivity extends Activity {

    FButton accept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);

        accept = findViewById(R.id.accept);
        accept.setOnClickListener(view -> {
            // The flag is written before the next screen starts, so a later start click on the
            // splash screen already sees it.
            Utils.setSharedPreInt(PrivacyPolicyActivity.this, Utils.IS_REMEMBER, 1);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        });
    }
}
