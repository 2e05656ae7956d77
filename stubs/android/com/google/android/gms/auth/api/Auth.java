package com.google.android.gms.auth.api;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google sign-in (not served by any registry): the sign-in API. getSignInIntent asks for the account chooser (action CHOOSE_ACCOUNT); the
 * chooser hands back an Intent whose extras EXTRA_EMAIL, EXTRA_NAME and EXTRA_PHOTO_URL are the
 * account. No result Intent means the user cancelled.
 */
public final class Auth {
    public static final String CHOOSE_ACCOUNT = "com.google.android.gms.auth.CHOOSE_ACCOUNT";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_NAME = "displayName";
    public static final String EXTRA_PHOTO_URL = "photoUrl";

    public static final Object GOOGLE_SIGN_IN_API = new Object();
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    public static final class GoogleSignInApi {
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(CHOOSE_ACCOUNT);
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return new GoogleSignInResult(null);
            }
            String photo = data.getStringExtra(EXTRA_PHOTO_URL);
            return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL),
                    data.getStringExtra(EXTRA_NAME), photo == null ? null : Uri.parse(photo)));
        }

        public PendingResult signOut(GoogleApiClient client) {
            return new PendingResult();
        }
    }

    /** The outcome of signOut: always a success, handed to the callback at once. */
    public static final class PendingResult {
        public void setResultCallback(ResultCallback<Status> callback) {
            callback.onResult(new Status());
        }
    }
}
