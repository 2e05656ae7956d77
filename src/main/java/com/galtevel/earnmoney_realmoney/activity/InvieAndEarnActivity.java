/*
 * Builds the invite screen. It shows full-screen with no title bar, and fills in the header, a
 * notice built from the stored parent-code point value, and the user's invitation code, all read
 * from Application.preferences. It then adds a banner ad to the layoutViewAdd container, using an
 * ad unit ID picked at random from the stored IDs. The generated binding routes clicks to the
 * handlers below: the share button sends a text message through a chooser, tapping the code copies
 * it to the clipboard, and the back image closes the activity.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.TaskBanner;

import java.util.Random;

public class InvieAndEarnActivity extends Activity {
    private static final String TAG=InvieAndEarnActivity.class.getSimpleName();
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    @BindView(R.id.btnInviteYourFriend)
    TextView btnInviteYourFriend;
    @BindView(R.id.txtNotice)
    TextView txtNotice;
    @BindView(R.id.layoutViewAdd)
    View layoutViewAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the platform throws an
        // AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.invite_and_earn);
        // Binding must follow setContentView because the binding looks up required views in the
        // inflated layout, and it throws if they are not there yet.
        ButterKnife.bind(this);

        txtAppbarList.setText("Invite and Earn");
        txtNotice.setText("Refer Your Friends And get "+Application.preferences.getParentCodePointValue()+" Credits when they reach 500 Credits also you get 5% when they redeem giftcard.");
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        // Pick one of the banner ad units at random
        Random random = new Random();
        int value = 0;
        int high = 4;
        // With value 0 and high 4 this is nextInt(4) + 0, giving 0 to 3; for example, 2 selects
        // the third banner ID.
        value = random.nextInt(high-value)+value;
        AdView mAdView = new AdView(InvieAndEarnActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        // This is the same view as the layoutViewAdd field; the later cast requires the layout to
        // declare it as a LinearLayout, or a ClassCastException is thrown.
        View view =findViewById(R.id.layoutViewAdd);
        if(value==0){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        }else if(value==1){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        }else if(value==2){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        }else if(value==3){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        }else{
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) view).addView(mAdView);
        // The request registers one device ID as a test device, and the ad is loaded only after
        // the AdView has been added to the layout.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build();
        mAdView.loadAd(adRequest);
    }

    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // The share text is the TaskBanner.SendMessageFriedn string joined directly to the app
        // update link, with no separator added here.
        sendIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn+Application.preferences.getAppUpdateLink());
        sendIntent.setType("text/plain");
        // The chooser is always shown, so the user picks the target app even when a default exists
        // for text/plain.
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is read again from preferences rather than from the TextView, so it matches
        // what is shown only because onCreate set the text from the same source.
        ClipData clip = ClipData.newPlainText("label",Application.preferences.getUserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(InvieAndEarnActivity.this,"Code Copied",Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        finish();
    }
}
