package com.google.android.gms.common.api;

/** Stand-in for Google sign-in (not served by any registry): the status of a sign-in call; the stand-in's calls succeed. */
public class Status {
    public boolean isSuccess() {
        return true;
    }
}
