package com.google.android.gms.ads.doubleclick;

/** Stand-in for Google Mobile Ads (not served by any registry): an interstitial's ad request. */
public final class PublisherAdRequest {

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
