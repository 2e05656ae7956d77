/*
 * Sends a gift card voucher redemption to the server and applies the reply. redeemGiftCardVoucher
 * first checks connectivity, and offline it shows a message dialog without calling the view.
 * Online, it shows the view's progress, builds a JSON body from stored user data and the
 * arguments, and decrypts the API key with dll. It then enqueues the Retrofit call, whose reply
 * goes to parseRedeem. parseRedeem stores new balances on success and passes the status and
 * message to the view.
 */
package com.galtevel.earnmoney_realmoney.activity.giftcard_voucher;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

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

public class GiftcardVoucharImpl implements GiftCardVoucharPresontor{

    private static final String TAG = "GiftcardVoucharImpl";
    Context context;
    GiftCardVoucharView view;

    public GiftcardVoucharImpl(Context context, GiftCardVoucharView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void redeemGiftCardVoucher(String giftCardId,String paymentType,String firstName,String lastName,String mobileNumber,String txtUPiId) {



        if (!NetworkConnection.isNetworkAvailable(context)) {
            // The dialog is full-screen and translucent, and only its OK text closes it. No
            // request is sent and the view is not told.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView txt = dialog.findViewById(R.id.taxtMessage);

            txt.setText(R.string.check_connection);

            dialog.show();


            TextView txtOk= dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }else {
            // The progress dialog is hidden again in both onResponse and onFailure.
            view.showProgressDialog();

            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("token",Application.preferences.getToken());
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                jsonObject.put("giftCardId",giftCardId);
                jsonObject.put("firstName",Application.preferences.getF_UserName());
                jsonObject.put("lastName",Application.preferences.getLastName());

                // paymentType must not be null and is compared ignoring case. With "0", paytm gets
                // mobileNumber and paypal gets txtUPiId. With "2", only UpiId gets txtUPiId. Any
                // other value, such as "1", puts txtUPiId in paypal only.
                if (paymentType.equalsIgnoreCase("0")){
                    jsonObject.put("paytm",mobileNumber);
                    jsonObject.put("paypal",txtUPiId);
                    jsonObject.put("UpiId","");
                }else if (paymentType.equalsIgnoreCase("2")){
                    jsonObject.put("paytm","");
                    jsonObject.put("paypal","");
                    jsonObject.put("UpiId",txtUPiId);
                }else {
                    jsonObject.put("paytm","");
                    jsonObject.put("paypal",txtUPiId);
                    jsonObject.put("UpiId","");
                }

                RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

                // If decryption below throws, the exception is printed and the request still goes
                // out with apiKey as set here.
                String apiKey="";


                try {
                    // dll turns the Base64 text into the API key, using key bytes derived from the
                    // second argument.
                    apiKey= dll("30cUY3aWo4+4THQIS9A27pjKdk5LgenryXXdMgpVf63=","admoney");

                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Retrofit on Android delivers these callbacks on the main thread, so they may
                // touch the view directly.
                RetroClient.getApiService().doReddeemVoucher(apiKey,requestBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        // A null body, as Retrofit gives for a non-2xx response, hides the dialog
                        // but shows no message.
                        if (response.body()!=null){
                            parseRedeem(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Network failures hide the dialog and tell the user that nothing was redeemed.
                        view.hideProgressDialog();
                        view.showMessge(false, context.getString(R.string.check_connection));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void parseRedeem(String response){
        try {
            JSONObject jsonObject=new JSONObject(response);

            // optBoolean yields false when "response" is absent or not a boolean, so such a reply
            // is reported as a failure.
            boolean success=jsonObject.optBoolean("response");
            String message=jsonObject.optString("message");
            // Only a success reply carries "data"; a failure reply may come without it.
            if (success){
                // If a success reply lacks "data", getJSONObject throws, the catch below prints
                // it, and no message reaches the view.
                JSONObject dataObject=jsonObject.getJSONObject("data");
                // optString does not throw on a missing key, so each balance is stored even if the
                // reply leaves some out.
                Application.preferences.setNetBalance(dataObject.optString("net_balance"));
                Application.preferences.setTotalBalance(dataObject.optString("totalbalance"));
                Application.preferences.setReedemBalance(dataObject.optString("redeem_balance"));
            }

            view.showMessge(success,message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes the Base64 text, builds 16 key bytes from keyHex, decrypts, and reads the result as
     * UTF-8. Any failure comes out as one of the declared exceptions.
     */
    public static String dll(String encryptedData, String keyHex)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] encrypted = Base64.decode(encryptedData, Base64.DEFAULT);
        byte[] key = getKeyBytes(keyHex);
        byte[] decrypted = decrypt(encrypted, key, key);
        return new String(decrypted, "UTF-8");
    }

    public static byte[] decrypt(byte[] encrypted, byte[] key, byte[] ivBytes)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // CBC with PKCS5 padding needs ciphertext whose length is a multiple of 16 bytes, or
        // doFinal throws IllegalBlockSizeException. A wrong key usually shows up as
        // BadPaddingException.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec newKey = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.DECRYPT_MODE, newKey, new IvParameterSpec(ivBytes));
        return cipher.doFinal(encrypted);
    }

    private static byte[] getKeyBytes(String keyHex)
            throws UnsupportedEncodingException {
        // The array length fixes the key at 16 bytes, so AES-128 is used. The string's UTF-8 bytes
        // are not parsed as hex: a 7-byte string fills bytes 0 to 6 and leaves 7 to 15 zero, while
        // a 20-byte string keeps only its first 16.
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = keyHex.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(
                parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }
}
