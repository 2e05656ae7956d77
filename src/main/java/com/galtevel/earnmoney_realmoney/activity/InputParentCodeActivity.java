/*
 * Lets a signed-in user submit a friend's referral code. When the server accepts it, the stored
 * task flags and balances are refreshed, along with the balance shown on the main screen. onCreate
 * binds views with ButterKnife, inserts a banner ad whose unit id is picked at random from stored
 * values, and fills the header texts. A Submit tap goes to onclickSubmit, which refuses an empty
 * code or calls inViteFriend. inViteFriend posts the code with the stored unique id and token
 * through Retrofit, and the reply passes through parseResponce to showDialogForResponce. The first
 * argument of the request comes from dll, which decrypts a Base64 AES string.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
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

public class InputParentCodeActivity extends Activity {

    private static final String TAG = "InputParentCodeActivity";

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    @BindView(R.id.editYourCode)
    TextView editYourCode;

    @BindView(R.id.txtInviteYourFriend)
    TextView txtInviteYourFriend;

    /**
     * Created anew by each showProgressDialog call and set back to null by hideProgressDialog.
     */
    ProgressDialog progressDialog;

    /**
     * Static reference that parseResponce uses to push the new net balance to the main screen; it
     * must be assigned before a successful verification reply is parsed.
     */
    public static MainActivity mainActivity;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.input_parent_code);
        ButterKnife.bind(this);

        int min = 0;
        int max = 4;
        Random r = new Random();
        // nextInt(max - min) returns 0 to 3, and adding min (0) keeps that range; for example, a
        // draw of 2 selects the third banner unit below.
        int i1 = r.nextInt(max - min) + min;

        //Admob Banner ad
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        View layout = findViewById(R.id.layoutViewAdd);
        if (i1 == 0){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        }else if (i1 == 1){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        }else if (i1 == 2){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        }else if (i1 == 3){
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        }else{
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());

        }
        ((LinearLayout) layout).addView(mAdView);
        // Requests built with this test device id get test ads on that device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();


        mAdView.loadAd(adRequest);

        /*set name appbar*/
        txtAppbarList.setText("Verify and Earn");

        /*set Invite your friend */
        txtInviteYourFriend.setText("Enter Your Friend Code And Earn "+Application.preferences.getParentCodePointValue());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from another screen, so MainActivity's
        // interstitial is shown over this screen whenever one is loaded.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            /*Show the InterstitialAd whenever one is loaded*/
            MainActivity.mInterstitialAd.show();
        }
    }

    @OnClick(R.id.txtSubmit)
    public void onclickSubmit(){

        /*show dialog if no code was entered*/
        if (editYourCode.getText().toString().length() > 0){
            inViteFriend(editYourCode.getText().toString());

        }else {
            final Dialog dialog = new Dialog(InputParentCodeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView message= (TextView) dialog.findViewById(R.id.taxtMessage);
            message.setText("Enter Code");
            dialog.show();

            TextView txtOkClick= (TextView) dialog.findViewById(R.id.txtOk);
            txtOkClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        }

    }


    private void inViteFriend(String  code){

        // With no network the request is never built and a dialog explains why. With a network,
        // the progress dialog is shown before the call so that hideProgressDialog in either
        // callback has one to close.
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())){
            /*show progressDialog*/
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("parentCode", code);
                jsonObject.put("token", Application.preferences.getToken());

                // Stays empty if decryption throws, and the request is still sent with the empty
                // value.
                String apiKey = "";
                try {
                    apiKey = dll("lpRAJdLY+MiwHjOGtzNWUqIl1V1Wkt1pHhkBgsCN0C0=","YOUR_DECRYPTION_KEY");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The body is the JSON object serialized as UTF-8 JSON. enqueue runs the call in
                // the background and delivers the callbacks on the main thread.
                Call<String> call = RetroClient.getApiService().getParentCodeVeryFy(apiKey,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The progress dialog closes on both outcomes. A null body shows no
                        // message.
                        hideProgressDialog();
                        if (response.body() != null) {
                            parseResponce(response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A transport failure shows the connection message; passing false keeps
                        // this screen open after OK.
                        hideProgressDialog();
                        showDialogForResponce(false, getString(R.string.check_connection));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            final Dialog dialog = new Dialog(InputParentCodeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView message= (TextView) dialog.findViewById(R.id.taxtMessage);
            message.setText(R.string.check_connection);
            dialog.show();

            TextView txtOkClick= (TextView) dialog.findViewById(R.id.txtOk);
            txtOkClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }


    private void parseResponce(String string){
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(string);
            // optBoolean gives false when "response" is missing or not a boolean, so a malformed
            // reply counts as a rejection, and its message (empty if absent) is shown.
            boolean responce = jsonObject.optBoolean("response");
            String  message = jsonObject.optString("message");
            if (responce){
                // getJSONObject throws if data, balance or flag is missing; the catch below then
                // skips both the dialog and the balance update.
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject balance = data.getJSONObject("balance");
                JSONObject flag = data.getJSONObject("flag");

                // Each task flag is copied as-is into preferences; for any missing key, optString
                // stores "" and optInt stores 0.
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
                Application.preferences.setNetBalance(balance.optString("net_balance"));
                Application.preferences.setTotalBalance(balance.optString("totalbalance"));
                Application.preferences.setReedemBalance(balance.optString("redeem_balance"));
            }

            // Shown for both outcomes with the server's message; on success, its OK also closes
            // this screen.
            showDialogForResponce(responce,message);

            if (responce){
                // Passes the net balance just stored, so the main screen shows the value from this
                // reply.
                mainActivity.updatePoint(Application.preferences.getNetBalance());

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void showDialogForResponce(final boolean responce, String message){
        final Dialog dialog = new Dialog(InputParentCodeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);

        TextView mesage= (TextView) dialog.findViewById(R.id.taxtMessage);
        mesage.setText(message);
        dialog.show();

        TextView txtOkClick= (TextView) dialog.findViewById(R.id.txtOk);
        txtOkClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Success dismisses the dialog and closes this screen; failure only dismisses it,
                // so the user can correct the code.
                if (responce){
                    dialog.dismiss();
                    finish();
                }else{
                    dialog.dismiss();
                }
            }
        });

    }

    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        finish();
    }

    /**
     * Replaces any earlier reference without dismissing it. Because the dialog is not cancelable,
     * Back and outside taps do nothing until hideProgressDialog runs.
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
     * Dismiss errors are swallowed, such as when the window is already gone after the activity
     * closed. The field is cleared in finally, so a later call does nothing.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog!=null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e){
        }
        finally {
            progressDialog=null;
        }

    }

    /**
     * Decodes the Base64 text, turns the given string into a 16-byte key, and decrypts with
     * AES/CBC using those same 16 bytes as the IV, returning the plaintext as UTF-8. A wrong key
     * or corrupted input ends in BadPaddingException or one of the other declared exceptions.
     */
    public static String dll(String base64EncodedCipherText, String key)
            throws UnsupportedEncodingException,InvalidAlgorithmParameterException,InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] cipherText = Base64.decode(base64EncodedCipherText, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(key);
        return new String(decrypt(cipherText, keyBytes, keyBytes), "UTF-8");
    }

    public static byte[] decrypt(byte[] cipherText, byte[] key, byte[] initialVector) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = null;
        // doFinal strips the PKCS5 padding; the input length must be a multiple of the 16-byte
        // block, or IllegalBlockSizeException is thrown.
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        cipherText = cipher.doFinal(cipherText);
        return cipherText;
    }

    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException{
        // Always 16 bytes, which gives AES-128. A key whose UTF-8 form is 5 bytes fills the first
        // 5 and leaves 11 zero bytes, while a 20-byte form keeps only its first 16.
        byte[] keyBytes= new byte[16];
        byte[] parameterKeyBytes= key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

}
