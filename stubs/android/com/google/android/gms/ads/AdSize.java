package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served by any registry): a banner size. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
