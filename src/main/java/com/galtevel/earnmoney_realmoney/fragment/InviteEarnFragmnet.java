/*
 * Shows the invite-and-earn screen: the user's invitation code, a notice built from a point value
 * in Application.preferences, a share button and a banner ad. onCreateView binds the views and the
 * two click handlers through InviteEarnFragmnet_ViewBinding. onDestroyView destroys the banner
 * before unbinding. Tapping the code copies it to the clipboard, and tapping the invite button
 * opens a share chooser with a message plus the app link.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;

import java.util.Random;

public class InviteEarnFragmnet extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.btnInviteYourFriend)
    TextView btnInviteYourFriend;
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    @BindView(R.id.txtNotice)
    TextView txtNotice;
    @BindView(R.id.layoutViewAdd)
    View layoutViewAdd;
    /**
     * Kept in a field, unlike in the gift card list, so onDestroyView can destroy it.
     */
    AdView mAdViewTop;

    /**
     * Shows MainActivity's shared interstitial on each resume once it has loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.invite_and_earn, container, false);

        // Fills the @BindView fields and attaches the @OnClick handlers; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        txtAppbarList.setText("Invite and Earn");
        // The point value is read from preferences each time the view is created, so a changed
        // value shows on the next visit.
        txtNotice.setText("Refer Your Friends And get " +   Application.preferences.getParentCodePointValue() + " Credits when they reach 500 Credits also you get 5% when they redeem giftcard.");
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());

        Random random = new Random();

        // Picks 0 to 3, which selects the banner unit id below.
        int i=random.nextInt(4);

        //banner creation code
        mAdViewTop = new AdView(getActivity());
        mAdViewTop.setAdSize(AdSize.BANNER);
        // This is the same view as the bound layoutViewAdd field; it must be a LinearLayout for
        // the cast below.
        View layoutAdd=v.findViewById(R.id.layoutViewAdd);
        if(i==0) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner1());
        }
        else if(i==1) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner2());
        }
        else if(i==2) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner3());
        }
        else if(i==3) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner4());
        }
        else {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        LinearLayout adstopcontainer=(LinearLayout)layoutAdd;
        adstopcontainer.addView(mAdViewTop);
        AdRequest adRequestTop = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdViewTop.loadAd(adRequestTop);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is destroyed before the views are unbound; this relies on onCreateView having
        // set mAdViewTop.
        mAdViewTop.destroy();
        unbinder.unbind();
    }


    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is TaskBanner's static message followed directly by the update link,
        // with no separator added here.
        intent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(intent, "Share"));

    }

    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode() {
        // Copies the code read again from preferences rather than the TextView's text, though both
        // come from getUserInvitationCode.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("label", Application.preferences.getUserInvitationCode());//line to copy
        clipboard.setPrimaryClip(clip);
       Toast.makeText(getActivity(),"Code Copied",Toast.LENGTH_SHORT).show();
    }

}
