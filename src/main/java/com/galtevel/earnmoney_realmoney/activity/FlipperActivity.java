/*
 * Runs a nine-reel slot screen. Pressing Start plays a looping sound and posts nine tick runnables
 * on one Handler. Each tick steps its reel back one image through a downN method and reposts
 * itself after mSpeed milliseconds. All reels share the mSpeed step time, the speed_status mode
 * string and the mFactor slowdown step, while each reel keeps its own counter and stop flag.
 * Pressing Stop flags every reel and zeroes the counters, so reels refill to different lengths and
 * come to rest one after another; the last reel's final step checks whether flipper3, flipper4 and
 * flipper5 show the same bitmap. A win shows a points dialog, reports through the TaskBannerImpl
 * presenter and plays a sound, and a spin is allowed only while the stored play count is below its
 * stored limit.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskBannerImpl;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskannerView;
import com.galtevel.earnmoney_realmoney.library.PielView;

import java.util.Random;

/**
 * Implements the TaskannerView callbacks so the presenter created in onCreate can call back into
 * this screen; of those callbacks, only showMessge does any work here.
 */
public class FlipperActivity extends Activity implements TaskannerView
{
    private static final String TAG = "FlipperActivity";
    private static MediaPlayer mediaPlayer;
    private TextView statusTextView;
    private Button btnStart;
    private Button btnStop;
    /**
     * Reel views stepped by the downN methods: down1 moves flipper123 together with flipper, and
     * each downN for N from 2 to 9 moves flipper(N-1), so flipper8 belongs to down9.
     */
    private ViewFlipper flipper;
    private ViewFlipper flipper1;
    private ViewFlipper flipper2;
    private ViewFlipper flipper3;
    private ViewFlipper flipper4;
    private ViewFlipper flipper5;
    private ViewFlipper flipper6;
    private ViewFlipper flipper7;
    private ViewFlipper flipper8;
    private ViewFlipper flipper123;
    /**
     * Carries the r1 to r9 ticks and the stop steps they post. It is created in onCreate on the
     * main thread, so every callback runs on the UI thread and may change the flippers directly.
     */
    private Handler mainHandler;

    private Handler tempHandler;
    private Handler tempHandler1;
    private Handler tempHandler2;
    private Handler tempHandler3;
    private Handler tempHandler4;
    private Handler tempHandler5;
    private Handler tempHandler6;
    private Handler tempHandler7;
    private Handler tempHandler8;


    /**
     * Per-reel step counters. Each downN decrements its own counter, and when it drops below 1 the
     * tick runnable either refills it or, after Stop, switches to the final step. down2 to down9
     * refill a zero counter with their own length (30, 45, 60 up to 135), which is what staggers
     * the reels after Stop.
     */
    private int mCount1;
    private int mCount2;
    private int mCount3;
    private int mCount4;
    private int mCount5;
    private int mCount6;
    private int mCount7;
    private int mCount8;
    private int mCount9;
    /**
     * One step time in milliseconds shared by all reels. It is both each slide animation's
     * duration and the delay before the next tick, so a change made by any downN call paces every
     * reel.
     */
    private int mSpeed;
    /**
     * Milliseconds added to mSpeed on a slowing step, derived in onStartClicked as 100 / mCount1;
     * with yVelocity at 8000 that is 100 / 26 = 3.
     */
    private int mFactor;
    TextView titleText;
    /**
     * Fixed spin strength. Its only use is (int) 8000.0f / 300 = 26, the number of ticks before a
     * running reel's counter is refilled.
     */
    private float yVelocity = 8000;
    /**
     * Each count_statusN holds "stop" once onStopClicked has run, which sends that reel's tick to
     * its final step when the counter runs out; onStartClicked and resetSlots clear it back to an
     * empty string.
     */
    private String count_status1 = "";
    /**
     * Shared mode string. It is set to "slow" by the first reel to reach its final step, after
     * which every downN call lengthens or resets mSpeed instead of only capping it. It is cleared
     * on Start, on Stop and in resetSlots.
     */
    private String speed_status = "";
    private String count_status2 = "";
    private String count_status3 = "";
    private String count_status4 = "";
    private String count_status5 = "";
    private String count_status6 = "";
    private String count_status7 = "";
    private String count_status8 = "";
    private String count_status9 = "";
    public  boolean  isClickedFirstTime=true;
    /**
     * Looping spin sound created by oncliPlay; onStopClicked stops it and onDestroy releases it.
     */
    MediaPlayer soundPlayer;
    /**
     * Full-screen ad prepared by loadFullScreen and shown from the win dialog's OK button once it
     * reports loaded.
     */
    PublisherInterstitialAd interstitialAd;
    ImageView backImage;
    TaskBannerImpl taskPresenter;
    /**
     * Cleared on each Start; getWinningPossibilities uses it to skip the evaluation on its first
     * call after that.
     */
    boolean hasSpun = false;
    /**
     * Banner container injected by ButterKnife.bind in onCreate; showBannerAd writes into it, so
     * binding has to happen before the first banner is built.
     */
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if a feature is
        // requested after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.flipper_activity);
        // Binding here fills layoutViewAdd before showBannerAd reads it on the next line.
        ButterKnife.bind(this);
        showBannerAd();
        taskPresenter= new TaskBannerImpl(this,this);
        statusTextView=(TextView)findViewById(R.id.statusTextView);
        titleText=(TextView)findViewById(R.id.txtAppbarList);
        btnStart = (Button) findViewById(R.id.btnStart);
        backImage=(ImageView)findViewById(R.id.imgBackList);
        btnStop = (Button) findViewById(R.id.btnStop);
        flipper123 = (ViewFlipper) findViewById(R.id.flipper123);
        flipper = (ViewFlipper) findViewById(R.id.flipper);
        flipper1 = (ViewFlipper) findViewById(R.id.flipper1);
        flipper2 = (ViewFlipper) findViewById(R.id.flipper2);
        flipper3 = (ViewFlipper) findViewById(R.id.flipper3);
        flipper4 = (ViewFlipper) findViewById(R.id.flipper4);
        flipper5 = (ViewFlipper) findViewById(R.id.flipper5);
        flipper6 = (ViewFlipper) findViewById(R.id.flipper6);
        flipper7 = (ViewFlipper) findViewById(R.id.flipper7);
        flipper8 = (ViewFlipper) findViewById(R.id.flipper8);

