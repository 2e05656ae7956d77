package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics (not served by any registry): records nothing. */
public final class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
