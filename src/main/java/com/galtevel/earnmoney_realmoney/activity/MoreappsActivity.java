/*
 * Shows a list of other apps fetched from the server. onCreate binds the views and sets up a
 * vertical list, then getAppList decrypts an API key with dll and sends an asynchronous request.
 * The response JSON goes through parseJsonResponse, which keeps only entries rated "1", and
 * parseLisResponse hands them to the inner RecyclerViewAdapter, whose cards open each entry's
 * appLink. A progress dialog covers the request and is closed on both success and failure; with no
 * network a message dialog is shown instead.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.models.MoreApps;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreappsActivity extends Activity {
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    /**
     * Created only once the response arrives; until then the RecyclerView has no adapter and draws
     * nothing.
     */
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<MoreApps> apps;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.more_apps_activity);
        ButterKnife.bind(this);

        txtAppbarList.setText("More Apps");
        layoutManager = new LinearLayoutManager(this);
        recycler_view1.setLayoutManager(layoutManager);

        getAppList();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The interstitial is shared through a static field in MainActivity. Once it has loaded it
        // is shown and then cleared, so later resumes here or elsewhere do not show it again; if
        // it has not loaded yet it stays in place for the next resume.
        if (MainActivity.mInterstitialAd != null) {
            if (MainActivity.mInterstitialAd.isLoaded()) {
                MainActivity.mInterstitialAd.show();
                MainActivity.mInterstitialAd = null;
            }
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    public void getAppList() {

        String apiKey = "";
        if (NetworkConnection.isNetworkAvailable(this)) {

            // The dialog is not cancelable, so the user waits until one of the callbacks below
            // hides it.
            showProgressDialog();
            try {
                // If decryption throws, the exception is only printed and the request below still
                // goes out with the initial apiKey value.
                apiKey = dll("VjNAW/pp7rtYVKfuRMeabUNE3fDKmAY/XdAAeZ7xmw5=", "admoney");
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Call<String> task = RetroClient.getApiService().getMoreApp(apiKey);
            // enqueue returns at once; Retrofit calls these methods later on the main thread, so
            // they may touch views.
            task.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    hideProgressDialog();
                    // A null body, as on a non-success status, leaves the list without an adapter.
                    if (response.body() != null) {
                        parseJsonResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hideProgressDialog();
                }
            });
        } else {
            // Offline, a full-screen translucent dialog with the check_connection text is shown
            // and no request is made. Tapping txtOk only dismisses it, so the list stays empty
            // until the screen is opened again.
            final Dialog dialog = new Dialog(MoreappsActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(MoreappsActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * dismiss can throw if the dialog's window is no longer attached, for example after the
     * activity has gone. Errors are swallowed and finally clears the field, so a later call does
     * nothing.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    private void parseJsonResponse(String jsonresponse) {

        // A fresh list on every call, so the adapter never sees entries from an earlier response.
        apps = new ArrayList<MoreApps>();

        try {
            JSONObject jsonrootobject = new JSONObject(jsonresponse);
            Boolean response = jsonrootobject.optBoolean("response");
            // getJSONArray throws when data is missing or is not an array; the catch below still
            // hands whatever was collected to the adapter, possibly an empty list.
            JSONArray jsonarray = jsonrootobject.getJSONArray("data");

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                MoreApps app = new MoreApps();
                // optInt and optString do not throw on a missing key; they yield 0 and an empty
                // string, so a partial entry still becomes a MoreApps object.
                app.setId(jsonobject.optInt("id"));
                app.setAppName(jsonobject.optString("appName"));
                app.setBannerAdd_1(jsonobject.optString("bannerAdd_1"));
                app.setBannerAdd_2(jsonobject.optString("bannerAdd_2"));
                app.setFullScreen_1(jsonobject.optString("fullScreen_1"));
                app.setFullScreen_2(jsonobject.optString("fullScreen_2"));
                app.setAppLink(jsonobject.optString("appLink"));
                app.setAppVersion(jsonobject.optString("appVersion"));
                app.setAppRate(jsonobject.optString("appRate"));
                app.setMoreApps(jsonobject.optString("moreApps"));
                app.setAppOther1(jsonobject.optString("appOther1"));
                app.setAppOther2(jsonobject.optString("appOther2"));
                // Only entries whose appRate is "1", ignoring case, are listed. Example: three
                // entries rated "1", "0" and "1" give two cards.
                if (app.getAppRate().equalsIgnoreCase("1")) {
                    apps.add(app);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        parseLisResponse(apps);
    }

    public void parseLisResponse(ArrayList<MoreApps> apps) {
        //create an adapter for the RecyclerView
        adapter = new RecyclerViewAdapter(this, apps);
        recycler_view1.setAdapter(adapter);
    }

    /**
     * Decodes text from Base64 and derives a 16-byte array from key with getKeyBytes. It then
     * AES-CBC decrypts using that same array as both key and IV and returns the result as UTF-8
     * text. A wrong key or damaged data surfaces as one of the declared exceptions, typically
     * BadPaddingException.
     */
    public static String dll(String text, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(key);
        return new String(decrypt(bytes, keyBytes, keyBytes), "UTF-8");
    }

    public static byte[] decrypt(byte[] text, byte[] key, byte[] IV) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Get Cipher Instance
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Create SecretKeySpec
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // Create IvParameterSpec
        IvParameterSpec ivSpec = new IvParameterSpec(IV);
        // Initialize Cipher for DECRYPT_MODE
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // Perform Decryption
        byte[] decryptedText = cipher.doFinal(text);

        return decryptedText;
    }


    /**
     * Copies the key's UTF-8 bytes into a fixed 16-byte array, the AES-128 key size: shorter keys
     * are padded with zero bytes at the end and longer ones are cut at 16. Example: a 7-byte key
     * fills positions 0 to 6 and leaves 7 to 15 zero.
     */
    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    //class to inflate the list into card items
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        /**
         * items is the list built by parseJsonResponse, held by reference; getItemCount reads its
         * size directly.
         */
        ArrayList<MoreApps> items;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<MoreApps> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot false lets the RecyclerView add the card itself while parent still
            // supplies the layout params.
            View inflatedView = inflater.inflate(R.layout.more_apps_item, parent, false);

            ViewHolder vh = new ViewHolder(inflatedView);
            return vh;
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Every item was already filtered to appRate "1" in parseJsonResponse, so this check
            // passes for lists built there; an item failing it would keep whatever a recycled
            // holder last showed.
            if (items.get(position).getAppRate().equalsIgnoreCase("1")) {
                holder.txtAppName.setText(items.get(position).getAppName());
                holder.txtReferCode.setText(items.get(position).getAppOther1());

                // appOther2 is used as the icon URL when present; both branches use bt_loading as
                // the placeholder and error image.
                if(items.get(position).getAppOther2().length() == 0){
                    Picasso.with(context)
                            .load(String.valueOf(context.getResources().getDrawable(R.drawable.bt_loading)))
                            .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                }else {
                    Picasso.with(context)
                            .load(items.get(position).getAppOther2())
                            .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                }

                // The install text and the whole card do the same thing, opening appLink with
                // ACTION_VIEW; position is captured at bind time. startActivity throws
                // ActivityNotFoundException when nothing on the device handles the link.
                holder.txtInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(items.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });

                holder.cardview1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(items.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the card's child views once per inflated card, so each later bind reuses them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imgAppIcon;
            public TextView txtAppName, txtAppNameDescription, txtInstall, txtReferCode;
            public CardView cardview1;


            public ViewHolder(View itemView) {
                super(itemView);
                imgAppIcon = (ImageView) itemView.findViewById(R.id.imgAppIcon);
                txtAppName = (TextView) itemView.findViewById(R.id.txtAppName);
                txtAppNameDescription = (TextView) itemView.findViewById(R.id.txtAppNameDescription);
                txtInstall = (TextView) itemView.findViewById(R.id.txtInstall);
                txtReferCode = (TextView) itemView.findViewById(R.id.txtReferCode);
                cardview1 = (CardView) itemView.findViewById(R.id.cardview1);
            }
        }
    }
}