        titleText.setText("Slot Game");

        // Counters start at zero so that down2 to down9 refill them to their own lengths on the
        // first tick; mSpeed starts at 40 ms per step.
        mCount1 = 0;
        mCount2 = 0;
        mCount3 = 0;
        mCount4 = 0;
        mCount5 = 0;
        mCount6 = 0;
        mCount7 = 0;
        mCount8 = 0;
        mCount9 = 0;
        mSpeed = 40;
        tempHandler = new Handler();
        tempHandler1 = new Handler();
        tempHandler2 = new Handler();
        tempHandler3 = new Handler();
        tempHandler4 = new Handler();
        tempHandler5 = new Handler();
        tempHandler6 = new Handler();
        tempHandler7 = new Handler();
        tempHandler8 = new Handler();

        mainHandler = new Handler();

        // Starts loading a full-screen ad right away, so one can be ready by the time a win
        // dialog's OK is pressed.
        loadFullScreen();

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlipperActivity.this.finish();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainActivity keeps a static interstitial. Showing it here and then dropping the
        // reference means it appears on the first resume after it loads and not on later ones.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd=null;
        }
    }
    /** Leaving the screen stops the reels and their sound. */
    @Override
    protected void onDestroy() {
        // Passing null as the token matches every pending callback and message, so all ticks and
        // stop steps still queued on mainHandler are dropped in one call.
        mainHandler.removeCallbacksAndMessages(null);
        if (soundPlayer != null)
            soundPlayer.release();
        super.onDestroy();
    }

    /**
     * Replaces the banner with a fresh AdView and starts loading it; the unit id is one of the
     * stored banner ids, picked by a random index. Called from onCreate and again on each Start
     * press.
     */
    private  void showBannerAd(){

        // Clearing the container first keeps repeated calls from stacking one banner on another.
        layoutViewAdd.removeAllViews();
        int  randomNum=new Random().nextInt(4);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        View adContainer = findViewById(R.id.layoutViewAdd);
        if(randomNum==0){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        }else  if(randomNum==1){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        }
        else  if(randomNum==2){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        }else  if(randomNum==3){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        }else{
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout)adContainer).addView(mAdView);

        // The builder marks one device id as a test device, so that device is served test ads
        // instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Moves reel 1 (flipper123 and flipper together) back one image with a slide-down animation
     * and updates the shared mSpeed. Unlike down2 to down9, it never refills its counter. After
     * Stop zeroes mCount1, the next decrement takes it to -1, and r1 goes straight to its final
     * step.
     */
    private void down1() {
        mCount1--;


        // In normal mode mSpeed is only capped: a value above 100, left by an earlier slowdown,
        // drops back to 30, and any other value stays as it is (40 on the first spin).
        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }
            System.out.println("Inside IF Continue");
        } else {
            System.out.println("Inside ELSE Continue");


            // In slow mode reel 1 adds mFactor on every call with no counter check, so 30 ms
            // becomes 33 ms with mFactor 3.
            mSpeed = mSpeed + mFactor;

        }

        // Moves from a y offset of 0 to +1 of the view's own height, sliding the current image
        // down out of view; it is used as the out animation below.
        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        // The slide lasts exactly as long as the delay before the next tick, so one image finishes
        // moving as the next step begins.
        inFromBottom.setDuration(mSpeed);

        // Moves from -1 to 0 of the view's height, so the incoming image slides in from above.
        // Used as the in animation, it makes the reel appear to roll downward.
        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        // Clearing first cancels any slide still running from the previous step before the new
        // pair is attached.
        flipper123.clearAnimation();
        flipper123.setInAnimation(outtoTop);
        flipper123.setOutAnimation(inFromBottom);
        // Stepping backwards treats the children as a ring of six: from index 0 it jumps to 5,
        // otherwise showPrevious goes down by one, for example from 3 to 2.
        if (flipper123.getDisplayedChild() == 0) {
            flipper123.setDisplayedChild(5);
        } else {
            flipper123.showPrevious();
        }

        flipper.clearAnimation();
        flipper.setInAnimation(outtoTop);
        flipper.setOutAnimation(inFromBottom);
        if (flipper.getDisplayedChild() == 0) {
            flipper.setDisplayedChild(5);
        } else {
            flipper.showPrevious();
        }
    }

    /**
     * Same step as down1 but for flipper1, and a zero counter is first refilled to 30. After Stop
     * this reel therefore runs about 30 more steps before its final one.
     */
    private void down2() {
        if (mCount2 == 0) {
            mCount2 = 30;
        }
        mCount2--;


        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }

        } else {

            // Only the closing steps slow down. With mFactor 3, mSpeed grows 30, 33, 36 and so on
            // while this counter is under 15, and a step with the counter at 15 or more sets it
            // back to 30.
            if (mCount2 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }
        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper1.clearAnimation();
        flipper1.setInAnimation(outtoTop);
        flipper1.setOutAnimation(inFromBottom);
        if (flipper1.getDisplayedChild() == 0) {
            flipper1.setDisplayedChild(5);
        } else {
            flipper1.showPrevious();
        }
    }

    /**
     * Steps flipper2 like down2, with a refill length of 45, so after Stop this reel settles about
     * 15 steps after reel 2.
     */
    private void down3() {

        if (mCount3 == 0) {
            mCount3 = 45;
        }
        mCount3--;

        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }

        } else {

            if (mCount3 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }


        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper2.clearAnimation();
        flipper2.setInAnimation(outtoTop);
        flipper2.setOutAnimation(inFromBottom);
        if (flipper2.getDisplayedChild() == 0) {
            flipper2.setDisplayedChild(5);
        } else {
            flipper2.showPrevious();
        }
    }

    /**
     * Steps flipper3 with a refill length of 60; flipper3 is the first of the three reels read by
     * getWinningPossibilities.
     */
    private void down4() {

        if (mCount4 == 0) {
            mCount4 = 60;
        }
        mCount4--;

        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }
            System.out.println("Inside IF Continue");
        } else {
            if (mCount4 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }


        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper3.clearAnimation();
        flipper3.setInAnimation(outtoTop);
        flipper3.setOutAnimation(inFromBottom);
        if (flipper3.getDisplayedChild() == 0) {
            flipper3.setDisplayedChild(5);
        } else {
            flipper3.showPrevious();
        }
    }

    /**
     * Steps flipper4 with a refill length of 75; flipper4 is the second reel compared when the
     * spin ends.
     */
    private void down5() {

        if (mCount5 == 0) {
            mCount5 = 75;
        }
        mCount5--;

        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }
            System.out.println("Inside IF Continue");
        } else {
            if (mCount5 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }

        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper4.clearAnimation();
        flipper4.setInAnimation(outtoTop);
        flipper4.setOutAnimation(inFromBottom);
        if (flipper4.getDisplayedChild() == 0) {
            flipper4.setDisplayedChild(5);
        } else {
            flipper4.showPrevious();
        }
    }

    /**
     * Steps flipper5 with a refill length of 90; flipper5 is the third reel compared when the spin
     * ends.
     */
    private void down6() {

        if (mCount6 == 0) {
            mCount6 = 90;
        }
        mCount6--;

        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }
            System.out.println("Inside IF Continue");
        } else {
            if (mCount6 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }


        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper5.clearAnimation();
        flipper5.setInAnimation(outtoTop);
        flipper5.setOutAnimation(inFromBottom);
        if (flipper5.getDisplayedChild() == 0) {
            flipper5.setDisplayedChild(5);
        } else {
            flipper5.showPrevious();
        }
    }

    /**
     * Steps flipper6 with a refill length of 105, settling about 15 steps after flipper5.
     */
    private void down7() {

        if (mCount7 == 0) {
            mCount7 = 105;
        }
        mCount7--;

        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }
            System.out.println("Inside IF Continue");
        } else {
            if (mCount7 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }

        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper6.clearAnimation();
        flipper6.setInAnimation(outtoTop);
        flipper6.setOutAnimation(inFromBottom);
        if (flipper6.getDisplayedChild() == 0) {
            flipper6.setDisplayedChild(5);
        } else {
            flipper6.showPrevious();
        }
    }

    /**
     * Steps flipper7 with a refill length of 120.
     */
    private void down8() {

        if (mCount8 == 0) {
            mCount8 = 120;
        }
        mCount8--;

        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }
            System.out.println("Inside IF Continue");
        } else {
            if (mCount8 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }


        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper7.clearAnimation();
        flipper7.setInAnimation(outtoTop);
        flipper7.setOutAnimation(inFromBottom);
        if (flipper7.getDisplayedChild() == 0) {
            flipper7.setDisplayedChild(5);
        } else {
            flipper7.showPrevious();
        }
    }

    /**
     * Steps flipper8 with the longest refill length, 135, so this reel is the last to settle after
     * Stop. Its final step comes through stop9, which runs the win check just before this call.
     */
    private void down9() {

        if (mCount9 == 0) {
            mCount9 = 135;
        }
        mCount9--;

        if (!(speed_status.equals("slow"))) {
            if (mSpeed > 100) {
                mSpeed = 30;
            }
            System.out.println("Inside IF Continue");
        } else {
            System.out.println("Inside ELSE Continue");

            if (mCount9 < 15) {
                mSpeed = mSpeed + mFactor;
            } else {
                mSpeed = 30;
            }
        }


        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        inFromBottom.setDuration(mSpeed);

        Animation outtoTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outtoTop.setInterpolator(new AccelerateInterpolator());
        outtoTop.setDuration(mSpeed);

        flipper8.clearAnimation();
        flipper8.setInAnimation(outtoTop);
        flipper8.setOutAnimation(inFromBottom);
        if (flipper8.getDisplayedChild() == 0) {
            flipper8.setDisplayedChild(5);
        } else {
            flipper8.showPrevious();
        }
    }


    /**
     * Starts a spin when the stored play count is under its limit, and otherwise shows a dialog
     * instead. A spin refreshes the banner, starts the looping sound, swaps Start for an enabled
     * Stop, clears every stop flag and the slow mode, then posts r1 to r9 together on mainHandler.
     */
    public void onStartClicked(View view) {
        // Cleared so that the next getWinningPossibilities call only arms the check.
        hasSpun = false;
        // A new banner is requested on every press, before the limit check decides whether a spin
        // happens.
        showBannerAd();
        // Both stored values are parsed as decimal ints; a non-numeric value throws
        // NumberFormatException, which nothing in this method catches.
        if (Integer.parseInt(Application.preferences.getslot()) < Integer.parseInt(Application.preferences.getslot_limit())) {
            oncliPlay();
            btnStop.setVisibility(View.VISIBLE);
            btnStart.setVisibility(View.GONE);
            Random random = new Random();
            int randomNum = random.nextInt(5);
            Log.e(TAG, "onStartClicked randomNum: " + randomNum);
            // nextInt(5) gives 0 to 4, so the value 3 comes up on about one press in five, and
            // only then are the reels cleared and lined up by resetSlots.
            if (randomNum == 3) {
                resetSlots();
            }
            statusTextView.setVisibility(View.INVISIBLE);
            statusTextView.setText("");
            count_status9 = "";
            count_status1 = "";
            count_status2 = "";
            count_status3 = "";
            count_status4 = "";
            count_status5 = "";
            count_status6 = "";
            count_status7 = "";
            count_status8 = "";
            speed_status = "";
            // Re-enables Stop and restores its normal background, undoing the grey disabled look
            // that onStopClicked leaves behind.
            btnStop.setEnabled(true);
            btnStop.setBackgroundDrawable(getResources().getDrawable(R.drawable.slotsatrt));
            btnStart.setEnabled(true);


            try {
                // Trace with yVelocity 8000: (int) 8000.0f / 300 = 26 ticks for mCount1, and
                // mFactor = 100 / 26 = 3 ms. If yVelocity were under 300, mCount1 would be 0, the
                // division would throw, and the catch below would skip posting the ticks.
                mCount1 = (int) Math.abs(yVelocity) / 300;
                mFactor = 100 / mCount1;

                // The reels spin only for a positive velocity. All nine ticks get the same delay
                // on one handler, so the first round runs r1 through r9 in posting order.
                if (yVelocity > 0) {

                    mainHandler.postDelayed(r1, mSpeed);
                    mainHandler.postDelayed(r2, mSpeed);
                    mainHandler.postDelayed(r3, mSpeed);
                    mainHandler.postDelayed(r4, mSpeed);
                    mainHandler.postDelayed(r5, mSpeed);
                    mainHandler.postDelayed(r6, mSpeed);
                    mainHandler.postDelayed(r7, mSpeed);
                    mainHandler.postDelayed(r8, mSpeed);
                    mainHandler.postDelayed(r9, mSpeed);
                }
            } catch (ArithmeticException e) {

            }
        }
        else {
            // Limit reached: a full-screen translucent dialog replaces the spin, and its OK text
            // only dismisses it.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textMessage.setText("You alredy done this task");
            dialog.show();
            TextView txtok = (TextView) dialog.findViewById(R.id.txtOk);
            txtok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Creates a new full-screen ad with one of five stored unit ids, picked by nextInt(5), and
     * starts loading it. The listener callbacks are empty, so readiness is checked later through
     * isLoaded.
     */
    private void loadFullScreen() {
        Random random = new Random();

        int randomNum = random.nextInt(5);
        interstitialAd = new PublisherInterstitialAd(this);
        if(randomNum==0){
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        }else  if(randomNum==1){
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        }
        else  if(randomNum==2){
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }else  if(randomNum==3){
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        }else{
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {


            }
        });

        if (!interstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }

    }

    /**
     * Puts the reels into a known state. It clears flags, counters and slow mode, removes pending
     * r1 to r9 ticks from an earlier spin, posts one extra reel-1 step, and shows child 1 on every
     * reel.
     */
    void resetSlots() {
        statusTextView.setVisibility(View.INVISIBLE);
        statusTextView.setText("");
        count_status9 = "";
        count_status1 = "";
        count_status2 = "";
        count_status3 = "";
        count_status4 = "";
        count_status5 = "";
        count_status6 = "";
        count_status7 = "";
        count_status8 = "";
        speed_status = "";
        mCount9 = 0;
        mCount1 = 0;
        mCount2 = 0;
        mCount3 = 0;
        mCount4 = 0;
        mCount5 = 0;
        mCount6 = 0;
        mCount7 = 0;
        mCount8 = 0;
        // Removing the ticks here, before onStartClicked posts r1 to r9 again, ends any chain
        // still queued from the previous spin.
        mainHandler.removeCallbacks(r1);
        mainHandler.removeCallbacks(r2);
        mainHandler.removeCallbacks(r3);
        mainHandler.removeCallbacks(r4);
        mainHandler.removeCallbacks(r5);
        mainHandler.removeCallbacks(r6);
        mainHandler.removeCallbacks(r7);
        mainHandler.removeCallbacks(r8);
        mainHandler.removeCallbacks(r9);
        // stop1 here is a single down1 step after mSpeed ms, posted on its own new handler rather
        // than on mainHandler.
        Handler wheaterHandler = new Handler();
        wheaterHandler.postDelayed(stop1, mSpeed);


        // Every reel shows its child at index 1, and the ticks that follow step each reel on from
        // that index.
        flipper.setDisplayedChild(1);
        flipper1.setDisplayedChild(1);
        flipper2.setDisplayedChild(1);
        flipper3.setDisplayedChild(1);
        flipper4.setDisplayedChild(1);
        flipper5.setDisplayedChild(1);
        flipper6.setDisplayedChild(1);
        flipper7.setDisplayedChild(1);
        flipper8.setDisplayedChild(1);

    }

//***************************RUNNABLE***************************************************************

    private Runnable tempRunnable8 = new Runnable() {


        @Override
        public void run() {

            count_status9 = "";
            speed_status = "";
            mCount9 = 0;
            count_status9 = "stop";

            if (mCount9 < 1) {
                Log.e(TAG, "run stop time: ");
                if (!(count_status9.equals("stop"))) {
                    mCount9 = (int) Math.abs(yVelocity) / 300;
                    tempHandler8.postDelayed(tempRunnable8, mSpeed);
                } else {
                    mCount9 = 30;
                    speed_status = "slow";
                    tempHandler8.postDelayed(stop9, mSpeed);
                }
            } else {
                tempHandler8.postDelayed(tempRunnable8, mSpeed);
            }
        }
    };

    private Runnable tempRunnable7 = new Runnable() {


        @Override
        public void run() {
            count_status8 = "";
            speed_status = "";
            mCount8 = 0;
            count_status8 = "stop";
            if (mCount8 < 1) {
                if (!(count_status8.equals("stop"))) {
                    mCount8 = (int) Math.abs(yVelocity) / 300;
                    tempHandler7.postDelayed(tempRunnable7, mSpeed);
                } else {
                    mCount8 = 30;
                    speed_status = "slow";
                    tempHandler7.postDelayed(stop8, mSpeed);
                }
            } else {
                tempHandler7.postDelayed(tempRunnable7, mSpeed);
            }
        }
    };

    private Runnable tempRunnable6 = new Runnable() {
        @Override
        public void run() {
            count_status7 = "";
            speed_status = "";
            mCount7 = 0;
            count_status7 = "stop";
            if (mCount7 < 1) {
                if (!(count_status7.equals("stop"))) {
                    mCount7 = (int) Math.abs(yVelocity) / 300;
                    tempHandler6.postDelayed(tempRunnable6, mSpeed);
                } else {
                    mCount7 = 30;
                    speed_status = "slow";
                    tempHandler6.postDelayed(stop7, mSpeed);
                }
            } else {
                tempHandler6.postDelayed(tempRunnable6, mSpeed);
            }
        }
    };

    private Runnable tempRunnable5 = new Runnable() {
        @Override
        public void run() {
            count_status6 = "";
            speed_status = "";
            mCount6 = 0;
            count_status6 = "stop";
            if (mCount6 < 1) {
                if (!(count_status6.equals("stop"))) {
                    mCount6 = (int) Math.abs(yVelocity) / 300;
                    tempHandler5.postDelayed(tempRunnable5, mSpeed);
                } else {
                    mCount6 = 30;
                    speed_status = "slow";
                    tempHandler5.postDelayed(stop6, mSpeed);
                }
            } else {
                tempHandler5.postDelayed(tempRunnable5, mSpeed);
            }
        }
    };

    private Runnable tempRunnable4 = new Runnable() {
        @Override
        public void run() {
            count_status5 = "";
            speed_status = "";
            mCount5 = 0;
            count_status5 = "stop";
            if (mCount5 < 1) {
                if (!(count_status5.equals("stop"))) {
                    mCount5 = (int) Math.abs(yVelocity) / 300;
                    tempHandler4.postDelayed(tempRunnable4, mSpeed);
                } else {
                    mCount5 = 30;
                    speed_status = "slow";
                    tempHandler4.postDelayed(stop5, mSpeed);
                }
            } else {
                tempHandler4.postDelayed(tempRunnable4, mSpeed);
            }
        }
    };

    private Runnable tempRunnable3 = new Runnable() {
        @Override
        public void run() {
            count_status4 = "";
            speed_status = "";
            mCount4 = 0;
            count_status4 = "stop";
            if (mCount4 < 1) {
                if (!(count_status4.equals("stop"))) {
                    mCount4 = (int) Math.abs(yVelocity) / 300;
                    tempHandler3.postDelayed(tempRunnable3, mSpeed);
                } else {
                    mCount4 = 30;
                    speed_status = "slow";
                    tempHandler3.postDelayed(stop4, mSpeed);
                }
            } else {
                tempHandler3.postDelayed(tempRunnable3, mSpeed);
            }
        }
    };

    private Runnable tempRunnable2 = new Runnable() {
        @Override
        public void run() {
            count_status3 = "";
            speed_status = "";
            mCount3 = 0;
            count_status3 = "stop";
            if (mCount3 < 1) {
                if (!(count_status3.equals("stop"))) {
                    mCount3 = (int) Math.abs(yVelocity) / 300;
                    tempHandler2.postDelayed(tempRunnable2, mSpeed);
                } else {
                    mCount3 = 30;
                    speed_status = "slow";
                    tempHandler2.postDelayed(stop3, mSpeed);
                }
            } else {
                tempHandler2.postDelayed(tempRunnable2, mSpeed);
            }
        }
    };

    private Runnable tempRunnable1 = new Runnable() {
        @Override
        public void run() {
            count_status2 = "";
            speed_status = "";
            mCount2 = 0;
            count_status2 = "stop";
            if (mCount2 < 1) {
                if (!(count_status2.equals("stop"))) {
                    mCount2 = (int) Math.abs(yVelocity) / 300;
                    tempHandler1.postDelayed(tempRunnable1, mSpeed);
                } else {
                    mCount2 = 15;
                    speed_status = "slow";
                    tempHandler1.postDelayed(stop2, mSpeed);
                }
            } else {
                tempHandler1.postDelayed(tempRunnable1, mSpeed);
            }
        }
    };

    private Runnable tempRunnable = new Runnable() {
        @Override
        public void run() {

            count_status1 = "";
            speed_status = "";
            mCount1 = 0;
            count_status1 = "stop";
            if (mCount1 < 1) {
                if (!(count_status1.equals("stop"))) {
                    mCount1 = (int) Math.abs(yVelocity) / 300;
                    tempHandler.postDelayed(tempRunnable, mSpeed);
                } else {
                    mCount1 = 15;
                    speed_status = "slow";
                    tempHandler.postDelayed(stop1, mSpeed);
                }
            } else {
                tempHandler.postDelayed(tempRunnable, mSpeed);
            }
        }
    };

    /**
     * Tick for reel 1: steps it, then uses the counter that down1 just lowered to decide what to
     * post next.
     */
    private Runnable r1 = new Runnable() {
        @Override
        public void run() {


            down1();

            // When the counter runs out, the spin either continues with a refill of 26 ticks or,
            // once Stop has set the flag, switches to slow mode and posts stop1 instead of itself,
            // which ends this chain.
            if (mCount1 < 1) {
                if (!count_status1.equals("stop")) {
                    mCount1 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r1, mSpeed);
                } else {
                    mCount1 = 15;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop1, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r1, mSpeed);
            }
        }
    };

    /**
     * Same loop for reel 2. While running, its counter goes from 30 down to 0 once, then cycles
     * from 26 down to 0, because down2 refills only a counter that is exactly zero.
     */
    private Runnable r2 = new Runnable() {
        @Override
        public void run() {
            down2();
            if (mCount2 < 1) {
                if (!count_status2.equals("stop")) {
                    mCount2 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r2, mSpeed);
                } else {
                    // 15 here leaves stop2's down2 call in the closing range (15 becomes 14), so
                    // that final step adds mFactor to mSpeed.
                    mCount2 = 15;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop2, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r2, mSpeed);
            }
        }
    };

    private Runnable r3 = new Runnable() {
        @Override
        public void run() {
            down3();


            if (mCount3 < 1) {
                if (!count_status3.equals("stop")) {
                    mCount3 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r3, mSpeed);
                } else {
                    // Reels 3 to 9 set 30 here instead of 15, so their stop step lowers it to 29,
                    // which in slow mode resets mSpeed to 30 instead of adding mFactor.
                    mCount3 = 30;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop3, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r3, mSpeed);
            }
        }
    };

    /**
     * Same loop driving flipper3, the first of the three reels compared when the spin ends.
     */
    private Runnable r4 = new Runnable() {
        @Override
        public void run() {
            down4();

            if (mCount4 < 1) {
                if (!count_status4.equals("stop")) {
                    mCount4 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r4, mSpeed);
                } else {
                    mCount4 = 30;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop4, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r4, mSpeed);
            }
        }
    };

    /**
     * Same loop driving flipper4, the second compared reel.
     */
    private Runnable r5 = new Runnable() {
        @Override
        public void run() {
            down5();

            if (mCount5 < 1) {
                if (!count_status5.equals("stop")) {
                    mCount5 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r5, mSpeed);
                } else {
                    mCount5 = 30;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop5, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r5, mSpeed);
            }
        }
    };

    /**
     * Same loop driving flipper5, the third compared reel.
     */
    private Runnable r6 = new Runnable() {
        @Override
        public void run() {
            down6();

            if (mCount6 < 1) {
                if (!count_status6.equals("stop")) {
                    mCount6 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r6, mSpeed);
                } else {
                    mCount6 = 30;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop6, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r6, mSpeed);
            }
        }
    };

    /**
     * Same loop driving flipper6 through down7.
     */
    private Runnable r7 = new Runnable() {


        @Override
        public void run() {
            down7();

            if (mCount7 < 1) {
                if (!count_status7.equals("stop")) {
                    mCount7 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r7, mSpeed);
                } else {
                    mCount7 = 30;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop7, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r7, mSpeed);
            }
        }
    };


    /**
     * Same loop driving flipper7 through down8.
     */
    private Runnable r8 = new Runnable() {
        @Override
        public void run() {
            down8();

            if (mCount8 < 1) {
                if (!count_status8.equals("stop")) {
                    mCount8 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r8, mSpeed);
                } else {
                    mCount8 = 30;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop8, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r8, mSpeed);
            }
        }
    };

    /**
     * Reel 9 has the longest refill after Stop (135 steps), so when all chains tick together its
     * chain ends last, and its stop9 step carries the win check.
     */
    private Runnable r9 = new Runnable() {

        @Override
        public void run() {

            down9();

            if (mCount9 < 1) {
                Log.e(TAG, "run: total--");
                if (!count_status9.equals("stop")) {
                    mCount9 = (int) Math.abs(yVelocity) / 300;
                    mainHandler.postDelayed(r9, mSpeed);
                } else {
                    Log.e(TAG, "run: total");
                    mCount9 = 30;
                    speed_status = "slow";
                    mainHandler.postDelayed(stop9, mSpeed);
                }
            } else {
                mainHandler.postDelayed(r9, mSpeed);
            }
        }
    };

