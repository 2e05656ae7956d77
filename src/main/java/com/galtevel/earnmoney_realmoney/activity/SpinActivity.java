/*
 * Runs a daily-limited lucky-wheel game that awards points. onCreate splits the saved spin values
 * into twelve wheel segments, adds a randomly chosen banner ad, and wires two listeners: the play
 * button spins the wheel toward a random segment and preloads an interstitial, and the result
 * listener reports the won value. Any nonzero value goes through addSpinPOintToserver, which posts
 * it with an API key produced by dll, and parsePointResponce then copies the returned balance and
 * task counters into shared preferences. The spin counter stored there is what the play button
 * compares against the limit before the next spin.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.library.LuckyItem;
import com.galtevel.earnmoney_realmoney.library.LuckyWheelView;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinActivity extends AppCompatActivity {
    private static final String TAG = SpinActivity.class.getSimpleName();
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;


    /**
     * Holds exactly the twelve segments added in onCreate, in wheel order; getRandomIndex and the
     * result listener both index into it, so its size bounds the target index.
     */
    List<LuckyItem> luckyItems = new ArrayList<>();
    PublisherInterstitialAd interstitialAd;
    /**
     * Set by showProgressDialog and cleared by hideProgressDialog around each point upload.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.spin_activity);
        ButterKnife.bind(this);

        // The saved value must hold at least twelve comma-separated entries, because indices 0
        // through 11 of the split array are read below.
        String spinValues = Application.preferences.getSpinValue();
        ArrayList<String> myList = new ArrayList<String>(Arrays.asList(spinValues.split(",")));

        String[] mStringArray = new String[myList.size()];

        for(int i = 0; i < myList.size(); i++){
            mStringArray[i] = myList.get(i);
        }


        Random random = new Random();
        // nextInt(4) yields 0 to 3, so each banner comes from one of the first four banner ids.
        int randValAdView = random.nextInt(4);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        View viewAd = findViewById(R.id.layoutViewAdd);
        if (randValAdView == 0){
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        }else if (randValAdView == 1){
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        }else if (randValAdView == 2){
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        }else if (randValAdView == 3){
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        }else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        ((LinearLayout)viewAd).addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        adView.loadAd(adRequest);

        final LuckyWheelView luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        txtAppbarList.setText(R.string.spin_game);

        // Segments take array entries alternately from the front and the back (0, 11, 1, 10, 2, 9,
        // 3, 8, 4, 7, 5, 6), so neighbouring slices on the wheel pair low and high positions of
        // the configured list.
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = mStringArray[0];
        luckyItem1.color = getResources().getColor(R.color.spin_1);
        luckyItems.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = mStringArray[11];
        luckyItem2.color = getResources().getColor(R.color.spin_2);
        luckyItems.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = mStringArray[1];
        luckyItem3.color = getResources().getColor(R.color.spin_3);
        luckyItems.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = mStringArray[10];
        luckyItem4.color = getResources().getColor(R.color.spin_4);
        luckyItems.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = mStringArray[2];
        luckyItem5.color = getResources().getColor(R.color.spin_5);
        luckyItems.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = mStringArray[9];
        luckyItem6.color = getResources().getColor(R.color.spin_6);
        luckyItems.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = mStringArray[3];
        luckyItem7.color = getResources().getColor(R.color.spin_7);
        luckyItems.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = mStringArray[8];
        luckyItem8.color = getResources().getColor(R.color.spin_8);
        luckyItems.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = mStringArray[4];
        luckyItem9.color = getResources().getColor(R.color.spin_9);
        luckyItems.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = mStringArray[7];
        luckyItem10.color = getResources().getColor(R.color.spin_10);
        luckyItems.add(luckyItem10);

        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.text = mStringArray[5];
        luckyItem11.color = getResources().getColor(R.color.spin_11);
        luckyItems.add(luckyItem11);

        LuckyItem luckyItem12 = new LuckyItem();
        luckyItem12.text = mStringArray[6];
        luckyItem12.color = getResources().getColor(R.color.spin_12);
        luckyItems.add(luckyItem12);


        // set data
        luckyWheelView.setData(luckyItems);
        // round number
        luckyWheelView.setRound(getRandomRound());
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both preference strings are parsed as integers, so they must hold numbers.
                // Example: with a limit of "10" and "10" spins already recorded, the dialog below
                // is shown instead of spinning.
                if (Integer.parseInt(Application.preferences.getspinLimit())>Integer.parseInt(Application.preferences.getSpin())) {
                    // The target is drawn from 0 to luckyItems.size() - 1, so with twelve items it
                    // lands in 0 to 11.
                    int index = getRandomIndex();
                    luckyWheelView.startLuckyWheelWithTargetIndex(index);
                    Random random = new Random();
                    int addRandom = random.nextInt(5);

                    // A new interstitial is created on every spin; nextInt(5) gives 0 to 4, so any
                    // of the five full-screen ids can be used. It is shown later only from the
                    // result dialog's button, and only if it has finished loading by then.
                    interstitialAd = new PublisherInterstitialAd(SpinActivity.this);
                    if (addRandom == 0) {
                        interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
                    } else if (addRandom == 1) {
                        interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
                    } else if (addRandom == 2) {
                        interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
                    } else if (addRandom == 3) {
                        interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
                    } else {
                        interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
                    }
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }
                    });
                    if (!interstitialAd.isLoaded()) {
                        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest);
                    }
                }
                else {
                    // Reached once the recorded spin count is at or above the limit; the wheel is
                    // not spun.
                    final Dialog dialog = new Dialog(SpinActivity.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = (TextView)dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText("Your today task finish.");
                    dialog.show();
                    TextView txtOk = (TextView)dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }
            }
        });

        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                String val;
                // Index 0 and index 1 both resolve to the first segment; any other index is read
                // one position lower. Example: index 3 gives luckyItems.get(2), whose text came
                // from mStringArray[1].
                if (index == 0) {
                    val = luckyItems.get(0).text;
                } else {
                    val = luckyItems.get(index - 1).text;
                }

                // A value of "0" is treated as a loss and never sent to the server, so no balance
                // update or spin count change comes back for it.
                if(!val.equalsIgnoreCase("0")){
                    addSpinPOintToserver(val);
                }
                final Dialog dialog = new Dialog(SpinActivity.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_spin_dialog);
                TextView taxtMessage = (TextView)dialog.findViewById(R.id.taxtMessage);

                // Only the loss case overrides the message; otherwise the layout's own text stays
                // in place, while the points line below is filled for every outcome.
                if(val.equalsIgnoreCase("0")){
                    taxtMessage.setText("Better luck next time.");
                }
                TextView txtPoint = (TextView)dialog.findViewById(R.id.txtPoint);
                TextView txtCool = (TextView)dialog.findViewById(R.id.txtCool);
                // Showing a dialog on an activity that is finishing would fail, so the result is
                // skipped in that case.
                if(!isFinishing()) {
                    dialog.show();
                }
                txtPoint.setText(val+" Points");
                txtCool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The interstitial created on the last play click is shown only if it has
                        // loaded; the dialog is dismissed either way.
                        if(interstitialAd != null && interstitialAd.isLoaded()){
                            interstitialAd.show();
                        }
                        dialog.dismiss();
                    }
                });

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

        // The interstitial shared through MainActivity is shown at most once: clearing the static
        // field after showing it keeps later resumes from showing it again.
        if(MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()){
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }
    }

    /**
     * Sends a won value to the server when a network is available, otherwise tells the user to
     * check the connection. The progress dialog shown here is hidden in both Retrofit callbacks,
     * and a non-null body is handed to parsePointResponce.
     */
    private void addSpinPOintToserver(String val) {

        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            if(!isFinishing()) {
                showProgressDialog();
            }

            try {
                JSONObject params = new JSONObject();
                params.put("token", Application.preferences.getToken());
                params.put("uniqueId", Application.preferences.getUniqueId());
                params.put("point",val);

                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        params.toString());
                // If decryption throws, the empty default is sent as the key and the request still
                // goes out.
                String apiKey = "";
                try {
                    apiKey = dll("PEqx7aCILbN+FWJyr1XqyRVKtF61zddX2F2lvX5kW+s=", "YOUR_DECRYPTION_KEY");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Call<String> call = RetroClient.getApiService().getSpin(apiKey,body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // A response with no body is ignored, leaving the stored balance and
                        // counters unchanged.
                        if (response.body() != null) {
                            parsePointResponce(response.body());
                        }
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

            final Dialog dialog = new Dialog(SpinActivity.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView)dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView)dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * Copies the server's balance and per-task flags into preferences, then shows the new net
     * balance and a toast. Because data, balance and flag are read with getJSONObject, a missing
     * object throws JSONException and stops the method at that point, so only the values stored
     * before it are updated.
     */
    private void parsePointResponce(String body) {

        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            JSONObject data = jsonObject.getJSONObject("data");
            JSONObject balance = data.getJSONObject("balance");
            String netBalance = balance.optString("netBalance");
            String totalBalance = balance.optString("totalBalance");
            String reedemBalance = balance.optString("reedemBalance");
            // The values stored in preferences are read from the snake_case keys, not from the
            // camelCase values read into locals just above.
            Application.preferences.setNetBalance(balance.optString("net_balance"));
            Application.preferences.setTotalBalance(balance.optString("totalbalance"));
            Application.preferences.setReedemBalance(balance.optString("redeem_balance"));

            JSONObject flag = data.getJSONObject("flag");
            // This spin count is the value the play button compares against getspinLimit before
            // allowing another spin.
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
            // These counters are read with optInt, so a missing or non-numeric value is stored as
            // 0.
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

            // txtPoint here is the bound activity field, showing the balance just saved.
            txtPoint.setText(Application.preferences.getNetBalance());

            // The server message is shown only when the response flag is true; a false or missing
            // flag updates preferences silently.
            if (response) {
                showMessge(message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showMessge(String message) {
        Toast.makeText(this, message ,Toast.LENGTH_SHORT).show();
    }


    private int getRandomIndex() {
        Random rand = new Random();
        return rand.nextInt(luckyItems.size());
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    private int getRandomRound() {
        Random rand = new Random();
        // nextInt(5) gives 0 to 4, so the result is 10 to 14.
        return rand.nextInt(5) + 10;
    }



    /**
     * Builds a new non-cancellable dialog on each call, replacing any previous reference; it can
     * only be closed by hideProgressDialog.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
    /**
     * Dismisses the dialog only if it is still showing and swallows dismissal errors; the finally
     * block always nulls the field, so a second call does nothing.
     */
    public void hideProgressDialog(){
        try{
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ie){
            ie.printStackTrace();

        } catch (Exception e){

        } finally {
            progressDialog = null;
        }
    }

    /**
     * Base64-decodes the text, fits the key string to 16 bytes with getKeyBytes, and decrypts with
     * those same 16 bytes as both AES key and IV. The plaintext is read as UTF-8. A wrong key or
     * damaged input usually fails with BadPaddingException rather than returning text.
     */
    public static String dll(String encryptedText, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // First, decode the Base64 text:
        byte[] encrypted = Base64.decode(encryptedText, Base64.DEFAULT);
        // Next, decrypt it:
        byte[] keyData = getKeyBytes(key);
        return new String(decrypt(encrypted, keyData, keyData),"UTF-8");

    }


    /**
     * AES in CBC mode with PKCS5 padding: the IV must be 16 bytes and the ciphertext a multiple of
     * 16 bytes, or init or doFinal throws.
     */
    public static byte[] decrypt(byte[] encryptedText, byte[] key, byte[] initVector) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keyz = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.DECRYPT_MODE, keyz, new IvParameterSpec(initVector));
        return cipher.doFinal(encryptedText);
    }
    /**
     * Always returns 16 bytes, giving an AES-128 key: longer UTF-8 input is cut to its first 16
     * bytes, and shorter input is zero-filled. Example: a 19-byte string keeps bytes 0 to 15, and
     * a 5-byte string gets 11 trailing zero bytes.
     */
    private static byte[]  getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes= new byte[16];
        byte[] parameterKeyBytes= key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }
}
