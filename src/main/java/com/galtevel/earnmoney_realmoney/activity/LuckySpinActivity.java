/*
 * Runs a prize-wheel screen. At creation it splits a comma-separated list of wheel values from
 * Application.preferences, lays twelve of them around a LuckyWheelView in interleaved order, and
 * loads a banner ad. The user picks a number through a twelve-button dialog that writes into
 * txt_spinnumber; tapping play checks the stored daily spin count against its limit, draws a
 * random target slot and spins. When the wheel reports where it stopped, a match with the chosen
 * text posts a JSON request through RetroClient, using a header key decrypted by dll, and the
 * reply rewrites balances and feature flags in preferences. The fields spinValues, wheelItems,
 * points, interstitialAd and progressDialog carry state between these steps.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.library.LuckyItem;
import com.galtevel.earnmoney_realmoney.library.LuckyWheelView;
import com.galtevel.earnmoney_realmoney.library.PielView;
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

/**
 * Activity for the spin game; every view field below is filled by ButterKnife.bind in onCreate, so
 * none of them may be used before that call.
 */
public class LuckySpinActivity extends AppCompatActivity {


    /**
     * Point value from the last server reply, set in parsePointResponce and read by showMessge to
     * print, for example, "25 points".
     */
    int points;


    /**
     * Replaced with a new ad object on every play tap by showFullscrennAdd; the losing dialog
     * shows it only if it has finished loading by then.
     */
    PublisherInterstitialAd interstitialAd;
    private static final String TAG = "SpinActivity";

    @BindView(R.id.txtPoint1)
    TextView txtPoint1;

    /**
     * Stored wheel values split on commas with no trimming, so "10, 20" yields "10" and " 20".
     * Wheel texts and the chosen number both come from this array, so their string comparison
     * stays consistent. onCreate and onclick read indexes 0 to 11, so at least twelve entries are
     * required.
     */
    String[] spinValues;

    /**
     * Wheel slots in display order, filled once in onCreate; the landing listener and
     * getRandomIndex both index into this list.
     */
    List<LuckyItem> wheelItems = new ArrayList<>();
    /**
     * Parsed from txt_spinnumber just before each spin; Integer.parseInt throws if the chosen
     * value is not a plain integer.
     */
    int selectedNumber;
    ProgressDialog progressDialog;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;


    @BindView(R.id.txt_spinnumber)
    TextView txt_spinnumber;
    /**
     * Printed to the log when the losing dialog is dismissed.
     */
    int tapCount;

    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;

    @BindView(R.id.layout_lucky)
    LinearLayout layout_lucky;
    static boolean spinEnabled = false;