//***************Final step of each reel**********************

    private Runnable stop1 = new Runnable() {
        // Final step of reel 1: one more down1 call, posted once in place of r1, after which
        // nothing reposts reel 1 until the next Start.
        @Override
        public void run() {
            down1();
        }
    };

    private Runnable stop2 = new Runnable() {
        // Final step of reel 2; stop3 to stop8 do the same for their reels through down3 to down8.
        @Override
        public void run() {

            down2();

        }
    };

    private Runnable stop3 = new Runnable() {
        @Override
        public void run() {

            down3();

        }
    };

    private Runnable stop4 = new Runnable() {
        @Override
        public void run() {

            down4();

        }
    };

    private Runnable stop5 = new Runnable() {
        @Override
        public void run() {

            down5();

        }
    };

    private Runnable stop6 = new Runnable() {
        @Override
        public void run() {

            down6();

        }
    };

    private Runnable stop7 = new Runnable() {
        @Override
        public void run() {

            down7();

        }
    };

    private Runnable stop8 = new Runnable() {
        @Override
        public void run() {

            down8();

        }
    };
    private Runnable stop9 = new Runnable() {
        // Runs the win check before the last step of reel 9, so the check reads flipper3 to
        // flipper5 as they rest at that moment.
        @Override
        public void run() {
            getWinningPossibilities();
            down9();


        }
    };

