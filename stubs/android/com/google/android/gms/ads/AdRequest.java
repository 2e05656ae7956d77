package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served by any registry): an ad request. */
public final class AdRequest {

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
