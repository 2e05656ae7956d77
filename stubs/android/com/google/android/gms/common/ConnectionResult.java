package com.google.android.gms.common;

/** Stand-in for Google sign-in (not served by any registry): a connection failure. */
public class ConnectionResult {
}
