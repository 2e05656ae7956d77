/*
 * Shows one rewarded video ad as soon as the screen opens, and reports an earned reward to the
 * today-offer presenter. onCreate creates the presenter, gets the ad instance, registers this
 * activity as its listener, puts up a blocking progress dialog and starts a load. From then on the
 * ad callbacks drive the screen: a loaded ad is shown, the dialog is hidden when playback starts
 * or loading fails, onRewarded calls videoShowed, and closing the ad or a failed load finishes the
 * activity. Pause, resume and destroy are passed on to the ad instance.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.activity.todayOffer.TodayOfferImpl;
import com.galtevel.earnmoney_realmoney.activity.todayOffer.TodayOfferView;

import java.util.Random;

public class WatchVideoActivity extends Activity implements RewardedVideoAdListener, TodayOfferView {
    @Override
    public void showMessge(String message, boolean status) {
        // The status flag is ignored, so success and failure messages both appear as the same
        // short toast.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Set in showProgressDialog and reset to null in hideProgressDialog, so null means no dialog
     * is up.
     */
    ProgressDialog progressDialog;
    TodayOfferImpl todayOfferPresenter;

    private RewardedVideoAd mRewardedVideoAd;

    private static final String TAG = "WatchVideoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_video);

        // The activity is passed as both context and view, so the presenter's replies come back
        // through showMessge.
        todayOfferPresenter=new TodayOfferImpl(this,this);

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // The dialog cannot be cancelled and ignores outside touches, so it stays until playback
        // starts, loading fails or back is pressed.
        showProgressDialog();
        loadRewardedVideoAd();

        // This shows the ad at once only if the instance already holds a loaded ad. Otherwise the
        // load started above ends in onRewardedVideoAdLoaded, which shows it.
        showRewardedVideo();
    }

    public void showProgressDialog(){
        // A fresh dialog is built on each call and kept in the field, so hideProgressDialog can
        // find it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgressDialog(){
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }catch (Exception e){
        }finally {
            // Clearing the field in finally means later calls from the start, failure or back
            // paths find null and do nothing.
            progressDialog = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        mRewardedVideoAd.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRewardedVideoAd.resume(this);
    }

    @Override
    public void onDestroy() {
        // The ad instance is shared, so it lets go of this screen as its listener.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }


    private void loadRewardedVideoAd() {
        // No new request is made while a loaded ad is still waiting to be shown.
        if (!mRewardedVideoAd.isLoaded()) {
            Random rand=new Random();
            // nextInt(5) returns 0 to 4. Values 0 to 3 pick ad unit ids 1 to 4, and 4 falls to the
            // else branch and picks id 5; for example r=2 loads id 3.
            int r=  rand.nextInt(5);

            if (r==0){
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId1(),
                        new AdRequest.Builder().build());
            }else if (r==1){
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId2(),
                        new AdRequest.Builder().build());
            }else if (r==2){
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId3(),
                        new AdRequest.Builder().build());
            }else if (r==3){
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId4(),
                        new AdRequest.Builder().build());
            }else {
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId5(),
                        new AdRequest.Builder().build());
            }


            // This show is skipped unless isLoaded is already true; otherwise showing waits for
            // the loaded callback.
            showRewardedVideo();
        }
    }

    private void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        // Closing ends the screen whether or not a reward was earned.
        finish();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        hideProgressDialog();
        Toast.makeText(this, "Video Failed To Load", Toast.LENGTH_SHORT).show();
        // On a failed load the dialog is removed and the screen closes; no retry is made.
        finish();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {


        // The ad is shown here once a load started by loadRewardedVideoAd completes.
        showRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // This runs only when the SDK grants a reward, so closing the ad early reports nothing to
        // the presenter.
        todayOfferPresenter.videoShowed();

    }

    @Override
    public void onRewardedVideoStarted() {
        // The dialog is hidden when playback begins rather than on load, so it covers the gap
        // between load and start.
        hideProgressDialog();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the dialog as the screen is left by back navigation.
        hideProgressDialog();
    }
}
