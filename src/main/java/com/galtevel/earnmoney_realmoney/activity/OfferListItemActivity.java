/*
 * Lists the entries tied to one offer, fetched from the server, and shows banner and interstitial
 * ads. onCreate reads the offer id from the "position" extra, starts getOfferList, and picks ad
 * unit ids at random from values stored in preferences. getOfferList posts a JSON body together
 * with a value produced by dll, and the asynchronous reply goes to parseResponse. parseResponse
 * builds OfferListItem objects and passes them to showFriendList, which either attaches
 * RecyclerViewAdapter or shows the empty message. A non-cancellable progress dialog covers the
 * request and is dismissed on both success and failure.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.models.OfferListItem;
import com.galtevel.earnmoney_realmoney.retrofit.ApiService;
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

public class OfferListItemActivity extends Activity {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    PublisherInterstitialAd interstitialAd;
    /**
     * Guards showFullscrennAdd so loadAd is requested at most once for each activity instance.
     */
    boolean adLoadRequested;
    /**
     * Created by showProgressDialog and set back to null by hideProgressDialog.
     */
    ProgressDialog progressDialog;
    private static final String TAG = "FriendListActivity";
    /**
     * Overwritten in onCreate by the "position" extra; getStringExtra returns null when that extra
     * is missing, and JSONObject.put with a null value leaves Offer_Id out of the request body.
     */
    String offerId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.friend_list);
        ButterKnife.bind(this);
        txtAppbarList.setText("Offer");
        layoutManager = new LinearLayoutManager(this);
        recycler_view1.setLayoutManager(layoutManager);
        offerId=getIntent().getStringExtra("position");
        // The request is asynchronous, so the ad setup below runs while it is still in flight.
        getOfferList();
        Random rand = new Random();
        // nextInt(2) returns 0 or 1, so an interstitial is attempted on about half of all
        // launches.
        int randNum = rand.nextInt(2);
        if(randNum==1){
            showFullscrennAdd();
        }
        Random ran = new Random();
        int minimum = 0;
        int maximum = 4;
        int range = maximum-minimum;
        // nextInt(4) returns 0 to 3, and each result picks one stored banner unit id; for example,
        // 2 selects getAdMobBanner3().
        int randomint = ran.nextInt(range) + minimum;
        AdView adView= new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The container is cast to LinearLayout below, so the layout must declare layoutViewAdd
        // with that type.
        View adContainer = findViewById(R.id.layoutViewAdd);
        if (randomint == minimum) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomint == (minimum + 1)) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomint == (minimum + 2)) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomint == (minimum + 3)) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) adContainer).addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("92F15549171613E35B29BB8AF986DFCA")
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * When no network is available, no request is made and only the connection dialog is shown.
     */
    private void getOfferList() {
        if (NetworkConnection.isNetworkAvailable(OfferListItemActivity.this)) {
            // Shown before the call is queued; both callbacks call hideProgressDialog, so the
            // non-cancellable dialog never stays on screen after a reply.
            showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("Offer_Id", offerId);
                ApiService apiService = RetroClient.getApiService();
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // Remains empty when dll throws, and the request is still sent with that empty
                // value.
                String apiKey = "";
                try {
                    String key = "b1sGqQXfPMlAN7Hw+4F1cblieyDfku0YeQ2PtO1GipA=";
                    String password = "YOUR_DECRYPTION_KEY";
                    apiKey = dll(key, password);

                } catch (GeneralSecurityException | IOException e) {
                    e.printStackTrace();
                }
                // The dll result is the first argument of offerlistitem and the JSON body is the
                // second.
                Call<String> result = apiService.offerlistitem(apiKey ,body);
                result.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // Retrofit gives a null body for non-success replies, and those are
                        // ignored without any message.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On a network failure only the dialog is dismissed, and the list stays
                        // empty.
                        hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A full-screen translucent dialog with a single OK button that only dismisses it.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView textView = dialog.findViewById(R.id.txtOk);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    // Decrypts a Base64 AES/CBC string; the key bytes also serve as the IV.
    public static String dll(final String key, final String token) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String result = null;
        // The key argument holds the Base64 ciphertext, and token supplies the passphrase for the
        // AES key.
        byte[] raw = Base64.decode(key, Base64.DEFAULT);
        // getKeyBytes fixes the length at 16 bytes, which gives AES-128.
        byte[] keyBytes = getKeyBytes(token);
        byte[] cleartext = decrypt(raw, keyBytes, keyBytes);
        // The decrypted bytes are read as UTF-8.
        result = new String(cleartext, "UTF-8");
        return result;
    }

    public static byte[] decrypt(final byte[] encrypted, final byte[] keyBytes, final byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // With PKCS5 padding, a wrong key usually shows up as a BadPaddingException from doFinal,
        // because the padding check fails.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                new IvParameterSpec(iv));
        // The ciphertext length must be a multiple of 16 bytes; otherwise doFinal throws
        // IllegalBlockSizeException.
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    private static byte[] getKeyBytes(final String key) throws UnsupportedEncodingException {
        // The bytes are zero-filled and then overwritten from the passphrase: "abcde" fills bytes
        // 0 to 4 and leaves 11 zero bytes, while a 20-byte passphrase keeps only its first 16
        // bytes.
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    private void parseResponse(String s) {
        ArrayList<OfferListItem> offerListItems = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optBoolean returns false when "response" is missing or not a boolean, so such a
            // reply shows the same message as an explicit false.
            boolean response = jsonObject.optBoolean("response");
            if (!response){
                txtGiftCardMessage.setVisibility(View.VISIBLE);
                txtGiftCardMessage.setText(R.string.refere_code);
            }else {
            // getJSONArray throws when "data" is absent; the catch below swallows it, and neither
            // the list nor the message is shown.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                OfferListItem offerListItem = new OfferListItem();
                // optString returns an empty string for a missing key instead of throwing.
                offerListItem.setChild_Name(data.optString("Child_Name"));
                offerListItem.setStatus(data.optString("Status"));
                offerListItems.add(offerListItem);
            }
            showFriendList(offerListItems);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the OfferListItem list to friend_list_item rows; the adapter reads the list passed in
     * and keeps no copy of its own.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        ArrayList<OfferListItem> offerRedemtionItems;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<OfferListItem> redeemData) {
            this.offerRedemtionItems = redeemData;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.friend_list_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The first character of the name serves as the avatar letter; for example, "abc"
            // shows "a", and an empty name shows none.
            String name = offerRedemtionItems.get(position).getChild_Name();
            String firstLetter = name.isEmpty() ? "" : String.valueOf(name.charAt(0));
            holder.txtProfileFriend.setText(firstLetter);
            holder.txtName.setText(offerRedemtionItems.get(position).getChild_Name());
           // Status "0" shows Not Verified and "1" shows Verified; any other value leaves txtEmail
           // as it was when the holder was last used.
           if(offerRedemtionItems.get(position).getStatus().equalsIgnoreCase("0")){
               holder.txtEmail.setText("Not Verified");
           }else if(offerRedemtionItems.get(position).getStatus().equalsIgnoreCase("1")){
               holder.txtEmail.setText("Verified");
           }
        }

        @Override
        public int getItemCount() {
            return offerRedemtionItems.size();
        }

        /**
         * Looks up the row's three text views once, so binding a row needs no further findViewById
         * calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtName;
            public TextView txtEmail;
            public TextView txtProfileFriend;

            public ViewHolder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtEmail =  itemView.findViewById(R.id.txtEmail);
                txtProfileFriend =  itemView.findViewById(R.id.txtProfileFriend);
            }
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    private void showFullscrennAdd() {
        Random ran = new Random();
        int minimum = 0;
        int maximum = 5;
        int range = maximum-minimum;
        // nextInt(5) returns 0 to 4, so all five stored interstitial units can be chosen; for
        // example, 4 falls to the else branch and selects getAdMobFulScreen5().
        int randomNum = ran.nextInt(range);
        interstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == minimum) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == (minimum + 1)) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (randomNum == (minimum + 2)) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (randomNum == (minimum + 3)) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it finishes loading, whatever the list request is
                // doing at that moment.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {

            }
        });
        // The flag is set before loadAd is called, so a second call on the same instance does not
        // request another ad.
        if (!adLoadRequested && !interstitialAd.isLoaded()) {
            adLoadRequested = true;
            PublisherAdRequest interstitialRequest = new PublisherAdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        // Back and outside touches cannot close the dialog, so the user waits until
        // hideProgressDialog runs.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        try {
            // dismiss can throw IllegalArgumentException when the window is no longer attached,
            // for example after the activity has gone; the catches keep that from crashing the
            // callback.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            else
                return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            // The finally block runs even after the early return, so the field always ends up
            // null.
            progressDialog = null;
        }
    }
    /**
     * An empty list shows the same message as a false "response" flag; otherwise the new adapter
     * replaces any earlier one.
     */
    public void showFriendList(ArrayList<OfferListItem> messages){
        if(messages.size()>0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            adapter = new RecyclerViewAdapter(this,messages);
            recycler_view1.setAdapter(adapter);
        }else{
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.refere_code);
        }
    }

}
