/*
 * Shows a list of offer images fetched from a server, with a randomly chosen banner ad above it.
 * onCreateView binds the views, adds and loads the ad, then calls doOfferList. When online,
 * doOfferList posts the stored unique id and token as JSON through Retrofit, together with a key
 * string produced by dll; when offline, it shows a full-screen dialog instead. A successful body
 * goes to parseOfferResponce, which copies the flag object's values into Application.preferences,
 * builds Offer objects from the data array and passes them to showOfferList, whose inner adapter
 * loads each image with Picasso. Tapping a row opens OfferListItemActivity with that offer's id,
 * and a progress dialog covers the request while it runs.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.activity.OfferListItemActivity;
import com.galtevel.earnmoney_realmoney.models.Offer;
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

public class OfferListFragment extends Fragment{
    private static final String TAG = "CreaditHistoyFragment";
    Unbinder unbinder;
    ProgressDialog progressDialog;
    /**
     * Rebuilt on every parsed response; showOfferList receives this same list, so rows map to it
     * by index.
     */
    ArrayList<Offer> offers;
    @BindView(R.id.listView)
    ListView listView;
    CreaditHistoryListAdapter adapter;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    private boolean mAdIsLoading;

    public OfferListFragment() {
        super();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain listView, txtGiftCardMessage and layoutViewAdd, because binding
        // and the ad container lookup depend on them.
        View view = inflater.inflate(R.layout.listview_notification, container, false);

        // Binding happens before doOfferList, so the list and message views are already set when
        // the response callback uses them.
        unbinder = ButterKnife.bind(this, view);
        Random rand = new Random();
        // nextInt(4) yields 0 to 3, each equally likely; for example, 2 selects getAdMobBanner3 as
        // the unit id.
        int adNumber = rand.nextInt(4);

        AdView mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.BANNER);
        if (adNumber == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (adNumber == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (adNumber == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (adNumber == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        // The ad container is cast to LinearLayout, so any other container type in the layout
        // would throw ClassCastException.
        View admobLayout = view.findViewById(R.id.layoutViewAdd);
        ((LinearLayout) admobLayout).addView(mAdView);
        // addTestDevice marks requests from that device as test ad requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        mAdView.loadAd(adRequest);
        // The request starts on every view creation, so each time the view is recreated the list
        // is fetched again.
        doOfferList();
        return view;
    }

    private void doOfferList() {
        // When offline, no request is made; a full-screen dialog shows the connection message, and
        // its OK text dismisses it.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                jsonObject.put("token",Application.preferences.getToken());

                // The body is the JSON object holding uniqueId and token, read from preferences at
                // call time.
                final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                String apiKey = "";
                try {
                    // On a GeneralSecurityException or IOException the trace is printed, and the
                    // request still goes out with apiKey left at its initial value.
                    apiKey = dll("0H7/TKfV6ijNwm2jqy6tQNa+sJuKDVQaFi3msapO2Vx=","YOUR_DECRYPTION_KEY");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // enqueue runs the call asynchronously, so the callbacks run after onCreateView
                // has returned.
                Call<String> stringCall = RetroClient.getApiService().getOfferList(apiKey,requestBody);
                stringCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Both callbacks hide the dialog first, so either outcome of the call
                        // closes it.
                        hideProgressDialog();
                        // A null body, which Retrofit returns for non-2xx responses, ends here
                        // with no message and no list.
                        if (response.body() != null) {
                            String result = response.body();
                            parseOfferResponce(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                        Toast.makeText(getActivity(), R.string.check_connection, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
            textView.setText(R.string.check_connection);
            dialog.show();
            TextView textViewOk = (TextView) dialog.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Expects an object with a boolean response and, when that is true, a data array and a flag
     * object; a JSONException is printed and stops all work after the point where it was thrown.
     */
    private void parseOfferResponce(String result) {
        offers = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optBoolean gives false for a missing or non-boolean value, which takes the
            // not-available branch.
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");

            if (response) {
                // Unlike the opt calls, getJSONArray and getJSONObject throw when their key is
                // absent, so a true response without data or flag stores no flags and shows no
                // list.
                JSONArray offersArray = jsonObject.getJSONArray("data");
                JSONObject flag = jsonObject.getJSONObject("flag");

                // optString gives an empty string for a missing key and optInt gives 0, so every
                // setter below is called whether or not its key is present.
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

                // Offers keep the server's order; an entry lacking Image or Offer_Id gets an empty
                // string for that field, and a non-object entry throws and ends the loop.
                for (int i = 0; i < offersArray.length(); i++) {
                    Offer offer = new Offer();

                    JSONObject offerJson = offersArray.getJSONObject(i);
                    offer.setImage(offerJson.optString("Image"));
                    offer.setOffer_Id(offerJson.optString("Offer_Id"));
                    offers.add(offer);
                }

            } else {
                // A false or missing response shows the not-available message, and the second
                // check below is skipped.
                txtGiftCardMessage.setVisibility(View.VISIBLE);
                txtGiftCardMessage.setText("Notificatoin Not Available.");

            }
            // A true response with an empty array shows the same message instead of an empty list;
            // for example, data [] gives size 0 here.
            if (response) {
                if (offers.size() > 0) {
                    showOfferList(offers);
                } else {
                    txtGiftCardMessage.setVisibility(View.VISIBLE);
                    txtGiftCardMessage.setText("Notificatoin Not Available.");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showOfferList(final ArrayList<Offer> offerArrayList) {

        // Each call builds a new adapter over the given list and replaces the item click listener.
        adapter = new CreaditHistoryListAdapter(getActivity(), offerArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), OfferListItemActivity.class);
                // Index i points into the same list the adapter shows, so the tapped offer's
                // Offer_Id is sent under the extra key position.
                intent.putExtra("position",offerArrayList.get(i).getOffer_Id());
                startActivity(intent);
            }
        });

    }

    /**
     * Each call creates a new dialog and overwrites the field; back and outside touches cannot
     * cancel it, so only hideProgressDialog closes it.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        try {
            // The null and isShowing checks make repeated calls do nothing; dismiss can throw
            // IllegalArgumentException when the window is no longer attached, and that is caught.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();

            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {

        } finally {
            // Clearing the field in finally means later calls do nothing until showProgressDialog
            // runs again.
            progressDialog = null;
        }
    }

    /**
     * Holds a row's ImageView in the row view's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView image;

        private ViewHolder() {}
    }

    /**
     * Serves one row per Offer, and each row shows only that offer's image.
     */
    class CreaditHistoryListAdapter extends BaseAdapter {
        ArrayList<Offer> offers;
        boolean[] selected;
        Context context;

        public CreaditHistoryListAdapter(Context context, ArrayList<Offer> offers) {
            this.offers = offers;
            this.context = context;
            selected = new boolean[offers.size()];
        }

        @Override
        public int getCount() {
            return offers.size();
        }

        @Override
        public Object getItem(int i) {
            return offers.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position, which matches the index used by the item click listener.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            LayoutInflater inflater = null;
            // A null view means there is nothing to recycle, so a row is inflated and its holder
            // attached; otherwise the holder is read back from the tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.offerlist_item, null);
                viewHolder.image = (ImageView) view.findViewById(R.id.imgOffer);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // An empty image string takes a separate load call; both branches set the loading
            // drawable as the placeholder and error image.
            if (offers.get(position).getImage().length()==0){
                Picasso.with(context)
                        .load(String.valueOf(getResources().getDrawable(R.drawable.loading)))
                        .placeholder(getResources().getDrawable(R.drawable.loading))   // optional
                        .error(getResources().getDrawable(R.drawable.loading))      // optional
                        .into(viewHolder.image);
            }else {
                Picasso.with(context)
                        .load(offers.get(position).getImage())
                        .placeholder(getResources().getDrawable(R.drawable.loading))   // optional
                        .error(getResources().getDrawable(R.drawable.loading))      // optional
                        .into(viewHolder.image);
            }
            return view;
        }
    }
    /**
     * Base64-decodes the input, derives both the AES key and the IV from the password with
     * getKeyBytes, decrypts, and reads the plaintext as UTF-8; a wrong password typically surfaces
     * as BadPaddingException.
     */
    public static String dll(String base64Encoded, String password)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        byte[] bytesToDecrypt = Base64.decode(base64Encoded,Base64.DEFAULT);
        byte[] key = OfferListFragment.getKeyBytes(password);
        byte[] iV = OfferListFragment.getKeyBytes(password);
        byte[] bytes = OfferListFragment.decrypt(bytesToDecrypt, key, iV);
        return new String(bytes, "UTF-8");
    }

    public static byte[] decrypt(final byte[] dataToDecrypt, final byte[] key, final byte[] iV)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // In CBC mode with PKCS5 padding, doFinal strips the padding, and init throws
        // InvalidAlgorithmParameterException unless the IV is 16 bytes.
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key must be a valid AES length; getKeyBytes always returns 16 bytes, which gives
        // AES-128.
        final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        final IvParameterSpec ivParameterSpec = new IvParameterSpec(iV);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(dataToDecrypt);
    }

    // Pads or truncates the UTF-8 bytes of the key to 16 bytes.
    private static byte[] getKeyBytes(final String key) throws UnsupportedEncodingException {
        // For example, a 5-byte password fills bytes 0 to 4 and leaves 11 zero bytes, while a
        // 20-byte password keeps only its first 16 bytes.
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }
}
