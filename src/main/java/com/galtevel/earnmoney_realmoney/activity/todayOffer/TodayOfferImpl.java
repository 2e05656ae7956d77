/*
 * Reports offer actions (an app install, an opened link, a watched video) to the server and stores
 * the balances and feature flags it sends back. Each public method first checks connectivity and
 * shows a "check connection" dialog when offline. Otherwise it builds a JSON body from the stored
 * token and unique id, decrypts an API key with dll, and enqueues a Retrofit call. The response
 * parsers write shared Application.preferences state and then hand the server message to the
 * TodayOfferView. Failed calls and null bodies end silently, so the view hears nothing in those
 * cases.
 */
package com.galtevel.earnmoney_realmoney.activity.todayOffer;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.library.PielView;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;
import com.galtevel.earnmoney_realmoney.utils.Preferences;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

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

public class TodayOfferImpl implements TodayOfferPresontor {
    private static final String TAG = "TodayOfferImpl";
    /**
     * Used for the connectivity check and as the owner of the offline Dialog, so it must be a
     * context that can show a window.
     */
    Context context;
    /**
     * Receives showMessge once a response body has been parsed without a JSON error.
     */
    TodayOfferView view;

    public  TodayOfferImpl(Context context,TodayOfferView view){
        this.context=context;
        this.view = view;
    }
    @Override
    public void appInstall(String id) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                final JSONObject jsonBodyObje = new JSONObject();
                // The server identifies the user by both token and uniqueId, so both are read
                // fresh from preferences for each call.
                jsonBodyObje.put("token", Application.preferences.getToken());
                jsonBodyObje.put("uniqueId", Application.preferences.getUniqueId());
                // tagId is built by appending a fixed suffix to PielView.Install8, so both parts
                // must stay in step with what the server expects.
                jsonBodyObje.put("tagId", PielView.Install8 + "2017IA8");
                jsonBodyObje.put("PackageId", id);
                jsonBodyObje.put("AppName", "appname");
                // Stays empty if decryption throws, and the request is still sent with the empty
                // key.
                String apiKey="";
                try {
                    // This ciphertext differs from the one used by linkOpend and videoShowed, so
                    // this call carries its own key.
                    apiKey=dll("Mp7OdPitV7qeMRArXX7ZsyoE1O96+LS/vKHKC8kQSBb=", "admoney");


                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBodyObje.toString());
                Call<String> call = RetroClient.getApiService().getAppInstall(apiKey, requestBody);

                // enqueue runs the request off the calling thread; on Android, Retrofit delivers
                // onResponse on the main thread, which is where the parser's Handler and the view
                // calls need to run.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        // body() is null for non-2xx replies, and those are dropped without
                        // notifying the view.
                        if (response.body() != null) {
                            parseDailyInstallResponce(response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            // Shown instead of making a request; the OK button only dismisses it, with no retry.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textViewMessage.setText(R.string.check_connection);
            dialog.show();
            TextView textViewOk = (TextView) dialog.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Parses the install reply, and on success opens a timed window during which
     * Preferences.isUserTime is true. It then copies balance and flag values into preferences
     * exactly like parseDailyCheckInResponce, without the quizall check.
     */
    private void parseDailyInstallResponce(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optBoolean yields false when "response" is missing or not a boolean, so a malformed
            // reply counts as failure.
            boolean isSuccess = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if(isSuccess)
            {
                Preferences.isUserTime=true;
                // A no-argument Handler binds to the current thread's Looper; this works because
                // the callback runs on the main thread.
                final Handler handler = new Handler();

                // install duration is given in minutes
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Preferences.isUserTime=false;
                    }
                }, Integer.parseInt(Application.preferences.getInstallDuration())*60*1000);



            }
            if (isSuccess) {
                // getJSONObject throws if data, balance or flag is absent. Values written before
                // that point stay saved, the rest are skipped, and showMessge is not reached.
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject balance = data.getJSONObject("balance");
                // optString stores an empty string for any missing key, and the optInt calls below
                // store 0, so absent flags overwrite earlier values.
                Application.preferences.setNetBalance(balance.optString("net_balance"));
                Application.preferences.setTotalBalance(balance.optString("totalbalance"));
                Application.preferences.setReedemBalance(balance.optString("redeem_balance"));
                JSONObject flag = data.getJSONObject("flag");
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
            }

