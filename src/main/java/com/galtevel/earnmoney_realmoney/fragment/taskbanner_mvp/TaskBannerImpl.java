/*
 * Drives the task banner screen's server calls: each networked action checks connectivity, builds
 * a JSON body from values held in Application.preferences, gets its header key from dll, and
 * enqueues a Retrofit call whose string reply is written back into those same preferences.
 * Registration replies go through parseResponse, which stores the user profile, ad ids, per-task
 * limits, app settings, balances, flags and the session token, then calls view.checkApplication.
 * Every other networked action replies through parseDailyCheckInResponce, which refreshes points,
 * balances and flags. Those actions send the token and uniqueId read from preferences, and
 * parseResponse is one of the places that writes them. When no network is found, each networked
 * action shows the same full-screen message dialog and sends nothing.
 */
package com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.library.PielView;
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

/**
 * Presenter for the task banner screen. Each task action posts a JSON body through RetroClient and
 * saves the server's reply into Application.preferences, then tells the view what happened. The
 * key passed to each API call as its header is not written in plain text; it is produced at call
 * time by dll.
 */
public class TaskBannerImpl implements TaskBanerPresontor {
    /**
     * The Retrofit callbacks use this view after the request returns, so it stays referenced for
     * as long as any call is pending.
     */
    TaskannerView view;
    /**
     * Used for the connectivity check, the toast and every Dialog built here, so it has to be a
     * Context that can host a Dialog window, such as an Activity.
     */
    Context context;
    private static final String TAG = "TaskBannerImpl";
    /**
     * Stores the two collaborators only; no request is made until one of the action methods is
     * called.
     */
    public TaskBannerImpl(Context context,TaskannerView view){
        this.context=context;
        this.view=view;
    }
    /**
     * Registers the user from the name, email and device id stored in preferences, and hands a
     * non-null reply to parseResponse. The deviceId field is sent trimmed while androidId carries
     * the same stored value untrimmed, so the two can differ only by surrounding whitespace.
     * Retrofit gives a null body for a non-2xx status, and that case shows an error dialog here
     * rather than going to onFailure.
     */
    @Override
    public void UserRegistration() {
        // The connectivity check runs before the progress dialog appears, so an offline caller
        // gets the message dialog and never sees a spinner.
        if (NetworkConnection.isNetworkAvailable(context)) {
            view.showProgressDialog();
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("firstName",Application.preferences.getF_UserName());
                jsonObject.put("lastName","");
                jsonObject.put("mailId",Application.preferences.getEmail());
                jsonObject.put("ipAdd","203.0.113.11");
                jsonObject.put("imeiAdd","");
                jsonObject.put("deviceId",Application.preferences.getDevicIde().trim());
                jsonObject.put("androidId",Application.preferences.getDevicIde());
                // The media type fixes UTF-8, so non-ASCII names or emails in the JSON text are
                // encoded as UTF-8 bytes on the wire.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                // If decryption throws, apiKey stays empty and the request is still sent with that
                // empty value.
                String apiKey = "";
                try {
                    apiKey = dll("r8+JUq8xLRXzKsnPl9MTXfK/z/rZqJNws8UkadYkDV/YMETpYLyOt+XK0lsqwJ+O", "DECRYPTION_KEY_PLACEHOLDER");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // enqueue is asynchronous: this method returns at once, and the progress dialog
                // stays up until one of the two callbacks hides it.
                RetroClient.getApiService().registration(apiKey, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The spinner is hidden before the body check, so it goes away on both the
                        // parsed branch and the error-dialog branch.
                        view.hideProgressDialog();
                        if (response.body() != null) {
                            parseResponse(response.body());
                        } else {
                            // Uses the same full-screen translucent layout as the offline dialog,
                            // but here the OK button also reports the failure to the view.
                            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText("Something went wrong please "+"try again later");
                            dialog.show();
                            ((TextView)dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // showSomethingWrong is called before dismiss, so the view is
                                    // notified while the dialog is still showing.
                                    view.showSomethingWrong();
                                    dialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On a transport failure the progress dialog is hidden and the user is told
                        // to check the connection; the next start registers again.
                        view.hideProgressDialog();
                        Toast.makeText(context, R.string.check_connection, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                // Only the put calls above can throw here; the exception is printed and no request
                // is sent.
                e.printStackTrace();

            }
        } else {
            // Offline path: the check_connection text is shown, and OK only dismisses the dialog,
            // so nothing is retried automatically.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.check_connection);
            dialog.show();


            ((TextView)dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    public void hotOffer() {

    }

    @Override
    public void quiz() {

    }

    @Override
    public void vocabulary() {

    }

    @Override
    public void rateUs() {

    }

    /**
     * Awards points for the given tag through doAddPoint, sending the stored token and uniqueId,
     * with a progress dialog around the call. The reply is parsed with an empty checkType, so the
     * last_checkin branch in parseDailyCheckInResponce never runs for this action.
     */
    @Override
    public void sudoSuccess(String tag) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            view.showProgressDialog();
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("token",Application.preferences.getToken());
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                // The tag is passed through unchanged; org.json removes a key whose value is null,
                // so a null tag would send a body with no tagId at all.
                jsonObject.put("tagId", tag);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                String apiKey = "";
                try {
                    // The same encrypted string is used by dailyCheckIn, coinFlip and
                    // shareSuccess, the other three callers of doAddPoint.
                    apiKey = dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=","DECRYPTION_KEY_PLACEHOLDER");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();

                } catch (IOException e) {
                    e.printStackTrace();

                }

                RetroClient.getApiService().doAddPoint(apiKey, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        if (response.body() != null) {
                            // A null body, as for a non-2xx status, is ignored after the spinner
                            // is hidden, so the user gets no message in that case.
                            parseDailyCheckInResponce(response.body(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A transport failure only hides the progress dialog; no message is shown
                        // and preferences keep their previous values.
                        view.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.check_connection);
            dialog.show();


            ((TextView)dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Sends the same doAddPoint request as sudoSuccess, except that the tagId is built here rather
     * than passed in by the caller.
     */
    @Override
    public void dailyCheckIn() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            view.showProgressDialog();
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("token",Application.preferences.getToken());
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                // tagId is the shared static PielView.daily1 followed by a fixed suffix, so the
                // request depends on whatever value that field holds when this runs.
                jsonObject.put("tagId", PielView.daily1+"2017DC1");
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                String apiKey = "";
                try {
                    apiKey = dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=", "DECRYPTION_KEY_PLACEHOLDER");

                } catch (GeneralSecurityException e) {
                    e.printStackTrace();

                } catch (IOException e) {
                    e.printStackTrace();

                }

                RetroClient.getApiService().doAddPoint(apiKey, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        if (response.body() != null) {
                            // Parsed with an empty checkType like the other point calls, so a
                            // daily check-in does not refresh the stored last_checkin.
                            parseDailyCheckInResponce(response.body(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        view.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.check_connection);
            dialog.show();


            ((TextView)dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

    }
    /**
     * Refreshes points, balances and every flag from a points reply, then shows the server message
     * only when response is true. Keys missing inside an object fall back to optString's empty
     * string or optInt's 0. The data, balance and flag objects themselves are fetched with
     * getJSONObject, so a missing object throws and stops the writes part-way. checkType decides
     * the extra last_checkin write and is passed back to showMessge.
     */
    private void parseDailyCheckInResponce(String response, String checkType) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            // optBoolean yields false when response is absent or not convertible to a boolean, so
            // such a reply shows no message, yet the preferences below are still written.
            boolean jsonResponse = jsonObject.optBoolean("response");
            String message=jsonObject.optString("message");
            // If data is missing, getJSONObject throws here and nothing from this reply is stored.
            JSONObject data_object=jsonObject.getJSONObject("data");
            int point = data_object.optInt("point");
            // Only shareSuccess passes a non-empty checkType, so last_checkin is stored only when
            // its tag equals this value ignoring case; a tag written in lower case matches as
            // well.
            if (checkType.equalsIgnoreCase("2018HC2017HC14")) {
                Application.preferences.setlast_checkin(data_object.optString("last_checkin"));
            }

            // The point is saved before balance is looked up, so a reply with data but no balance
            // object still updates the point count, then throws and leaves balances and flags at
            // their old values.
            Application.preferences.setcoinpoint(point);
            JSONObject balance=data_object.getJSONObject("balance");
            Application.preferences.setNetBalance(balance.optString("net_balance"));
            Application.preferences.setTotalBalance(balance.optString("totalbalance"));
            Application.preferences.setReedemBalance(balance.optString("redeem_balance"));

            // Balances are already saved when flag is read, so a reply missing only flag leaves
            // new balances stored alongside old flags.
            JSONObject flag=data_object.getJSONObject("flag");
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
            // sudoku, wordpuzzle, quizall and emojies are read as ints, where a missing or
            // non-numeric value becomes 0; every other flag is kept as a string, where missing
            // becomes empty.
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
            // checkType is echoed back with the message so the view can tell which action replied;
            // the four callers other than shareSuccess pass an empty string.
            if (jsonResponse) {
                view.showMessge(message, checkType);
            }

        } catch (JSONException e) {
            // A malformed body or a missing object is only printed; the view gets no callback, and
            // any writes made before the failing lookup stay in place.
            e.printStackTrace();
        }

    }

    /**
     * Sends the caller's point value to getHourly instead of a tagId. Unlike the tag-based calls
     * it never shows or hides a progress dialog, and a transport failure is dropped without any
     * feedback.
     */
    @Override
    public void hourlyCheckIn(String point) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("token",Application.preferences.getToken());
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                // point is put as the String received, so the JSON carries it as a string: a value
                // of 5 goes out as "5" rather than the number 5.
                jsonObject.put("point",point);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                String apiKey = "";
                try {
                    apiKey = dll("C+Jeq4yngbwKuwF7otn0drhzzsTS+oCOYzsFIJtUs1E=", "DECRYPTION_KEY_PLACEHOLDER");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This call uses getHourly with its own encrypted key string, not doAddPoint.
                RetroClient.getApiService().getHourly(apiKey, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        if (response.body() != null) {
                            // Parsed with an empty checkType, so the server message reaches
                            // showMessge with no tag, and last_checkin is left alone.
                            parseDailyCheckInResponce(response.body(), "");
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
            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.check_connection);
            dialog.show();


            ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Same request and handling as sudoSuccess: the tag goes out as tagId to doAddPoint, the
     * progress dialog brackets the call, and the reply is parsed with an empty checkType.
     */
    @Override
    public void coinFlip(String tag) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            view.showProgressDialog();
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("token",Application.preferences.getToken());
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                jsonObject.put("tagId", tag);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                String apiKey = "";
                try {
                    apiKey = dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=", "DECRYPTION_KEY_PLACEHOLDER");

                } catch (GeneralSecurityException e) {
                    e.printStackTrace();

                } catch (IOException e) {
                    e.printStackTrace();
                }


                RetroClient.getApiService().doAddPoint(apiKey, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Hidden first, so the spinner also goes away when the body is null and
                        // nothing else happens.
                        view.hideProgressDialog();

                        if (response.body() != null) {
                            parseDailyCheckInResponce(response.body(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        view.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.check_connection);
            dialog.show();


            ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Reports a share for the given tag without any progress dialog. It is the only action that
     * passes its tag on as checkType, which lets parseDailyCheckInResponce store last_checkin for
     * the matching tag and lets showMessge know which share replied.
     */
    @Override
    public void shareSuccess(String tag) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("token",Application.preferences.getToken());
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                jsonObject.put("tagId", tag);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                String apiKey = "";
                try {
                    apiKey = dll("Ot/ChzDTwM+gVVYzEl1GtHmGG3Az5Z4lNAlj/KxSu7P=", "DECRYPTION_KEY_PLACEHOLDER");
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                RetroClient.getApiService().doAddPoint(apiKey, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() != null) {
                            // tag is captured by the anonymous callback, which Java allows only
                            // because it is effectively final; assigning to tag anywhere in this
                            // method would stop it compiling.
                            parseDailyCheckInResponce(response.body(), tag);
                        }
                    }

                    // Failures are ignored completely: no dialog was shown, so there is nothing to
                    // hide, and the user sees nothing.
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

            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.check_connection);
            dialog.show();


            ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Handles the registration reply. On failure it passes the server message to loginFailed. On
     * success it stores the user record, ad unit ids, per-task visibility and limits, app
     * settings, balances, flags and finally the token, then asks the view to check the
     * application. The data object and its seven children are all fetched with getJSONObject
     * before any setter runs, so if any one is missing the exception is swallowed and none of them
     * is stored.
     */
    private void parseResponse(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            // optBoolean gives false when response is missing, so such a reply goes to loginFailed
            // with whatever message is present, which may be empty.
            boolean success = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (!success) {
                view.loginFailed(message);
            }

            if (success) {
                // This is written as soon as the reply reports success, before the nested objects
                // are fetched, so it stays set even when a later lookup throws and nothing else is
                // saved.
                Application.preferences.setIsFromWhwre("0");
            }
            if (success) {
                JSONObject data_object=jsonObject.getJSONObject("data");
                JSONObject user=data_object.getJSONObject("user");
                JSONObject balance=data_object.getJSONObject("balance");
                JSONObject flag=data_object.getJSONObject("flag");
                // The token arrives as an object with its own token field, not as a plain string;
                // that field is read near the end.
                JSONObject token=data_object.getJSONObject("token");
                JSONObject tag=data_object.getJSONObject("tag");
                JSONObject advertise=data_object.getJSONObject("advertise");
                JSONObject app_settings=data_object.getJSONObject("app_setting");

                Application.preferences.setId(user.optString("id"));
                Application.preferences.setFirstName(user.optString("firstName"));
                Application.preferences.setLastName(user.optString("lastName"));
                Application.preferences.setMailId(user.optString("mailId"));
                Application.preferences.setIpAdd(user.optString("ipAdd"));
                Application.preferences.setImeiAdd(user.optString("imeiAdd"));
                Application.preferences.setDevicIde(user.optString("deviceId"));
                Application.preferences.setAndroidId(user.optString("androidId"));
                Application.preferences.setUniqueId(user.optString("unique_id"));
                Application.preferences.setMobileNo(user.optString("mobileNo"));
                Application.preferences.setCountry(user.optString("country"));
                Application.preferences.setUserInvitationCode(user.optString("userInvitationCode"));
                Application.preferences.setUserParentCode(user.optString("userParentCode"));
                // last_checkin comes from the user object here, while parseDailyCheckInResponce
                // reads it from data; both write the same preference.
                Application.preferences.setlast_checkin(user.optString("last_checkin"));



                Application.preferences.setAdMobBanner1(advertise.optString("ad_mob_banner1"));
                Application.preferences.setAdMobBanner2(advertise.optString("ad_mob_banner2"));
                Application.preferences.setAdMobBanner3(advertise.optString("ad_mob_banner3"));
                Application.preferences.setAdMobBanner4(advertise.optString("ad_mob_banner4"));
                Application.preferences.setAdMobBanner5(advertise.optString("ad_mob_banner5"));
                Application.preferences.setAdMobFulScreen1(advertise.optString("ad_mob_ful_screen1"));
                Application.preferences.setAdMobFulScreen2(advertise.optString("ad_mob_ful_screen2"));
                Application.preferences.setAdMobFulScreen3(advertise.optString("ad_mob_ful_screen3"));
                Application.preferences.setAdMobFulScreen4(advertise.optString("ad_mob_ful_screen4"));
                Application.preferences.setAdMobFulScreen5(advertise.optString("ad_mob_ful_screen5"));
                Application.preferences.setAddMobVideoId1(advertise.optString("add_mob_video_id1"));
                Application.preferences.setAddMobVideoId2(advertise.optString("add_mob_video_id2"));
                Application.preferences.setAddMobVideoId3(advertise.optString("add_mob_video_id3"));
                Application.preferences.setAddMobVideoId4(advertise.optString("add_mob_video_id4"));
                Application.preferences.setAddMobVideoId5(advertise.optString("add_mob_video_id5"));
                Application.preferences.setAdmobNative1(advertise.optString("admob_native1"));
                Application.preferences.setAdmobNative2(advertise.optString("admob_native2"));
                Application.preferences.setAdmobNative3(advertise.optString("admob_native3"));
                Application.preferences.setAdmobNative4(advertise.optString("admob_native4"));
                Application.preferences.setAdmobNative5(advertise.optString("admob_native5"));


                Application.preferences.setdailyCheckinVisible(tag.optString("daily_checkin_visible"));
                Application.preferences.setdailyCheckinLimit(tag.optString("daily_checkin_limit"));
                Application.preferences.setfbSharingVisible(tag.optString("fb_sharing_visible"));
                Application.preferences.setfbSharingVimit(tag.optString("fb_sharing_limit"));
                Application.preferences.setwhatsappShareVisible(tag.optString("whatsapp_share_visible"));
                Application.preferences.setwhatsappShareLimit(tag.optString("whatsapp_share_limit"));
                Application.preferences.setratingDoneVisible(tag.optString("rating_done_visible"));
                Application.preferences.setratingDoneLimit(tag.optString("rating_done_limit"));
                Application.preferences.setfriendsRedeemVisible(tag.optString("friends_redeem_visible"));
                Application.preferences.setfriendsRedeemLimit(tag.optString("friends_redeem_limit"));
                Application.preferences.setQuizVisible(tag.optString("quiz_visible"));
                // quiz_limit and sudoku_limit are stored as ints, 0 when missing or non-numeric;
                // every other tag value is kept as a string.
                Application.preferences.setquizLimit(tag.optInt("quiz_limit"));
                Application.preferences.setvocuballaryVisible(tag.optString("vocuballary_visible"));
                Application.preferences.setvocuballaryLimit(tag.optString("vocuballary_limit"));
                Application.preferences.setparentCodeVerifyVisible(tag.optString("parent_code_verify_visible"));
                Application.preferences.setparentCodeVerifyLimits(tag.optString("parent_code_verify_limit"));
                Application.preferences.setspinVisible(tag.optString("spin_visible"));
                Application.preferences.setspinLimit(tag.optString("spin_limit"));
                Application.preferences.setvideoShowVisible(tag.optString("video_show_visible"));
                Application.preferences.setvideoShowLimit(tag.optString("video_show_limit"));
                Application.preferences.setinstallApplicationVisible(tag.optString("install_application_visible"));
                Application.preferences.setinstallApplicationlimit(tag.optString("install_application_limit"));
                Application.preferences.setyoutubeSubscriberVisible(tag.optString("youtube_subscriber_visible"));
                Application.preferences.setyoutubeSubscriberlimit(tag.optString("youtube_subscriber_limit"));
                Application.preferences.setparentPointVisible(tag.optString("parent_point_visible"));
                Application.preferences.setparentPointlimit(tag.optString("parent_Point_limit"));
                Application.preferences.setchess_visible(tag.optString("chess_visible"));
                Application.preferences.setchess_limit(tag.optString("chess_limit"));
                Application.preferences.setcoin_visible(tag.optString("coin_visible"));
                Application.preferences.setluckey_spin_limit(tag.optString("luckey_spin_limit"));
                Application.preferences.setluckey_spin_visible(tag.optString("luckey_spin_visible"));
                Application.preferences.setslot_visible(tag.optString("slot_visible"));
                Application.preferences.setslot_limit(tag.optString("slot_limit"));
                Application.preferences.setsudoku_limit(tag.optInt("sudoku_limit"));
                Application.preferences.setfb_page_like_limit(tag.optString("fb_page_like_limit"));
                Application.preferences.setfb_page_like_visible(tag.optString("fb_page_like_visible"));
                Application.preferences.setwordpuzzle_visible(tag.optString("wordpuzzle_visible"));
                Application.preferences.setsudoku_visible(tag.optString("sudoku_visible"));


                Application.preferences.setWhatsAppSharePoint(app_settings.optString("whats_app_share_point"));
                Application.preferences.setAppMaintainance(app_settings.optString("app_maintainance"));
                Application.preferences.setAppMaintainanceMsg(app_settings.optString("app_maintainance_msg"));
                Application.preferences.setAppUpdate(app_settings.optString("app_update"));
                Application.preferences.setAppUpdateLink(app_settings.optString("app_update_link"));
                Application.preferences.setAppUpdateMsg(app_settings.optString("app_update_msg"));
                Application.preferences.setStartAppId(app_settings.optString("start_app_id"));
                Application.preferences.setYouTubeLink(app_settings.optString("youtube_channel_link"));
                Application.preferences.setClickTime(app_settings.optString("Click_Block_TIme"));
                Application.preferences.setWifi_Status(app_settings.optString("Wifi_Status"));
                Application.preferences.setTaskMessage(app_settings.optString("taskMessage"));
                Application.preferences.setGame_Mode(app_settings.optString("Game_Mode"));
                Application.preferences.setParentCodePointValue(app_settings.optString("parent_code_point_value"));
                Application.preferences.setSpinValue(app_settings.optString("spin_value"));
                Application.preferences.setInstallDuration(app_settings.optString("install_duration"));
                Application.preferences.setTodayRedeemTask(app_settings.optString("todayRedeemTask"));
                Application.preferences.setfbpage_link(app_settings.optString("fbpage_link"));
                Application.preferences.setSlot_disply_point(app_settings.optString("Slot_disply_point"));
                Application.preferences.seteasyDislplayPoint(app_settings.optString("easyDislplayPoint"));
                Application.preferences.setmediumDisplayPoint(app_settings.optString("mediumDisplayPoint"));
                Application.preferences.setwordpuzzleFull(app_settings.optInt("wordPuzzleFull"));
                Application.preferences.setpuzzle_total(app_settings.optInt("puzzle_total"));
                Application.preferences.setToday_Offer_Titlet(app_settings.optString("Today_Offer_Title"));
                Application.preferences.setis_todayoffer_visible(app_settings.optString("is_todayoffer_visible"));
                Application.preferences.setspin_text(app_settings.optString("spin_text"));
                Application.preferences.setchess_text(app_settings.optString("chess_text"));
                Application.preferences.setcoin_text(app_settings.optString("coin_text"));
                // The coin limit comes from app_setting's Coin_Count as an int; the tag object
                // supplies only coin_visible for coins.
                Application.preferences.setcoin_limit(app_settings.optInt("Coin_Count"));
                Application.preferences.setHourly_checkin_count(app_settings.optString("Hourly_checkin_count"));
                Application.preferences.setHourly_checkin_string(app_settings.optString("Hourly_checkin_string"));

                // These balances and the flags below are the same fields parseDailyCheckInResponce
                // overwrites after each point award, so both methods write the values the view
                // shows.
                Application.preferences.setNetBalance(balance.optString("net_balance"));
                Application.preferences.setTotalBalance(balance.optString("totalbalance"));
                Application.preferences.setReedemBalance(balance.optString("redeem_balance"));

                Application.preferences.setAppInstallVerify(flag.optString("app_install_verify"));
                Application.preferences.setClickAd(flag.optString("click_ad"));
                Application.preferences.setDailyCheckIn(flag.optString("daily_check_in"));
                Application.preferences.setslot(flag.optString("slot"));
                Application.preferences.setHourly_checkin(flag.optString("Hourly_checkin"));
                Application.preferences.setFbShare(flag.optString("fb_share"));
                Application.preferences.setParentCodeVerify(flag.optString("parent_code_verify"));
                Application.preferences.setRatingDone(flag.optString("rating_done"));
                Application.preferences.setTodaysTask(flag.optString("todays_task"));
                Application.preferences.setSpin(flag.optString("spin"));
                Application.preferences.setVideoShow(flag.optString("video_show"));
                Application.preferences.setQuiz(flag.optString("quiz"));
                Application.preferences.setvocuballary(flag.optString("vocuballary"));
                Application.preferences.setWhatsAppShare(flag.optString("whats_app_share"));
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

                // The token is written last, right before checkApplication, so the view already
                // has the token that every later action sends.
                Application.preferences.setToken(token.optString("token"));
                view.checkApplication();
            }
        } catch (JSONException e) {// no op
        }
    }
    /**
     * Turns a Base64 string into text by AES decryption with a 16-byte key derived from key, with
     * the same 16 bytes used as the IV. The only checked exception that is an IOException is
     * UnsupportedEncodingException; all the others are GeneralSecurityException subclasses, so
     * each caller catches exactly those two. A wrong key normally surfaces as BadPaddingException
     * from doFinal.
     */
    public static String dll(String stringToDecrypt, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] deBase64 = Base64.decode(stringToDecrypt, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(key);
        // keyBytes is passed twice, as key and as IV; this satisfies AES-CBC because getKeyBytes
        // always returns exactly 16 bytes, the required IV length.
        byte[] decryptedBytes = decrypt(deBase64, keyBytes, keyBytes);
        return new String(decryptedBytes, "UTF-8");
    }
    /**
     * Runs one AES-CBC decryption over the whole buffer and strips PKCS5 padding. The key must be
     * 16, 24 or 32 bytes and the IV 16 bytes, or init throws; encryptedData must be a multiple of
     * 16 bytes, or doFinal throws IllegalBlockSizeException.
     */
    public static byte[] decrypt(byte[] encryptedData, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A Cipher holds state between init and doFinal, so a new one per call keeps this static
        // method from sharing that state across calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(encryptedData);
    }

    /**
     * Fits any string to an AES-128 key: the UTF-8 bytes are copied into a 16-byte array, a
     * shorter input is padded with zero bytes and a longer one is cut off. For example, the key
     * abc gives its 3 bytes followed by 13 zeros, and a 20-character ASCII key keeps only its
     * first 16 bytes.
     */
    private static byte[] getKeyBytes(String keyStr) throws UnsupportedEncodingException {
        // A new byte array starts zero-filled, which supplies the padding for keys shorter than 16
        // bytes.
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = keyStr.getBytes("UTF-8");
        // Math.min keeps arraycopy within the bounds of both arrays, whether the key bytes are
        // shorter or longer than 16.
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }
}
