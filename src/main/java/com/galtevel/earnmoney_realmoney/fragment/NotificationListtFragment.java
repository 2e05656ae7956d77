/*
 * Shows a list of notifications beneath a banner ad. onCreateView inflates the layout, binds
 * views, loads a randomly chosen banner and calls notificatonList, which posts the stored unique
 * id and token with an API key decrypted by dll. The asynchronous reply goes to
 * parseNotificationResponce. That method copies a set of feature flags into
 * Application.preferences and builds Notification items for showNotificationList and the nested
 * adapter, or reveals txtGiftCardMessage when there is nothing to show. A progress dialog covers
 * the request from send to reply; without a network only a dismissible message dialog appears.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.models.Notification;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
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

public class NotificationListtFragment extends Fragment {
    /**
     * Set only when a non-empty list arrives; it stays null otherwise.
     */
    CreaditHistoryListAdapter adapter;
    /**
     * Created anew by each showProgressDialog call and reset to null by hideProgressDialog.
     */
    ProgressDialog progressDialog;
    private static final String TAG = "CreaditHistoyFragment";
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Rebuilt from scratch on every parsed response, so earlier items are dropped.
     */
    ArrayList<Notification> notifications;
    /**
     * Returned by ButterKnife.bind; unbinding it nulls listView and txtGiftCardMessage.
     */
    Unbinder unbinder;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_notification, container, false);
        // Binding must happen before anything touches listView or txtGiftCardMessage, including
        // the later asynchronous parse path.
        unbinder = ButterKnife.bind(this, view);
        // nextInt(4) yields 0 to 3, so each of the four numbered branches has an equal chance; for
        // example 2 selects the third banner id.
        int answer = new Random().nextInt(4);
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.BANNER);
        View view1 = view.findViewById(R.id.layoutViewAdd);
        if (answer == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (answer == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (answer == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (answer == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) view1).addView(mAdView);
        // Registering the test device id makes that device receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(adRequest);
        // Starts the fetch before the view is returned; results arrive later through the callback.
        notificatonList();
        return view;
    }
    private void notificatonList() {
        // Network availability is checked first so no progress dialog or request starts while
        // offline.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                // Stays empty if decryption throws, and the request is then still sent with the
                // empty key.
                String apiKey = "";
                try {
                    String KEY = "J10Pi2ceDvCAZ0ZMa0mafiBeeFKg9IOTytpancBeH78=";
                    String value = "admoney";
                    // Decrypts the Base64 constant with the given passphrase; dll shows how the
                    // passphrase becomes the AES key.
                    apiKey = dll(KEY, value);
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // enqueue runs the call off the main thread, and Retrofit on Android delivers
                // callbacks on the main thread, which the view updates below rely on.
                RetroClient.getApiService().getNoticationList(apiKey, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // Retrofit gives a null body for non-success HTTP replies, so those leave
                        // the screen unchanged apart from the closed dialog.
                        if (response.body() != null) {
                            parseNotificationResponce(response.body());
                        }
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed call only closes the dialog; no message is shown and nothing
                        // retries.
                        hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Full-screen translucent dialog using the shared layout_dialog layout; its OK text
            // only dismisses it, and the list is not fetched again.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView button = (TextView) dialog.findViewById(R.id.txtOk);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }
    private void parseNotificationResponce(String response) {
        notifications = new ArrayList<Notification>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optBoolean returns false when the key is missing or not a boolean, so a malformed
            // reply takes the not-available branch.
            boolean isSucess = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (isSucess) {
                // getJSONArray and getJSONObject throw if data or flag is absent; since both run
                // before any flag is stored, the catch below then leaves preferences untouched and
                // shows neither list nor message.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                JSONObject flagObject = jsonObject.getJSONObject("flag");
                // optString gives an empty string and optInt gives 0 for a missing key, so an
                // absent flag overwrites its stored value instead of keeping it.
                Application.preferences.setSpin(flagObject.optString("spin"));
                Application.preferences.setVideoShow(flagObject.optString("video_show"));
                Application.preferences.setQuiz(flagObject.optString("quiz"));
                Application.preferences.setvocuballary(flagObject.optString("vocuballary"));
                Application.preferences.setClickAd(flagObject.optString("click_ad"));
                Application.preferences.setDailyCheckIn(flagObject.optString("daily_check_in"));
                Application.preferences.setslot(flagObject.optString("slot"));
                Application.preferences.setHourly_checkin(flagObject.optString("Hourly_checkin"));
                Application.preferences.setRatingDone(flagObject.optString("rating_done"));
                Application.preferences.setFbShare(flagObject.optString("fb_share"));
                Application.preferences.setWhatsAppShare(flagObject.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(flagObject.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(flagObject.optString("app_install_verify"));
                Application.preferences.setTodaysTask(flagObject.optString("todays_task"));
                Application.preferences.setYouTubeSubscriber(flagObject.optString("you_tube_subscriber"));
                Application.preferences.setsudoku(flagObject.optInt("sudoku"));
                Application.preferences.setwordpuzzle(flagObject.optInt("wordpuzzle"));
                Application.preferences.setfb_page_like(flagObject.optString("fb_page_like"));
                Application.preferences.setquizall(flagObject.optInt("quizall"));
                Application.preferences.setemojies(flagObject.optInt("emojies"));
                Application.preferences.setnotification(flagObject.optString("notification"));
                Application.preferences.setoffer(flagObject.optString("offer"));
                Application.preferences.setcoin(flagObject.optString("coin"));
                Application.preferences.setchess(flagObject.optString("chess"));
                Application.preferences.setluckey_spin(flagObject.optString("luckey_spin"));
                // Each element becomes one Notification with its id and message; an element that
                // is not an object throws, and the catch skips the display step, so none of the
                // collected items are shown.
                for (int j = 0; j < jsonArray.length(); j++) {
                    Notification notification = new Notification();
                    JSONObject jsonObject2 = jsonArray.getJSONObject(j);
                    notification.setNotification_Id(jsonObject2.optString("Notification_Id"));
                    notification.setMessage(jsonObject2.optString("Message"));
                    notifications.add(notification);
                }
            } else {
                txtGiftCardMessage.setVisibility(View.VISIBLE);
                txtGiftCardMessage.setText("Notificatoin Not Available.");
            }
            // The display decision follows the loop: a successful reply with an empty data array
            // shows the same not-available text as a failed reply.
            if (isSucess) {
                if (notifications.size() > 0) {
                    showNotificationList(notifications);
                } else {
                    txtGiftCardMessage.setVisibility(View.VISIBLE);
                    txtGiftCardMessage.setText("Notificatoin Not Available.");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Replaces any earlier adapter with a new one over the given list.
     */
    public void showNotificationList(final ArrayList<Notification> histories) {
        adapter = new CreaditHistoryListAdapter(getActivity(), histories);
        listView.setAdapter(adapter);
    }
    /**
     * Not cancelable, so the dialog stays until a callback calls hideProgressDialog.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
    /**
     * Dismisses only a dialog that exists and is showing; IllegalArgumentException is logged, any
     * other exception ignored, and finally clears the field so a second call does nothing.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (final Exception e) {
            // ignored
        } finally {
            progressDialog = null;
        }
    }
    /**
     * Decodes Base64 ciphertext, decrypts it with AES using a key derived from the passphrase and
     * returns the plaintext read as UTF-8; a wrong key or corrupted input surfaces as one of the
     * declared exceptions.
     */
    public static String dll(String encrypted, String key)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encryptedBytes = Base64.decode(encrypted, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(key);
        // CBC needs a 16-byte IV, which the key array always is, so the same bytes serve as both
        // key and IV.
        byte[] IV = keyBytes;
        byte[] decryptedBytes = decrypt(encryptedBytes, keyBytes, IV);
        return new String(decryptedBytes, "UTF-8");
    }
    public static byte[] decrypt(byte[] cipherText, byte[] key, byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // doFinal strips the PKCS5 padding; ciphertext whose length is not a multiple of 16 raises
        // IllegalBlockSizeException.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key array is always 16 bytes, which selects AES-128.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
        return cipher.doFinal(cipherText);
    }
    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        // Fixed 16-byte buffer; passphrase bytes are copied in up to that length and unused slots
        // stay zero. A 7-byte passphrase fills indexes 0 to 6 and leaves 9 zeros, while a 20-byte
        // one keeps only its first 16 bytes.
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }
    /////////////////////////////////////////Adapter/////////////////////////////////////////////////////////////////
    class CreaditHistoryListAdapter extends BaseAdapter {
        Context context;
        ArrayList<Notification> notifications;
        boolean[] selected;

        /**
         * Holds the caller's list itself without copying it.
         */
        public CreaditHistoryListAdapter(Context context, ArrayList<Notification> notifications) {
            this.notifications = notifications;
            this.context = context;
            this.selected = new boolean[notifications.size()];
        }
        @Override
        public int getCount() {
            return notifications.size();
        }
        @Override
        public Object getItem(int position) {
            return notifications.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id changes whenever items shift.
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder viewHolder;
            // Only a fresh row inflates the layout and looks up its TextView; a recycled row
            // reuses the holder stored in its tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the item root's layout parameters are not
                // applied.
                view = inflater.inflate(R.layout.notificationlist_item, null);
                viewHolder.textView = (TextView) view.findViewById(R.id.txtviewAdd);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.textView.setText(notifications.get(position).getMessage());
            return view;
        }
    }

    /**
     * Caches a row's message TextView so getView skips findViewById on recycled rows.
     */
    class ViewHolder {
        TextView textView;
    }
}
