/*
 * Runs a word-puzzle screen where the player spells the answer to a picture by tapping letter
 * tiles, and counts right answers toward a daily target kept in Application.preferences. On start
 * it either asks the server to credit a reached target through callAddpoint, or gets the puzzle
 * list: puuzzleList downloads the JSON when the local copy is empty or outdated,
 * parsePuzzleResponce stores it with dbHelper, and loadPuzzles parses it back. showPuzzleView
 * builds the answer cells and shuffled letter tiles, onclickSubmit checks them and raises the
 * counter, and showNextQuestion advances the saved puzzle index. The fields puzzles, answer,
 * letterBoard and skipState are shared by these steps, and the API keys come from dll, which
 * AES-decrypts Base64 constants.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.library.PielView;
import com.galtevel.earnmoney_realmoney.models.Puzzle;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.DatabasehelperNew;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordPuzzleActivity extends Activity {
    private static final String TAG = "WordPuzzleActivity";
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtMax)
    TextView txtMax;
    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    /**
     * Created by showProgressDialog and set back to null by hideProgressDialog; a second show
     * before a hide replaces the reference without dismissing the first dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Stays null until loadPuzzles parses the stored list, which is why showNextQuestion checks it
     * before indexing.
     */
    ArrayList<Puzzle> puzzles;
    /**
     * Created only in onCreate's branch for an unfinished target; each use opens the database,
     * makes one call and closes it again.
     */
    DatabasehelperNew dbHelper;
    @BindView(R.id.layoutALlCharacterFirst)
    LinearLayout layoutALlCharacterFirst;
    @BindView(R.id.layoutALlCharacterLast)
    LinearLayout layoutALlCharacterLast;
    @BindView(R.id.layoutPuzzle)
    LinearLayout layoutPuzzle;
    @BindView(R.id.btnsubmit)
    Button btnsubmit;
    @BindView(R.id.btnSkip)
    TextView btnSkip;
    @BindView(R.id.imgPuzzle)
    ImageView imgPuzzle;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    /**
     * Expected word for the current puzzle; onclickSubmit compares it, ignoring case, with the
     * letters in the answer cells.
     */
    String answer = "";
    /**
     * Answer letters followed by random A–Z padding; it is shuffled before being shown as tiles.
     */
    String letterBoard = "";
    /**
     * Replaced by each showFullscreen call; shown only from the right-answer dialog's OK handler,
     * and only if it has finished loading by then.
     */
    PublisherInterstitialAd interstitialAd;
    /**
     * Empty means the next question should load an interstitial; onclickSkip sets it to a
     * non-empty value so skipping loads none, and a right answer or a server credit clears it
     * again.
     */
    String skipState = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.word_puzzle_activtiy);
        // Binding must follow setContentView so the @BindView fields exist before
        // setvalueOfProgress uses them.
        ButterKnife.bind(this);
        setvalueOfProgress();
        // Once the counter has reached the target, the screen only asks the server to credit the
        // points; no database, banner or puzzle is set up in that case.
        if (Application.preferences.getwordpuzzleTemp() >= Application.preferences.getwordpuzzleFull()) {
            callAddpoint();
        } else {
            dbHelper = new DatabasehelperNew(this);
            try {
                // A failure here is only printed; the calls below still go ahead.
                dbHelper.createDataBase();
            } catch (Exception e) {
                e.printStackTrace();
            }
            showBannerAdd();
            txtAppbarList.setText("Word Puzzle");
            // A saved index at the last puzzle restarts from the first one, e.g. with 10 stored
            // puzzles an index of 9 becomes 0.
            if (Application.preferences.getcurruntPuzzleNo() == Application.preferences.getpuzzle_totalDatabase() - 1)
                Application.preferences.setcurruntPuzzleNo(0);
            // A stored count of zero means no list has been parsed yet, so any old rows are
            // cleared and the list is downloaded.
            if (Application.preferences.getpuzzle_totalDatabase() == 0) {
                dbHelper.openDataBase();
                dbHelper.deletePuzzleList();
                dbHelper.close();
                puuzzleList();
            } else {
                // When getpuzzle_total is larger than the count parsed last time, the cached list
                // is replaced by a fresh download; otherwise the local copy is used without any
                // network call.
                if (Application.preferences.getpuzzle_total() > Application.preferences.getpuzzle_totalDatabase()) {
                    dbHelper.openDataBase();
                    dbHelper.deletePuzzleList();
                    dbHelper.close();
                    puuzzleList();
                } else {
                    loadPuzzles();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the interstitial kept on MainActivity once, then clears the static reference so a
        // later resume doesn't show it again.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }
    }

    private void setvalueOfProgress() {
        // The maximum is set before the progress because a ProgressBar clamps progress to its
        // current maximum.
        simpleProgressBar.setMax(Application.preferences.getwordpuzzleFull());
        txtMax.setText(String.valueOf(Application.preferences.getwordpuzzleFull()));
        txtCurruntProgrss.setText("Current Progress.. " + String.valueOf(Application.preferences.getwordpuzzleTemp()));
        simpleProgressBar.setProgress(Application.preferences.getwordpuzzleTemp());
    }

    @OnClick(R.id.imgBackList)
    public void onclick() {
        finish();
    }

    private void showBannerAdd() {
        int min = 0, max = 3;
        Random r = new Random();
        // nextInt(4) plus 0 gives a value from 0 to 3; a draw of 2, for example, selects
        // getAdMobBanner3.
        int selectPosition = r.nextInt(max - min + 1) + min;
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        View layoutViewAdd = findViewById(R.id.layoutViewAdd);
        if (selectPosition == 0) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (selectPosition == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (selectPosition == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (selectPosition == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) layoutViewAdd).addView(adView);
        AdRequest request = new AdRequest.Builder()
                // Add a test device to show Test Ads
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        adView.loadAd(request);
    }

    @OnClick(R.id.imgPuzzle)
    public void onclickPuzzle() {
        // Rebuilds the current puzzle from the database, which draws new padding letters,
        // reshuffles the tiles and clears any letters already placed.
        loadPuzzles();
    }

    void loadPuzzles() {
        dbHelper.openDataBase();
        // The database holds the whole JSON response as one string, as stored by
        // parsePuzzleResponce.
        String puzzleResponce = dbHelper.getPuzzleList();
        dbHelper.close();

        try {
            JSONObject jsonObject = new JSONObject(puzzleResponce);
            // optBoolean gives false for a missing key, and in that case nothing is shown; a
            // missing puzzle_list array throws JSONException, which is caught below.
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (response) {
                JSONArray puzzleList = jsonObject.getJSONArray("puzzle_list");
                puzzles = new ArrayList<>();
                for (int i = 0; i < puzzleList.length(); i++) {
                    JSONObject puzzleJson = puzzleList.getJSONObject(i);
                    Puzzle puzzle = new Puzzle();
                    puzzle.setPuzzle_Id(puzzleJson.optInt("Puzzle_Id"));
                    puzzle.setPuzzle_Link(puzzleJson.optString("Puzzle_Link"));
                    puzzle.setDate_Created(puzzleJson.optString("Date_Created"));
                    puzzle.setAnswer(puzzleJson.optString("Answer"));
                    puzzle.setStatus(puzzleJson.optString("Status"));
                    puzzles.add(puzzle);
                }
                // This stored count drives the wraparound checks in onCreate and showNextQuestion
                // and the refetch test in onCreate.
                Application.preferences.setpuzzle_totalDatabase(puzzles.size());
                // The saved index must lie inside the list; only JSONException is caught here, so
                // an index past the end is not handled.
                answer = puzzles.get(Application.preferences.getcurruntPuzzleNo()).getAnswer();
                letterBoard = "";
                // For example, the answer CAT (3 letters) gets 9 random letters, giving 12 tiles;
                // an answer of 12 or more letters gets no padding.
                letterBoard = letterBoard + answer;
                // Pad the answer with random letters up to 12 tiles
                for (int i = 0; i < 12 - answer.length(); i++) {
                    char[] characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                    int length = characters.length;
                    Random r = new Random();
                    System.out.print(characters[r.nextInt(length)]);
                    letterBoard = letterBoard + characters[r.nextInt(length)];
                }
                // Shuffling mixes the answer letters in among the padding, so their tile positions
                // give nothing away.
                showPuzzleView(answer, shuffleString(letterBoard));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnsubmit)
    public void onclickSubmit() {
        // Answers are accepted only while the counter is below the daily target; otherwise a
        // finished-task dialog closes the screen.
        if (Application.preferences.getwordpuzzleFull() > Application.preferences.getwordpuzzleTemp()) {
            String submitedWord = "";
            // Builds the word from the non-empty cells, left to right; empty cells are skipped, so
            // a gap doesn't count as a letter.
            for (int i = 0; i < layoutPuzzle.getChildCount(); i++) {
                // Id 9001 is the one showPuzzleView gives every answer cell; each child is the
                // cell itself, so findViewById returns that same view.
                TextView txtCharacterOnPuzzle = (TextView) layoutPuzzle.getChildAt(i).findViewById(9001);
                if (txtCharacterOnPuzzle.getText().toString().length() != 0)
                    submitedWord = submitedWord + txtCharacterOnPuzzle.getText().toString();
            }
            // Any empty cell makes the built word shorter than the answer, which leads to the
            // "Fill All Character" toast instead of a right or wrong verdict.
            if (answer.length() == submitedWord.length()) {
                if (answer.equalsIgnoreCase(submitedWord)) {
                    final Dialog dialog = new Dialog(WordPuzzleActivity.this,
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog_wordpuzzle);
                    TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    txtMessage.setText("Your answer is right.");
                    dialog.show();
                    TextView txttxtOk = (TextView) dialog.findViewById(R.id.txtOk);
                    // On OK the dialog closes, a loaded interstitial is shown, skipState is
                    // cleared so the next question loads a fresh ad, and the next puzzle is built.
                    txttxtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            if (interstitialAd != null && interstitialAd.isLoaded())
                                interstitialAd.show();
                            skipState = "";
                            showNextQuestion();
                        }
                    });
                    // The counter is raised and saved as soon as the answer is judged right,
                    // before OK is tapped; with full 5 and temp 3, temp becomes 4.
                    int temp = Application.preferences.getwordpuzzleTemp() + 1;
                    Application.preferences.setwordpuzzleTemp(temp);
                    simpleProgressBar.setProgress(Application.preferences.getwordpuzzleTemp());
                    txtMax.setText(String.valueOf(Application.preferences.getwordpuzzleFull()));
                    txtCurruntProgrss.setText("Current Progress :- " + String.valueOf(Application.preferences.getwordpuzzleTemp()));
                    if (Application.preferences.getwordpuzzleFull() == Application.preferences.getwordpuzzleTemp()) {
                        // The screen closes at once, so no dialog of it stays open.
                        dialog.dismiss();
                        // callAddpoint only enqueues the request, and finish() follows at once, so
                        // its response is handled while the screen is closing.
                        callAddpoint();
                        finish();
                    }
                } else {
                    Toast.makeText(this, "Your Ans is Wrong", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Fill All Character", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached only when the counter is already at or above the target; OK closes the
            // screen.
            final Dialog dialog = new Dialog(WordPuzzleActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText("Your today task finish.");
            dialog.show();
            TextView txttxtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txttxtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    private void showFullscreen() {
        Log.e(TAG, "showFullscreen: ");
        int min = 0, max = 4;
        Random r = new Random();
        // nextInt(5) gives a value from 0 to 4, so each of the five full-screen ad ids can be
        // picked; a draw of 4 selects getAdMobFulScreen5.
        int selectPosition = r.nextInt(max - min + 1) + min;
        // A new ad object is made on each call, replacing any earlier one, loaded or not.
        interstitialAd = new PublisherInterstitialAd(this);
        if (selectPosition == 0) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (selectPosition == 1) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (selectPosition == 2) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (selectPosition == 3) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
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
        // The ad loads in the background, and nothing here shows it.
        if (!interstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    private void callAddpoint() {
        // Reports a reached daily target to the server so it can credit points; the reply updates
        // balances and flags through parseWordPuzzle.
        if (NetworkConnection.isNetworkAvailable(this)) {
            showProgressDialog();
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // The tag joins PielView.word21 with a fixed suffix.
                jsonObject.put("tagId", PielView.word21+"2017WP21");
                final RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                // apiKey stays empty if decryption throws, and the request is still sent with it.
                String apiKey = "";
                try {
                    apiKey = dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=", "admoney");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The decrypted key is passed as the first argument to doAddPoint, with the JSON
                // body as the second.
                RetroClient.getApiService().doAddPoint(apiKey, requestJson)
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                hideProgressDialog();
                                // Only a non-null body is parsed; a failure just hides the
                                // progress dialog, with no retry.
                                if (response.body() != null)
                                    parseWordPuzzle(response.body(), "");
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                hideProgressDialog();
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Offline, no points are credited and the counter keeps its value, so the next
            // onCreate tries the credit again.
            final Dialog dialog = new Dialog(WordPuzzleActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txttxtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txttxtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Copies the balances and feature flags from the server reply into preferences, then decides
     * whether the screen closes or the game goes on.
     */
    private void parseWordPuzzle(String responce, String typeSubscriber) {
        try {
            JSONObject jsonObject = new JSONObject(responce);
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            // A missing data, balance or flag object throws JSONException, so none of the later
            // settings are applied and the screen stays as it is.
            JSONObject dataJson = jsonObject.getJSONObject("data");
            JSONObject balanceJson = dataJson.getJSONObject("balance");
            Application.preferences.setNetBalance(balanceJson.optString("net_balance"));
            Application.preferences.setTotalBalance(balanceJson.optString("totalbalance"));
            Application.preferences.setReedemBalance(balanceJson.optString("redeem_balance"));
            JSONObject flag = dataJson.getJSONObject("flag");
            Application.preferences.setSpin(flag.optString("spin"));
            Application.preferences.setVideoShow(flag.optString("video_show"));
            Application.preferences.setQuiz(flag.optString("quiz"));
            Application.preferences.setvocuballary(flag.optString("vocuballary"));
            Application.preferences.setClickAd(flag.optString("click_ad"));
            Application.preferences.setDailyCheckIn(flag.optString("daily_check_in"));
            Application.preferences.setslot(flag.optString("slot"));
            Application.preferences.setHourly_checkin(flag.optString("Hourly_checkin"));
            Application.preferences.setRatingDone(flag.optString("rating_done"));
            Application.preferences.setFbShare(flag.optString("fb_share"));
            Application.preferences.setWhatsAppShare(flag.optString("whats_app_share"));
            Application.preferences.setParentCodeVerify(flag.optString("parent_code_verify"));
            Application.preferences.setAppInstallVerify(flag.optString("app_install_verify"));
            Application.preferences.setTodaysTask(flag.optString("todays_task"));
            Application.preferences.setYouTubeSubscriber(flag.optString("you_tube_subscriber"));
            Application.preferences.setsudoku(flag.optInt("sudoku"));
            Application.preferences.setwordpuzzle(flag.optInt("wordpuzzle"));
            Application.preferences.setfb_page_like(flag.optString("fb_page_like"));
            Application.preferences.setquizall(flag.optInt("quizall"));
            Application.preferences.setemojies(flag.optInt("emojies"));
            Application.preferences.setnotification(flag.optString("notification"));
            Application.preferences.setoffer(flag.optString("offer"));
            Application.preferences.setcoin(flag.optString("coin"));
            Application.preferences.setchess(flag.optString("chess"));
            Application.preferences.setluckey_spin(flag.optString("luckey_spin"));
            // When the server confirms and the wordpuzzle flag is 1, the counter resets to 0 and
            // the screen closes; any other flag value moves on to the next puzzle.
            if (response) {
                if (Application.preferences.getwordpuzzle() == 1) {
                    Application.preferences.setwordpuzzleTemp(0);
                    finish();
                } else {
                    skipState="";
                    showNextQuestion();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showNextQuestion() {
        // Nothing to move to while the puzzle list has not loaded.
        if (puzzles == null)
            return;
        // Only an empty skipState loads a new interstitial, so skipped puzzles load no ad.
        if (skipState.equalsIgnoreCase(""))
        showFullscreen();
        letterBoard = "";
        answer = "";
        // After the last puzzle the count starts again, so the increment below gives the first one.
        if (Application.preferences.getcurruntPuzzleNo() == Application.preferences.getpuzzle_totalDatabase() - 1)
            Application.preferences.setcurruntPuzzleNo(-1);
        // For example, with 10 puzzles an index of 3 becomes 4, and an index of 9 was set to -1
        // above and becomes 0.
        int nextPuzzleNo = Application.preferences.getcurruntPuzzleNo() + 1;
        // The index is saved before showPuzzleView runs, because that method reads it from
        // preferences to pick the image.
        Application.preferences.setcurruntPuzzleNo(nextPuzzleNo);
        answer = puzzles.get(Application.preferences.getcurruntPuzzleNo()).getAnswer();
        letterBoard = letterBoard + answer;
        // Pads the board the same way as loadPuzzles, up to 12 letters.
        for (int i = 0; i < 12 - answer.length(); i++) {
            char[] characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            int length = characters.length;
            Random r = new Random();
            System.out.print(characters[r.nextInt(length)]);
            letterBoard = letterBoard + characters[r.nextInt(length)];
        }
        showPuzzleView(answer, shuffleString(letterBoard));
    }

    @OnClick(R.id.btnSkip)
    public void onclickSkip() {
        // Any non-empty value works here; it only makes showNextQuestion skip loading an
        // interstitial, and the progress counter is left unchanged.
        skipState = "123";
        showNextQuestion();
    }

    public static String shuffleString(String input) {
        // split("") breaks the string into one-character strings; Arrays.asList wraps them in a
        // fixed-size list, which Collections.shuffle can reorder in place.
        List<String> strings = Arrays.asList(input.split(""));
        Collections.shuffle(strings);
        String outputString = "";
        // Rejoins the shuffled pieces, e.g. "CATXQ" could become "QTXAC"; any empty piece adds
        // nothing, and an empty input returns an empty string.
        for (String strSegment : strings) {
            outputString += strSegment;
        }
        return outputString;
    }

    private void showPuzzleView(String answer, final String letters) {
        // The image is taken from the puzzle at the saved index, not from the answer parameter, so
        // callers must store the index first.
        Picasso.with(getApplicationContext())
                .load(puzzles.get(Application.preferences.getcurruntPuzzleNo()).getPuzzle_Link())
                .placeholder(getResources().getDrawable(R.drawable.loading))
                .error(getResources().getDrawable(R.drawable.loading))
                .into(imgPuzzle);
        layoutPuzzle.removeAllViews();
        // Adds one empty answer cell per answer letter, e.g. 3 cells for CAT.
        for (int i = 0; i < answer.length(); i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            final TextView cell = new TextView(this);
            // Layout parameter sizes and margins given as plain ints are in pixels.
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(60, 90);
            lparams.setMargins(10, 0, 0, 0);
            cell.setLayoutParams(lparams);
            cell.setGravity(Gravity.CENTER);
            // Every answer cell shares id 9001, so lookups by this id run on each child separately
            // rather than on the whole layout.
            cell.setId(9001);
            cell.setTag(i);
            cell.setTextColor(getResources().getColor(R.color.colorWhite));
            cell.setTextSize(21);
            cell.setBackground(getResources().getDrawable(R.drawable.bg_box));
            cell.setTypeface(cell.getTypeface(), Typeface.BOLD);
            layoutPuzzle.addView(cell);
            // Tapping a filled answer cell returns its letter to the first empty letter tile
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cell.getText().toString().length() != 0) {
                        // For l from 0 to 5 the first row is scanned, and from 6 on the second
                        // row, so a returned letter fills the first row's earliest empty tile if
                        // there is one, and otherwise the second row's.
                        for (int l = 0; l < letters.length(); l++) {
                            if (l <= 5) {
                                for (int j = 0; j < layoutALlCharacterFirst.getChildCount(); j++) {
                                    TextView txtCharacterOnPuzzle = (TextView) layoutALlCharacterFirst.getChildAt(j).findViewById(8001);
                                    if (txtCharacterOnPuzzle.getText().toString().length() == 0) {
                                        txtCharacterOnPuzzle.setText(cell.getText().toString());
                                        cell.setText("");
                                        // Re-enables the tile that was disabled when its letter
                                        // was moved out.
                                        txtCharacterOnPuzzle.setEnabled(true);
                                        return;
                                    }
                                }
                            } else {
                                for (int j = 0; j < layoutALlCharacterLast.getChildCount(); j++) {
                                    TextView txtCharacterOnPuzzle = (TextView) layoutALlCharacterLast.getChildAt(j).findViewById(7001);
                                    if (txtCharacterOnPuzzle.getText().toString().length() == 0) {
                                        txtCharacterOnPuzzle.setText(cell.getText().toString());
                                        cell.setText("");
                                        txtCharacterOnPuzzle.setEnabled(true);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
        // Letter tiles 0 to 5 go to the first row with id 8001 and the rest to the second row with
        // id 7001, so 12 letters make two rows of 6.
        layoutALlCharacterFirst.removeAllViews();
        layoutALlCharacterLast.removeAllViews();
        for (int i = 0; i < letters.length(); i++) {
            final TextView cell = new TextView(this);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(90, 90);
            lparams.setMargins(8, 0, 0, 0);
            cell.setLayoutParams(lparams);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(getResources().getColor(R.color.colorBlack));
            cell.setTextSize(21);
            cell.setTag(i);
            cell.setBackground(getResources().getDrawable(R.drawable.bg_white_box));
            if (i <= 5) {
                cell.setId(8001);
                cell.setText(String.valueOf(letters.charAt(i)));
                layoutALlCharacterFirst.addView(cell);
            } else {
                cell.setId(7001);
                cell.setText(String.valueOf(letters.charAt(i)));
                layoutALlCharacterLast.addView(cell);
            }
            // Tapping a letter tile moves its letter into the first empty answer cell
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If every answer cell is already filled, the tap changes nothing.
                    for (int j = 0; j < layoutPuzzle.getChildCount(); j++) {
                        TextView txtCharacterOnPuzzle = (TextView) layoutPuzzle.getChildAt(j).findViewById(9001);
                        if (txtCharacterOnPuzzle.getText().toString().length() == 0) {
                            txtCharacterOnPuzzle.setText("" + cell.getText().toString());
                            cell.setText("");
                            // The emptied tile is disabled so it can't place an empty letter until
                            // a letter is returned to it.
                            cell.setEnabled(false);
                            return;
                        }
                    }
                }
            });
        }
    }

    private void puuzzleList() {
        // apiKey stays empty if decryption throws, and the request is still made.
        String apiKey = "";
        if (NetworkConnection.isNetworkAvailable(this)) {
            showProgressDialog();
            try {
                apiKey = dll("8QY4PhvUCxwk9WpxzBAKWFhQhfqdbb1HW+GHwMnH8S2=", "admoney");
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Call<String> call = RetroClient.getApiService()
                    .getPuzzleList(apiKey);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        // Only a non-null body is parsed; a failure just hides the progress
                        // dialog, leaving no puzzle shown.
                        parsePuzzleResponce(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hideProgressDialog();
                }

            });
        } else {
            final Dialog dialog = new Dialog(WordPuzzleActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txttxtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txttxtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parsePuzzleResponce(String responce) {
        try {
            JSONObject jsonObject = new JSONObject(responce);
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            // The raw response is stored only when its response flag is true; loadPuzzles then
            // reads it back from the database rather than using it directly.
            if (response) {
                dbHelper.openDataBase();
                dbHelper.insertPuzzleList(responce);
                dbHelper.close();
                loadPuzzles();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-running request from leaving its progress dialog attached
        // to a destroyed window.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * The dialog can't be cancelled by the user; it stays until a request callback or onDestroy
     * calls hideProgressDialog.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Dismissing a dialog whose window is already detached can throw IllegalArgumentException;
        // the finally block clears the reference either way, so later calls do nothing.
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (final Exception e) {
        } finally {
            progressDialog = null;
        }
    }
/**
 * Decodes the first argument from Base64 as the encrypted bytes, builds a 16-byte key from the
 * second, decrypts, and reads the result as UTF-8; callers catch only GeneralSecurityException and
 * IOException.
 */
public static String dll( String key,String toHandle) throws  UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] cleartext = Base64.decode(key,Base64.DEFAULT);

        // The key bytes also serve as the IV
        byte[] keyBytes = getKeyBytes(toHandle);
        byte[] result = decrypt(cleartext, keyBytes,keyBytes);

        return new String(result, "UTF-8");
        }

/**
 * Uses AES in CBC mode with PKCS5 padding; a 16-byte key gives AES-128, and the IV must also be 16
 * bytes.
 */
public static byte[] decrypt( byte[] cleartext, byte[] keyBytes,byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance( "AES/CBC/PKCS5Padding" );
        SecretKeySpec sk = new SecretKeySpec(keyBytes, "AES" );
        IvParameterSpec ivSpec=new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, sk, ivSpec);
        return cipher.doFinal(cleartext);
        }

        /**
         * Copies the UTF-8 bytes into a 16-byte array, truncating longer input and leaving zeros
         * after shorter input, e.g. a 7-byte string fills bytes 0 to 6 and leaves bytes 7 to 15 as
         * zero.
         */
        private static byte[] getKeyBytes(String toHandle) throws UnsupportedEncodingException {
final byte[] keyBytes = new byte[16];
final byte[] parameterKeyBytes = toHandle.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
        }
}
