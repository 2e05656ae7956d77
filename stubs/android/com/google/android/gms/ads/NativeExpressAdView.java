package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Google Mobile Ads (not served by any registry): a native ad view that shows nothing. */
public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
