/*
 * Shows an inbox screen that swaps a notification list and an offer list inside one container,
 * with a badge for the stored offer count. onCreate turns an empty stored count into "0", sets the
 * badge, and loads the notification list first. The two icon clicks go through replaceFragment,
 * which returns to a fragment already on the back stack under the same tag instead of stacking a
 * copy. onResume reads the count again, so the badge follows changes made while the screen was
 * hidden, and shows a loaded interstitial held in MainActivity once. The back arrow and the system
 * back key both close the whole activity instead of popping fragments.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.NotificationListtFragment;
import com.galtevel.earnmoney_realmoney.fragment.OfferListFragment;

public class NotificatioOfferListActivity extends AppCompatActivity {

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtOfferCount)
    TextView txtOfferCount;
    @BindView(R.id.imgNotification)
    ImageView imgNotification;
    @BindView(R.id.imgOffer)
    ImageView imgOffer;
    @BindView(R.id.layoutInbox)
    RelativeLayout layoutInbox;
    private static final String TAG = "NotificatioOfferListAct";

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; the platform rejects window
        // features requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.notificationlist_activity);
        // Fills the @BindView fields through NotificatioOfferListActivity_ViewBinding; every bound
        // field is null until this call returns.
        ButterKnife.bind(this);
        txtAppbarList.setText("Inbox");
        // Integer.valueOf on an empty string throws NumberFormatException, so an empty stored
        // value is saved as "0" before it is parsed.
        if(Application.preferences.getoffer().equalsIgnoreCase("")){
            Application.preferences.setoffer("0");
        }
        // The badge appears only for a count above zero; for example, "3" shows the text 3, while
        // "0" leaves the badge invisible but still taking its space.
        if(Integer.valueOf(Application.preferences.getoffer()) > 0){
            txtOfferCount.setVisibility(View.VISIBLE);
            txtOfferCount.setText(Application.preferences.getoffer());
        }else{
            txtOfferCount.setVisibility(View.INVISIBLE);
        }
        // The notification list is the default content whenever the screen is created.
        showNotification();

    }

    @OnClick(R.id.imgNotification)
    public void onclickNotification(){
        showNotification();
    }


    @OnClick(R.id.imgBackList)
    public void onclick(){
        finish();
    }

    private void showNotification() {
        NotificationListtFragment notificationListtFragment = new NotificationListtFragment();
        replaceFragment(notificationListtFragment, NotificationListtFragment.class.getSimpleName());
    }

    @OnClick(R.id.imgOffer)
    public void onclickOffer(){
        // Only the badge view is hidden; the stored count is unchanged, so onResume shows the
        // badge again while the count stays above zero.
        txtOfferCount.setVisibility(View.INVISIBLE);
        OfferListFragment offerListFragment = new OfferListFragment();
        replaceFragment(offerListFragment, OfferListFragment.class.getSimpleName());
    }

    /**
     * popBackStackImmediate(tag, 0) pops every entry above the one named tag and keeps that entry,
     * returning true when it exists; the new fragment instance is then discarded. For example,
     * notifications, then offers, then notifications again pops the offer entry and shows the
     * first notification fragment. Otherwise the fragment replaces the container and is pushed
     * under its tag, so a later call with that tag can return to it.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {
            Fragment prevFragment = fragmentManager.findFragmentByTag(tag);
            if (prevFragment == null) {
                Fragment oldFragment = fragmentManager.findFragmentById(R.id.conttentNotification);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.conttentNotification, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commit();
            }
        }
    }

    /**
     * Finishing here, instead of calling super, stops the back key from stepping through the
     * fragment back stack built by replaceFragment.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private void updateAppbar(Fragment fragment) {
        if (fragment != null) {
            String tag = fragment.getTag();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mInterstitialAd is a static field shared with MainActivity; setting it to null after
        // show means this screen never shows the same ad a second time.
        if(MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()){
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }
        // The badge takes the stored offer count only when getnotification() also passes its
        // check; otherwise it shows 0 and is hidden.
        if(Application.preferences.getoffer() != ""){
            int offer = 0;
            if(Application.preferences.getnotification() != ""){
                offer = Integer.valueOf(Application.preferences.getoffer());
            }
            txtOfferCount.setText(String.valueOf(offer));
            if(offer>0){
                txtOfferCount.setVisibility(View.VISIBLE);
            }else{
                txtOfferCount.setVisibility(View.INVISIBLE);
            }
        }else{
            txtOfferCount.setVisibility(View.INVISIBLE);
        }

    }
}
