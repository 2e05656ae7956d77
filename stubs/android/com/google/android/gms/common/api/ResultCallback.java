package com.google.android.gms.common.api;

/** Stand-in for Google sign-in (not served by any registry): a call's callback. */
public interface ResultCallback<R> {
    void onResult(R result);
}