//**********************Stop Button**********************

    public void onStopClicked(View view) {
        // Relies on a spin started by onStartClicked, which created soundPlayer through oncliPlay;
        // stopping it and turning looping off ends the spin sound.
        soundPlayer.stop();
        soundPlayer.setLooping(false);
        mCount9 = 0;
        count_status9 = "";
        count_status1 = "";
        count_status2 = "";
        count_status3 = "";
        count_status4 = "";
        count_status5 = "";
        count_status6 = "";
        count_status7 = "";
        count_status8 = "";
        speed_status = "";

        // Zeroing the counters makes down2 to down9 refill to their own lengths on their next
        // call. It also lets mCount1 drop to -1, so reel 1 reaches its final step on its next
        // tick.
        mCount1 = 0;
        mCount2 = 0;
        mCount3 = 0;
        mCount4 = 0;
        mCount5 = 0;
        mCount6 = 0;
        mCount7 = 0;
        mCount8 = 0;

        // With every flag at "stop", each tick that finds its counter below 1 goes to the final
        // step instead of refilling.
        count_status9 = "stop";
        count_status1 = "stop";
        count_status2 = "stop";
        count_status3 = "stop";
        count_status4 = "stop";
        count_status5 = "stop";
        count_status6 = "stop";
        count_status7 = "stop";
        count_status8 = "stop";


        // Stop turns grey and disabled, so a second press does nothing. Start is enabled but stays
        // hidden until getWinningPossibilities makes it visible.
        btnStop.setBackground(getResources().getDrawable(R.drawable.slotgrey));
        btnStop.setEnabled(false);
        btnStart.setEnabled(true);
        // Posts one tick each for reels 2 to 9 after mSpeed ms; reel 1 is not posted here.
        mainHandler.postDelayed(r2, mSpeed);
        mainHandler.postDelayed(r3, mSpeed);
        mainHandler.postDelayed(r4, mSpeed);
        mainHandler.postDelayed(r5, mSpeed);
        mainHandler.postDelayed(r6, mSpeed);
        mainHandler.postDelayed(r7, mSpeed);
        mainHandler.postDelayed(r8, mSpeed);
        mainHandler.postDelayed(r9, mSpeed);

    }

    /**
     * Decides the spin's outcome from the images shown on flipper3, flipper4 and flipper5. After
     * each Start, the first call only sets hasSpun and returns. Later calls compare the images and
     * end the round by hiding Stop and showing Start.
     */
    public void getWinningPossibilities() {
        if (!hasSpun) {
            hasSpun = true;
        } else {
            Log.e(TAG, "getWinningPossibilities how mani time: ");
            int position1 = flipper3.getDisplayedChild();
            int position2 = flipper4.getDisplayedChild();
            int position3 = flipper5.getDisplayedChild();

            // Each displayed child is cast to ImageView and its drawable to BitmapDrawable; a
            // child or drawable of any other type throws ClassCastException.
            ImageView imageView1 = (ImageView) flipper3.getChildAt(position1);
            ImageView imageView2 = (ImageView) flipper4.getChildAt(position2);
            ImageView imageView3 = (ImageView) flipper5.getChildAt(position3);

            Drawable d1 = imageView1.getDrawable();
            Drawable d2 = imageView2.getDrawable();
            Drawable d3 = imageView3.getDrawable();

            Bitmap b1 = ((BitmapDrawable) d1).getBitmap();
            Bitmap b2 = ((BitmapDrawable) d2).getBitmap();
            Bitmap b3 = ((BitmapDrawable) d3).getBitmap();

            // == compares Bitmap object identity, not pixels, so the three reels win only when
            // their views hold the very same Bitmap instance.
            if (b1 == b2 && b1 == b3) {
                statusTextView.setVisibility(View.VISIBLE);
                btnStop.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);

                // The win dialog shows the stored display points. Its OK button shows the
                // preloaded interstitial if it is ready, then closes the dialog.
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog_flipper);
                TextView textMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                textMessage.setText(Application.preferences.getSlot_disply_point() + " POints " + "");
                dialog.show();
                TextView txtok = (TextView) dialog.findViewById(R.id.txtOk);
                txtok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        dialog.dismiss();
                    }
                });

                // Reports the win through the presenter before the win sound starts.
                callWebservice();
                // A separate player is used for the win sound, and it releases itself when
                // playback completes, so soundPlayer is left untouched.
                MediaPlayer winPlayer = MediaPlayer.create(this, R.raw.repetsong);
                winPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                winPlayer.start();


            } else {

                // On a loss, the same button swap ends the round and the status line shows white
                // text.
                btnStop.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);

                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setTextColor(Color.WHITE);
                statusTextView.setText("You Lose!");

            }

        }
    }

    /**
     * Sends PielView.slot followed by a fixed code string to the presenter's shareSuccess.
     */
    private void callWebservice() {
        taskPresenter.shareSuccess(PielView.slot+"2017SL19");
    }

    /**
     * Progress, token, error and login callbacks from the presenter have no effect on this screen.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void refreshToken() {

    }

    @Override
    public void showNullfIalog() {

    }

    @Override
    public void showSomethingWrong() {

    }

    /**
     * Shows the presenter's message as a short toast. While the stored play count is still below
     * its limit, it first starts loading a new full-screen ad, so one can be ready for the next
     * win.
     */
    @Override
    public void showMessge(String message, String flag) {

        if (Integer.parseInt(Application.preferences.getslot()) < Integer.parseInt(Application.preferences.getslot_limit())) {
            loadFullScreen();
        }
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void checkApplication() {

    }

    @Override
    public void loginFailed(String message) {

    }

    /**
     * Starts the looping spin sound. Any earlier player is released first, so repeated Start
     * presses don't keep two native players alive.
     */
    public void oncliPlay() {
        if (soundPlayer != null)
            soundPlayer.release();
        soundPlayer = MediaPlayer.create(this, R.raw.winsong);
        soundPlayer.start();
        soundPlayer.setLooping(true); // Set looping
    }
}
