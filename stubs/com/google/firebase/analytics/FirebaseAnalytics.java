// Stand-in for Firebase Analytics (a Google service, not served here): sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // New instance per call; real returns one shared instance.
        return new FirebaseAnalytics();
    }
}