            // This reads the stored value, so it also runs after a failed reply, using whatever
            // todays_task was saved earlier.
            if (Application.preferences.getTodaysTask().equalsIgnoreCase("1")) {
                Application.preferences.setaddvertceClickRandomNo("0");
            }
                // Reached for both success and failure replies, so the view decides how to present
                // message based on isSuccess.
                view.showMessge(message,isSuccess);



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void linkOpend(String tag) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                final JSONObject jsonBodyObje = new JSONObject();
                jsonBodyObje.put("token", Application.preferences.getToken());
                jsonBodyObje.put("uniqueId", Application.preferences.getUniqueId());
                jsonBodyObje.put("tagId", tag);
                // The body is created before the key here, unlike appInstall; the order has no
                // effect because neither step depends on the other.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBodyObje.toString());
                String apiKey="";
                try {
                    // Same ciphertext and secret as videoShowed, since both post to doAddPoint.
                    apiKey=dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=", "admoney");


                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Call<String> call = RetroClient.getApiService().doAddPoint(apiKey, requestBody);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        // A null body (non-2xx reply) is skipped, so the view is not told.
                        if (response.body() != null) {
                            parseDailyCheckInResponce(response.body());
                        }

                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

           final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textViewMessage.setText(R.string.check_connection);
            dialog.show();
            TextView textViewOk = (TextView) dialog.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void videoShowed() {
        if (NetworkConnection.isNetworkAvailable(context)) {

            try {
                final JSONObject jsonBodyObje = new JSONObject();
                jsonBodyObje.put("token", Application.preferences.getToken());
                jsonBodyObje.put("uniqueId", Application.preferences.getUniqueId());
                // A hard-coded tag, so the server must recognise "12" for this reward.
                jsonBodyObje.put("tagId", "12");
                String apiKey="";
                try {
                    apiKey=dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=", "admoney");


                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBodyObje.toString());
                Call<String> call = RetroClient.getApiService().doAddPoint(apiKey, requestBody);

                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (response.body() != null) {
                        parseDailyCheckInResponce(response.body());
                        }

                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textViewMessage.setText(R.string.check_connection);
            dialog.show();
            TextView textViewOk = (TextView) dialog.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Shared reply parser for linkOpend and videoShowed. On success it saves balances and every
     * flag, then applies two resets that depend on the stored values, and finally passes the
     * message to the view.
     */
    private void parseDailyCheckInResponce(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean isSuccess = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (isSuccess) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject balance = data.getJSONObject("balance");
                Application.preferences.setNetBalance(balance.optString("net_balance"));
                Application.preferences.setTotalBalance(balance.optString("totalbalance"));
                Application.preferences.setReedemBalance(balance.optString("redeem_balance"));
                JSONObject flag = data.getJSONObject("flag");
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
            }
            // getquizall reads the value just stored from optInt, so a missing quizall key (stored
            // as 0) skips this reset.
            if (Application.preferences.getquizall() == 1) {
                Application.preferences.setIsQuiZTem(0);
            }
            if (Application.preferences.getTodaysTask().equalsIgnoreCase("1")) {
                Application.preferences.setaddvertceClickRandomNo("0");
            }
            view.showMessge(message,isSuccess);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Base64-decodes the text, derives a 16-byte AES key from secret, and uses those same bytes as
     * the IV. It returns the plaintext read as UTF-8. A wrong secret usually fails with
     * BadPaddingException, and invalid Base64 makes Base64.decode throw IllegalArgumentException,
     * which callers do not catch.
     */
    public static String dll(String encryptedBase64Text, String secret) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encryptedBytes = Base64.decode(encryptedBase64Text, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(secret);
        return new String(decrypt(encryptedBytes, keyBytes, keyBytes), "UTF-8");
    }
    public static byte[] decrypt(byte[] encryptedBytes, byte[] keyBytes, byte[] initializationVector) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // CBC with PKCS5 padding needs a 16-byte IV and a 16, 24 or 32-byte key; getKeyBytes
        // always yields 16 bytes, so passing the key as IV satisfies both.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(initializationVector));
        // doFinal strips the padding, so the result is shorter than encryptedBytes by 1 to 16
        // bytes.
        return cipher.doFinal(encryptedBytes);
    }
    /**
     * Fits key into exactly 16 bytes: shorter keys are zero-padded and longer ones truncated. For
     * example, "admoney" is 7 UTF-8 bytes followed by 9 zero bytes, and a 20-byte secret keeps
     * only its first 16 bytes.
     */
    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }
}
