/*
 * Support menu with two entries. Each opens PrivacyPolicyActivity with the "privacy" extra set to
 * "privacy" or "terms", and the back arrow closes the screen. All three taps go to the one
 * onClick.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.R;

/**
 * The drawer's Support screen: it opens the privacy policy and the terms in PrivacyPolicyActivity.
 */
public class SupportUsActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.support_us);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Support");
        findViewById(R.id.imgBackList).setOnClickListener(this);
        findViewById(R.id.txtPrivacy).setOnClickListener(this);
        findViewById(R.id.txtTerms).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtPrivacy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("privacy", "privacy"));
                break;
            case R.id.txtTerms:
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("privacy", "terms"));
                break;
            // Only the back arrow reaches this branch, since it is the only other view given this
            // listener.
            default:
                finish();
        }
    }
}
