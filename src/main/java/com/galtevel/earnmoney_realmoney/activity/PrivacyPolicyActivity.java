/*
 * Shows either the privacy policy or the terms page from the app's bundled assets in a WebView,
 * and places a banner ad above it. The "privacy" extra chooses which page loads and which title
 * the app bar shows. The banner's ad unit id is picked at random from values stored in
 * preferences, and the ad is requested as soon as the screen is created. The back arrow simply
 * finishes the activity.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;

import java.util.Random;

public class PrivacyPolicyActivity extends Activity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.privacy_policy);
        ButterKnife.bind(this);
        Random ran = new Random();
        int minimum = 0;
        int maximum = 4;
        int range = maximum-minimum;
        // nextInt(4) returns 0 to 3, and each result maps to a stored banner unit; for example, 0
        // selects getAdMobBanner1().
        int randomNum = ran.nextInt(range) + minimum;

        adView= new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The container is cast to LinearLayout below, so privacy_policy must declare
        // layoutViewAdd with that type.
        View adContainer = findViewById(R.id.layoutViewAdd);
        if (randomNum == minimum) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == (minimum + 1)) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == (minimum + 2)) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == (minimum + 3)) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        }  else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) adContainer).addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("92F15549171613E35B29BB8AF986DFCA")
                .build();
        adView.loadAd(adRequest);
        // Only the extra value "privacy", in any letter case, opens the privacy page; any other
        // value opens the terms page.
        if (getIntent().getExtras().getString("privacy").equalsIgnoreCase("privacy")){
            txtAppbarList.setText("Privacy Policy");
            webView.loadUrl("file:///android_asset/privacy.html");
        }else{
            txtAppbarList.setText("Terms & Conditions");
            webView.loadUrl("file:///android_asset/tearms.html");
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