    /**
     * Builds the screen, the banner, the wheel and all listeners. The play listener and the
     * landing listener depend on spinValues and wheelItems being filled first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lucky_spin_activity);
        // Binding has to follow setContentView so the @BindView ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        txtPoint1.setText(Application.preferences.getNetBalance());

        // An empty stored string splits into one empty entry, and the reads up to index 11 below
        // then fail.
        String val = Application.preferences.getSpinValue();

        List<String> items = new ArrayList<String>(Arrays.asList(val.split(",")));
        spinValues = new String[items.size()];

        for (int i = 0; i < items.size(); i++) {
            spinValues[i] = items.get(i);

        }

        // -------------------------------------AD MOB
        Random random = new Random();
        // nextInt(high - low) + low gives 0 to 3 here, and the chain below maps each value to a
        // stored banner unit id.
        int low = 0;
        int high = 4;
        int result = random.nextInt(high - low) + low;

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The ad container is located by id and cast to LinearLayout so the banner can be added to
        // it.
        View v = findViewById(R.id.layoutViewAdd);
        if (result == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        }
        else if (result == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        }
        else if (result == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (result == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) v).addView(mAdView);

        // Builds the banner request, registering one device id as a test device.
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("923C1F7C6097AB8C96724D049C2A431E").
                build();
        mAdView.loadAd(adRequest);

        final LuckyWheelView luckyWheel = (LuckyWheelView) findViewById(R.id.luckyWheel);
        txtAppbarList.setText(R.string.spin_game);

        // Slots alternate between the front and the back of spinValues: 0, 11, 1, 10, 2, 9, 3, 8,
        // 4, 7, 5, 6. With stored values "1" to "12", the wheel reads 1, 12, 2, 11, 3, 10, 4, 9,
        // 5, 8, 6, 7.
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = spinValues[0];
        luckyItem1.color = getResources().getColor(R.color.spin_1);
        wheelItems.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = spinValues[11];
        luckyItem2.color = getResources().getColor(R.color.spin_2);
        wheelItems.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = spinValues[1];
        luckyItem3.color = getResources().getColor(R.color.spin_3);
        wheelItems.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = spinValues[10];
        luckyItem4.color = getResources().getColor(R.color.spin_4);
        wheelItems.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = spinValues[2];
        luckyItem5.color = getResources().getColor(R.color.spin_5);
        wheelItems.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = spinValues[9];
        luckyItem6.color = getResources().getColor(R.color.spin_6);
        wheelItems.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = spinValues[3];
        luckyItem7.color = getResources().getColor(R.color.spin_7);
        wheelItems.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = spinValues[8];
        luckyItem8.color = getResources().getColor(R.color.spin_8);
        wheelItems.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = spinValues[4];
        luckyItem9.color = getResources().getColor(R.color.spin_9);
        wheelItems.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = spinValues[7];
        luckyItem10.color = getResources().getColor(R.color.spin_10);
        wheelItems.add(luckyItem10);

        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.text = spinValues[5];
        luckyItem11.color = getResources().getColor(R.color.spin_11);
        wheelItems.add(luckyItem11);

        LuckyItem luckyItem12 = new LuckyItem();
        luckyItem12.text = spinValues[6];
        luckyItem12.color = getResources().getColor(R.color.spin_12);
        wheelItems.add(luckyItem12);

        // The wheel has to receive its items before it can spin, and getRandomIndex draws from
        // this same list size.
        luckyWheel.setData(wheelItems);
        // getRandomRound sets the number of full turns to between 10 and 14.
        luckyWheel.setRound(getRandomRound());

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial starts loading on every tap, before any check, so it can be
                // ready when a losing dialog is dismissed.
                showFullscrennAdd();

                // Both stored counters must be non-null and non-empty; otherwise a generic error
                // dialog appears and no spin happens.
                if ((Application.preferences.getluckey_spin_limit() != null) && (Application.preferences.getluckey_spin() != null) && !(Application.preferences.getluckey_spin_limit().equalsIgnoreCase("") || Application.preferences.getluckey_spin().equalsIgnoreCase(""))) {

                    // Example: limit "5" and used "3" allows a spin, while "5" and "5" shows the
                    // finished-for-today dialog. Non-numeric values make parseInt throw.
                    if (Integer.parseInt(Application.preferences.getluckey_spin_limit()) > Integer.parseInt(Application.preferences.getluckey_spin())) {

                        // The target slot is drawn before the selection check, so a tap with no
                        // number chosen still consumes a random draw.
                        int index = getRandomIndex();

                        // The "----" text stands for no choice; onclick replaces it with one of
                        // spinValues.
                        if (txt_spinnumber.getText().toString().equalsIgnoreCase("----")) {
                            Toast.makeText(LuckySpinActivity.this, "please select lucky number", Toast.LENGTH_LONG).show();
                        } else {
                            selectedNumber = Integer.parseInt(txt_spinnumber.getText().toString());
                            // The wheel animates to this index and later reports a landing index
                            // to the listener set below.
                            luckyWheel.startLuckyWheelWithTargetIndex(index);
                        }

                    } else {
                        final Dialog dialog = new Dialog(LuckySpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                        taxtMessage.setText("Your today task finish.");
                        dialog.show();
                        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                        txtOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    final Dialog dialog = new Dialog(LuckySpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText("Something went wrong please" +
                            "try again later");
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

        });

        // Runs when the wheel stops. It maps the reported index to a wheel item and compares that
        // item's text with the chosen number.
        luckyWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {

            @Override
            public void LuckyRoundItemSelected(int index) {

                String spintext;
                // Index 0 and index 1 both read wheelItems[0]; any other index i reads
                // wheelItems[i - 1]. Example: index 3 reads wheelItems[2], which holds
                // spinValues[1].
                if (index == 0) {
                    spintext = wheelItems.get(0).text;
                } else {
                    spintext = wheelItems.get(index - 1).text;
                }

                String SelectedValue = txt_spinnumber.getText().toString();
                // The text comparison ignores case. A match goes to the server to award points;
                // anything else opens the losing dialog.
                if (SelectedValue.equalsIgnoreCase(spintext)) {
                    addSpinPOintToserver(spintext);
                } else {

                    final Dialog dialog = new Dialog(LuckySpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_loosespin_dialog);
                    TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    TextView txtCool = (TextView) dialog.findViewById(R.id.txtCool);
                    // Showing a dialog on a finishing activity has no valid window token and makes
                    // Android throw, so the show is skipped then.
                    if (!isFinishing()) {
                        dialog.show();
                    }
                    txtCool.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "onClick: " + tapCount);
                            // The ad was requested on the play tap and may still be loading, so it
                            // is shown only when isLoaded reports true.
                            if (interstitialAd != null) {

                                if (interstitialAd.isLoaded()) {
                                    Log.e(TAG, "onClick inside: " );
                                    interstitialAd.show();
                                }
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    /**
     * Creates a fresh interstitial on each call. nextInt(5) gives 0 to 4, choosing among five
     * stored full-screen unit ids, and a load request starts immediately. The listener callbacks
     * are left empty, so load results have no effect beyond isLoaded.
     */
    private void showFullscrennAdd() {
        Random idRand = new Random();
        int addId = idRand.nextInt(5);
        interstitialAd = new PublisherInterstitialAd(this);
        if (addId == 0) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        }
        else if (addId == 1) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        }
        else if (addId == 2) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }
        else if (addId == 3) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        }
        else{
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        });

        // A newly built ad object has not loaded yet, so this check passes and the request is
        // sent.
        if (!interstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

    }

    /**
     * Opens the number picker. Each of the twelve buttons shows spinValues[i] in order and, when
     * tapped, writes that value into txt_spinnumber and closes the dialog. The play listener later
     * parses that text and the landing listener compares against it.
     */
    @OnClick(R.id.txt_spinnumber)
    public void onclick() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_luckspin_dialog);
        Button btn_0 = (Button) dialog.findViewById(R.id.bt0);
        Button btn_1 = (Button) dialog.findViewById(R.id.bt1);
        Button btn_2 = (Button) dialog.findViewById(R.id.bt2);
        Button btn_3 = (Button) dialog.findViewById(R.id.bt3);
        Button btn_4 = (Button) dialog.findViewById(R.id.bt4);
        Button btn_5 = (Button) dialog.findViewById(R.id.bt5);
        Button btn_6 = (Button) dialog.findViewById(R.id.bt6);
        Button btn_7 = (Button) dialog.findViewById(R.id.bt7);
        Button btn_8 = (Button) dialog.findViewById(R.id.bt8);
        Button btn_9 = (Button) dialog.findViewById(R.id.bt9);
        Button btn_10 = (Button) dialog.findViewById(R.id.bt10);
        Button btn_11 = (Button) dialog.findViewById(R.id.bt11);

        btn_0.setText(spinValues[0]);
        btn_1.setText(spinValues[1]);
        btn_2.setText(spinValues[2]);
        btn_3.setText(spinValues[3]);
        btn_4.setText(spinValues[4]);
        btn_5.setText(spinValues[5]);
        btn_6.setText(spinValues[6]);
        btn_7.setText(spinValues[7]);
        btn_8.setText(spinValues[8]);
        btn_9.setText(spinValues[9]);
        btn_10.setText(spinValues[10]);
        btn_11.setText(spinValues[11]);

        btn_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[0]);
                dialog.dismiss();
            }
        });
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[1]);
                dialog.dismiss();
            }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[2]);
                dialog.dismiss();
            }
        });

        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[3]);
                dialog.dismiss();
            }
        });

        btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[4]);
                dialog.dismiss();
            }
        });
        btn_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[5]);
                dialog.dismiss();
            }
        });

        btn_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[6]);
                dialog.dismiss();
            }
        });

        btn_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[7]);
                dialog.dismiss();
            }
        });
        btn_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[8]);
                dialog.dismiss();
            }
        });
        btn_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[9]);
                dialog.dismiss();
            }
        });
        btn_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[10]);
                dialog.dismiss();
            }
        });
        btn_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_spinnumber.setText(spinValues[11]);
                dialog.dismiss();
            }
        });
        dialog.show();


    }


    /**
     * Reports a winning spin. Without a network it shows only a connection dialog. Otherwise it
     * builds a JSON body with token, uniqueId and a tagId made from PielView.luckyWheel plus a
     * fixed suffix, then enqueues doAddPoint asynchronously. On success, parsePointResponce
     * updates preferences and the points field.
     */
    private void addSpinPOintToserver(final String spintext) {

        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            // The progress dialog is shown only while the activity is alive, and both response
            // callbacks hide it again.
            if (!isFinishing()) {
                showProgressDialog();
            }

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("tagId", PielView.luckyWheel + "2017SP14");

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                // apiKey stays empty if decryption throws any of the caught exceptions, and the
                // request is still sent with that empty key.
                String apiKey = "";

                try {
                    apiKey = dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=", "YOUR_DECRYPT_KEY");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // the callbacks back on the main thread, so they may touch views.
                Call<String> call = RetroClient.getApiService().doAddPoint(apiKey, body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        hideProgressDialog();
                        // A reply with no body skips parsing, so balances and flags keep their
                        // previous stored values.
                        if (response.body() != null) {
                            parsePointResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                        // Any transport failure ends here with a short connection toast and no
                        // retry.
                        Toast.makeText(LuckySpinActivity.this, R.string.check_connection, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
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


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Parses the award reply. The nested objects data, balance and flag are required:
     * getJSONObject throws JSONException if one is missing, and that stops every later step,
     * including the balance refresh and the message. Scalar fields use optString, which yields ""
     * when a key is absent, and that empty string is what gets stored.
     */
    private void parsePointResponce(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            // The response flag only decides whether showMessge runs; preferences are updated
            // either way.
            boolean responseCode = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");

            JSONObject messageJson = jsonObject.getJSONObject("data");

            String PointData = messageJson.getString("point");
            // Example: "point":"25" sets points to 25, which showMessge prints as "25 points".
            int pointData = Integer.parseInt(PointData);
            Log.e(TAG, "spinpoints==" + pointData);
            points = pointData;
            JSONObject jsonBanalce = messageJson.getJSONObject("balance");

            String bal_netBalance = jsonBanalce.optString("netBalance");
            String bal_totalBalance = jsonBanalce.optString("totalBalance");
            String bal_reedemBalance = jsonBanalce.optString("reedemBalance");

            // Preferences are written with the keys net_balance, totalbalance and redeem_balance
            // from the balance object.
            Application.preferences.setNetBalance(jsonBanalce.optString("net_balance"));
            Application.preferences.setTotalBalance(jsonBanalce.optString("totalbalance"));
            Application.preferences.setReedemBalance(jsonBanalce.optString("redeem_balance"));

            JSONObject flagObj = messageJson.getJSONObject("flag");

            Application.preferences.setSpin(flagObj.optString("spin"));
            Application.preferences.setVideoShow(flagObj.optString("video_show"));
            Application.preferences.setQuiz(flagObj.optString("quiz"));
            Application.preferences.setvocuballary(flagObj.optString("vocuballary"));
            Application.preferences.setClickAd(flagObj.optString("click_ad"));
            Application.preferences.setDailyCheckIn(flagObj.optString("daily_check_in"));
            Application.preferences.setslot(flagObj.optString("slot"));
            Application.preferences.setHourly_checkin(flagObj.optString("Hourly_checkin"));
            Application.preferences.setRatingDone(flagObj.optString("rating_done"));
            Application.preferences.setFbShare(flagObj.optString("fb_share"));
            Application.preferences.setWhatsAppShare(flagObj.optString("whats_app_share"));
            Application.preferences.setParentCodeVerify(flagObj.optString("parent_code_verify"));
            Application.preferences.setAppInstallVerify(flagObj.optString("app_install_verify"));
            Application.preferences.setTodaysTask(flagObj.optString("todays_task"));
            Application.preferences.setYouTubeSubscriber(flagObj.optString("you_tube_subscriber"));
            Application.preferences.setcoin(flagObj.optString("coin"));
            Application.preferences.setchess(flagObj.optString("chess"));
            // luckey_spin is the used-spin counter the play listener compares with
            // luckey_spin_limit, so this reply decides whether the next tap may spin.
            Application.preferences.setluckey_spin(flagObj.optString("luckey_spin"));

            // Refreshes the header balance from what was just stored.
            txtPoint1.setText(Application.preferences.getNetBalance());

            if (responseCode) {
                showMessge(message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the win dialog with the current points value and also a toast with the server message.
     * The dialog is skipped while the activity is finishing, but the toast is not.
     */
    private void showMessge(String message) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_spin_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtPoint = (TextView) dialog.findViewById(R.id.txtPoint);
        TextView txtCool = (TextView) dialog.findViewById(R.id.txtCool);
        if (!isFinishing()) {
            dialog.show();
        }
        txtPoint.setText(points + " points");
        txtCool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Draws a value from 0 to wheelItems.size() - 1 and returns it through the loop. For example,
     * a draw of 7 returns at i = 7, so the result equals the draw whenever spinValues has at least
     * as many entries as the wheel. The final return of 0 applies only if spinValues is shorter.
     */
    private int getRandomIndex() {

        Random random = new Random();
        int index = random.nextInt(wheelItems.size());

        for (int i = 0; i < spinValues.length; i++) { //let's get the item as the index
            if (i == 0) {
                if (index == i) {
                    return i;
                }
            } else {
                if (index == i) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * The back arrow closes this screen and returns to the previous activity.
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }


    /**
     * nextInt(5) + 10 gives 10 to 14 full turns; for example, a draw of 3 yields 13.
     */
    private int getRandomRound() {
        Random rand = new Random();
        return rand.nextInt(5) + 10;
    }


    /**
     * Creates a new non-cancelable dialog on each call and stores it in progressDialog, which
     * hideProgressDialog later dismisses.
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
     * The field is cleared in finally, so a second call finds null and does nothing. Dismissing a
     * dialog whose window is already detached can throw IllegalArgumentException, which is caught
     * here.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }


    // Decrypts a Base64 AES/CBC string; the key bytes also serve as the IV.
    public static String dll(String string, String key) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The input must be valid Base64, and the decoded ciphertext length must be a multiple of
        // the 16-byte AES block, or doFinal throws.
        byte[] encrypted = Base64.decode(string, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(key);
        // The plaintext bytes are read as UTF-8 text.
        return new String(decrypt(encrypted, keyBytes, keyBytes), "UTF-8");
    }

    /**
     * Decrypts with AES in CBC mode under the given key and IV. doFinal strips PKCS5 padding, so a
     * wrong key or IV usually surfaces as BadPaddingException.
     */
    public static byte[] decrypt(byte[] cipherText, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        cipherText = cipher.doFinal(cipherText);

        return cipherText;
    }


    /**
     * Copies the key's UTF-8 bytes into a fixed 16-byte array, which selects AES-128. Shorter keys
     * are padded with zero bytes; for example, a 3-byte key is followed by 13 zeros. Keys longer
     * than 16 bytes are cut at byte 16.
     */
    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }
}
