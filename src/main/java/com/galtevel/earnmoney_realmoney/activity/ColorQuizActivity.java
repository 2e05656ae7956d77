/*
 * Runs a timed colour-picking quiz. Each round picks one of sixteen colour names at random, the
 * user taps a swatch to record a choice, and the choose button compares that choice with the
 * answer once a 15-second delay has re-enabled it. Correct answers raise a counter kept in
 * Application.preferences, which drives the progress bar and, once it reaches the quiz limit,
 * triggers todayOfferPresenter.linkOpend("6") and finish(). Between rounds a 5-second delay shows
 * the verdict, then clears the swatch highlights, requests a full-screen ad, draws a new question
 * and reloads the banner. selectedColor and correctColor are the round state shared by the swatch
 * handlers and the answer logic.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.activity.todayOffer.TodayOfferImpl;
import com.galtevel.earnmoney_realmoney.activity.todayOffer.TodayOfferView;
import com.galtevel.earnmoney_realmoney.utils.DatabasehelperNew;

import java.util.Random;

/**
 * Implements TodayOfferView so the TodayOfferImpl presenter built in onCreate can call back into
 * showMessge.
 */
public class ColorQuizActivity  extends Activity implements TodayOfferView {

    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.btnAqua)
    ImageView btnAqua;
    @BindView(R.id.txtMax)
    TextView txtMax;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.btnPink)
    ImageView btnPink;
    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;
    @BindView(R.id.btnRed)
    ImageView btnRed;
    @BindView(R.id.btnSilver)
    ImageView btnSilver;
    @BindView(R.id.btnOlive)
    ImageView btnOlive;
    @BindView(R.id.btnPurple)
    ImageView btnPurple;
    @BindView(R.id.btnTeal)
    ImageView btnTeal;
    @BindView(R.id.btnGreen)
    ImageView btnGreen;
    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;
    @BindView(R.id.btnGrey)
    ImageView btnGrey;
    @BindView(R.id.btnLime)
    ImageView btnLime;
    @BindView(R.id.btnBlue)
    ImageView btnBlue;
    @BindView(R.id.btnYellow)
    ImageView btnYellow;
    @BindView(R.id.btnBlack)
    ImageView btnBlack;
    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;
    /**
     * Prompt built by generateRandomNumber and copied into textQuestion; it is overwritten every
     * round.
     */
    String questionText = "";
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;

    private NativeExpressAdView mAdmobAdView;
    private AdRequest mAdmobAdRequest;
    /**
     * Static reference read by showMessge to refresh the shown balance; nothing in this class
     * assigns it, so it has to be set before that callback runs.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    /**
     * Name of the swatch the user last tapped, or the empty string when nothing is chosen; the
     * choose handler treats empty as no answer, and the field is cleared again before each new
     * question.
     */
    String selectedColor = "";
    TodayOfferImpl todayOfferPresenter;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    /**
     * Answer for the current round, set by generateRandomNumber and compared case-insensitively
     * with selectedColor.
     */
    String correctColor = "";
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    /**
     * Loaded once from R.anim.move and replayed on layoutSlide each time a new question is drawn
     * after the first.
     */
    Animation slideAnimation;
    /** Runs the screen's delayed steps; onDestroy drops the ones still waiting. */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView; the fullscreen
        // flag hides the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.color_quiz_activity);
        // Binding must follow setContentView so the @BindView fields and @OnClick methods attach
        // to the views of color_quiz_activity.
        ButterKnife.bind(this);

        todayOfferPresenter = new TodayOfferImpl(this, this);
        txtAppbarList.setText("Quiz");
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);

        // The choose button starts greyed out and disabled; only the runnable r below turns it
        // back on.
        chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
        chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
        chooseBtn.setEnabled(false);


        // If the stored correct-answer count already meets or exceeds the limit when the screen
        // opens, the presenter link call is made at once, before any answer is given.
        if (Application.preferences.getIsQuiZTem() >= Application.preferences.getquizLimit()) {
            todayOfferPresenter.linkOpend("6");
        }
        // A failure in createDataBase is only printed, so the quiz still starts.
        databaseHelper = new DatabasehelperNew(this);
        try {
            databaseHelper.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each of these calls needs the views bound above: a question is drawn, a banner is
        // loaded, then the progress widgets are filled from preferences.
        generateRandomNumber();
        intialiseNatiVeAdd();
        setvalueOfProgress();

        // The handler is created on the main thread, so r runs there and may change views
        // directly.
        final Runnable r = new Runnable() {
            public void run() {

                chooseBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                chooseBtn.setEnabled(true);
            }
        };
        // The first enable comes 15 seconds after creation; every press of the button posts r
        // again, so the button stays locked for 15 seconds after each press.
        handler.postDelayed(r, 15000);
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button is locked before the empty-selection check, so even a press with no
                // swatch chosen restarts the 15-second wait.
                chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
                chooseBtn.setEnabled(false);
                handler.postDelayed(r, 15000);

                // Empty means no swatch was tapped this round; only a toast is shown and the
                // counter is left unchanged.
                if(selectedColor.equalsIgnoreCase("")){
                    Toast.makeText(ColorQuizActivity.this, "Select your Ans", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The verdict replaces the question text and the button is hidden, so no
                    // second answer can be submitted during the 5-second pause.
                    layoutQuestion.setVisibility(View.VISIBLE);
                    txtRightAns.setVisibility(View.VISIBLE);
                    textQuestion.setVisibility(View.GONE);
                    chooseBtn.setVisibility(View.GONE);

                    if (selectedColor.equalsIgnoreCase(correctColor)) {
                        txtRightAns.setText("Your Ans is : Right ");
                    } else {
                        txtRightAns.setText("Your Ans is Wrong : ");
                    }
                    if (selectedColor.equalsIgnoreCase(correctColor)) {
                        // Only correct answers advance the stored count; with a limit of 10 and a
                        // count of 8, a right answer stores 9 and moves the bar to 9 of 10.
                        int value = Application.preferences.getIsQuiZTem() + 1;
                        Application.preferences.setIsQuiZTem(value);
                        simpleProgressBar.setProgress(Application.preferences.getIsQuiZTem());
                        txtMax.setText(String.valueOf(Application.preferences.getquizLimit()));
                        txtCurruntProgrss.setText("Current Progress :- " + String.valueOf(Application.preferences.getIsQuiZTem()));
                    }
                    // This runnable starts the next round once the verdict has been visible for 5
                    // seconds.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Equality is tested, so the link call and finish fire on the answer
                            // that makes the count reach the limit; the finished screen draws no
                            // further round.
                            if (Application.preferences.getquizLimit() == Application.preferences.getIsQuiZTem()) {
                                todayOfferPresenter.linkOpend("6");
                                finish();
                                return;
                            }
                            // The empty string matches no colour name, so every swatch goes back
                            // to the white background.
                            makeborderBottom("");
                            showFullscrennAdd();
                            layoutQuestion.setVisibility(View.VISIBLE);
                            txtRightAns.setVisibility(View.GONE);
                            textQuestion.setVisibility(View.VISIBLE);
                            chooseBtn.setVisibility(View.VISIBLE);

                            // A new question is drawn only while the count is below the limit; the
                            // answer state is cleared first, so a press before any new tap hits
                            // the empty-selection branch.
                            if (Application.preferences.getquizLimit() > Application.preferences.getIsQuiZTem()) {
                                selectedColor = "";
                                correctColor = "";
                                generateRandomNumber();
                                layoutSlide.startAnimation(slideAnimation);
                                intialiseNatiVeAdd();
                                // When one correct answer remains, for example a count of 9
                                // against a limit of 10, the button label changes for the final
                                // question.
                                if (Application.preferences.getquizLimit() - 1 == Application.preferences.getIsQuiZTem()) {
                                    chooseBtn.setText("FInish");
                                }
                            }
                        }
                    }, 5000);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sets the bar maximum to the quiz limit before the progress, so the stored count is drawn as
     * a fraction of that limit. It runs once from onCreate; later updates happen in the choose
     * handler.
     */
    private void setvalueOfProgress() {
        simpleProgressBar.setMax(Application.preferences.getquizLimit());
        txtMax.setText(String.valueOf(Application.preferences.getquizLimit()));
        txtCurruntProgrss.setText("Current Progress.. " + String.valueOf(Application.preferences.getIsQuiZTem()));
        simpleProgressBar.setProgress(Application.preferences.getIsQuiZTem());
    }

    /**
     * nextInt(16) returns 0 through 15 with equal chance, and each value maps to one name and its
     * matching prompt, so every branch is reachable and correctColor is always set. These names
     * must be spelled exactly as the swatch handlers assign them, or a right tap would be judged
     * wrong.
     */
    private void generateRandomNumber() {
        int n = 16;
        int rand = new Random().nextInt(n); // 0 to (n-1)
        if (rand == 0) {
            correctColor = "Aqua";
            questionText = "Select Aqua Color from below list.";
        } else if (rand == 1) {
            correctColor = "Pink";
            questionText = "Select Pink Color from below list.";
        } else if (rand == 2) {
            correctColor = "NaviBlue";
            questionText = "Select NaviBlue Color from below list.";
        } else if (rand == 3) {
            correctColor = "Red";
            questionText = "Select Red Color from below list.";
        } else if (rand == 4) {
            correctColor = "Silver";
            questionText = "Select Silver Color from below list.";
        } else if (rand == 5) {
            correctColor = "Olive";
            questionText = "Select Olive Color from below list.";
        } else if (rand == 6) {
            correctColor = "Purple";
            questionText = "Select Purple Color from below list.";
        } else if (rand == 7) {
            correctColor = "Teal";
            questionText = "Select Teal Color from below list.";
        } else if (rand == 8) {
            correctColor = "Green";
            questionText = "Select Green Color from below list.";
        } else if (rand == 9) {
            correctColor = "Maroon";
            questionText = "Select Maroon Color from below list.";
        } else if (rand == 10) {
            correctColor = "Grey";
            questionText = "Select Grey Color from below list.";
        } else if (rand == 11) {
            correctColor = "Lime";
            questionText = "Select Lime Color from below list.";
        } else if (rand == 12) {
            correctColor = "Blue";
            questionText = "Select Blue Color from below list.";
        } else if (rand == 13) {
            correctColor = "Yellow";
            questionText = "Select Yellow Color from below list.";
        } else if (rand == 14) {
            correctColor = "Black";
            questionText = "Select Black Color from below list.";
        } else if (rand == 15) {
            correctColor = "Peatch";
            questionText = "Select Peatch Color from below list.";
        }
        textQuestion.setText(questionText);
    }

    /**
     * Removes every child of layoutMain before adding a new AdView, so the per-round calls leave
     * one banner in place. nextInt(4) yields 0 to 3, which selects one of the first four stored
     * banner unit ids.
     */
    private void intialiseNatiVeAdd() {
        layoutMain.removeAllViews();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // Same layout as layoutMain, looked up again by id and cast so addView can be called.
        View view = findViewById(R.id.layoutMain);

        Random random = new Random();
        int x = random.nextInt(4);
        if (x == 0) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (x == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (x == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (x == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        ((LinearLayout) view).addView(adView);
        // The request is built with a test device id registered through the builder.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("92F15549171613E35B29BB8AF986DFCA")
                .build();
        adView.loadAd(adRequest);

    }

    DatabasehelperNew databaseHelper;

    /**
     * Each swatch handler stores its fixed name and redraws the highlights, so a later tap
     * replaces the earlier choice.
     */
    @OnClick(R.id.btnAqua)
    public void onclickAqa() {
        selectedColor = "Aqua";
        makeborderBottom(selectedColor);
    }

    /**
     * Resets all sixteen swatches to the white drawable, then gives only the one whose name
     * matches, ignoring case, the selected drawable; a name matching none leaves all of them
     * white. The parameter shadows the field of the same name.
     */
    private void makeborderBottom(String selectedColor) {

        btnAqua.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPink.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnNaviBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnRed.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnSilver.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnOlive.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPurple.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnTeal.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnGreen.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnMaroon.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnGrey.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnLime.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnYellow.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnBlack.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPeatch.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));

        if (selectedColor.equalsIgnoreCase("Aqua")) {
            btnAqua.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Pink")) {
            btnPink.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("NaviBlue")) {
            btnNaviBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Red")) {
            btnRed.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Silver")) {
            btnSilver.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Olive")) {
            btnOlive.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Purple")) {
            btnPurple.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Teal")) {
            btnTeal.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Green")) {
            btnGreen.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Lime")) {
            btnLime.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Blue")) {
            btnBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Yellow")) {
            btnYellow.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Black")) {
            btnBlack.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Peatch")) {
            btnPeatch.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Maroon")) {
            btnMaroon.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        } else if (selectedColor.equalsIgnoreCase("Grey")) {
            btnGrey.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));
        }
    }

    @OnClick(R.id.btnPink)
    public void onclickPink() {
        selectedColor = "Pink";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnNaviBlue)
    public void onclickbtnNaviBlue() {
        selectedColor = "NaviBlue";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnRed)
    public void onclickbtnRed() {
        selectedColor = "Red";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver() {
        selectedColor = "Silver";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive() {
        selectedColor = "Olive";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple() {
        selectedColor = "Purple";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal() {
        selectedColor = "Teal";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen() {
        selectedColor = "Green";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon() {
        selectedColor = "Maroon";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey() {
        selectedColor = "Grey";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnLime)
    public void onclickbtnLime() {
        selectedColor = "Lime";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue() {
        selectedColor = "Blue";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow() {
        selectedColor = "Yellow";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack() {
        selectedColor = "Black";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch() {
        selectedColor = "Peatch";
        makeborderBottom(selectedColor);
    }

    /**
     * Closes the quiz without touching the stored count, so progress already saved in preferences
     * carries over to the next visit.
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();

    }

    /**
     * Presenter callback: refreshes the balance through the static mainActivity, shows the message
     * and closes the screen whatever isSucess holds.
     */
    @Override
    public void showMessge(String messge, boolean isSucess) {
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getApplicationContext(), messge, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Picks one of five stored interstitial unit ids with nextInt(5), which yields 0 to 4, so the
     * final else is also reachable. A new ad object is built on every call, between rounds.
     */
    public void showFullscrennAdd() {
        Random random = new Random();
        int x = random.nextInt(5);
        final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(this);
        if (x == 0) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (x == 1) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (x == 2) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (x == 3) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        // Loading is asynchronous, so the ad is shown from onAdLoaded rather than right after
        // loadAd; a failed load or a closed ad needs no further step.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                // isLoaded is checked again before show.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        if (!interstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

}
