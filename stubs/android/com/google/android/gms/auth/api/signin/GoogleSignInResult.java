package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in (not served by any registry): the result of the chooser: a success when it handed back an account. */
public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
