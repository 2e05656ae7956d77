/*
 * Signs the user in with a Google account and saves the account details in the shared preferences
 * before opening the main screen. onCreate saves the device id, builds a GoogleApiClient that asks
 * for the email, and wires the sign-in button. A tap starts the Google sign-in intent only when a
 * network is available; otherwise a dialog reports no connection. The result comes back through
 * onActivityResult to handleSignInResult, which either refuses an account without an email or
 * stores the photo, name and email, marks the user logged in and replaces itself with
 * MainActivity.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

public class GmailLoginActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG ="GmailLoginActivity";
    /**
     * Static, so it outlives this instance; each onCreate replaces it with a new client.
     */
    public static GoogleApiClient mGoogleApiClient;
    Button signInButton;
    TelephonyManager telephonyManager;
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    private static String uniqueID = null;
    /**
     * Request code matched in onActivityResult; 0 identifies the sign-in intent.
     */
    private int RC_SIGN_IN=0;
    /**
     * Static reference to the current instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity activity = null;
    public static boolean isGmaillogin=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gamil_login);
        activity = GmailLoginActivity.this;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();

        // The device id is read and saved before any sign-in attempt, so it is stored even if the
        // user never signs in.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String  deviceID =  telephonyManager.getDeviceId();
        Application.preferences.setDevicIde(deviceID);
        signInButton = (Button)findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the sign-in intent starts; with no network, the
                // dialog's OK only dismisses it and leaves the user on this screen to retry.
                if (NetworkConnection.isNetworkAvailable(GmailLoginActivity.this)){
                    signIn();
                }else{
                    final Dialog dialog = new Dialog(GmailLoginActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);

                    TextView message= (TextView) dialog.findViewById(R.id.taxtMessage);
                    message.setText(R.string.check_connection);
                    dialog.show();

                    TextView txtOkClick= (TextView) dialog.findViewById(R.id.txtOk);
                    txtOkClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }

            }
        });
        // enableAutoManage ties the client to this activity's lifecycle and sends connection
        // failures to onConnectionFailed, which ignores them.
        mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this,this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance created before this one is destroyed keeps its entry.
        if (activity == this)
            activity = null;
    }

    @Override
    public void onClick(View view) {

    }

    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    /**
     * Other request codes go only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // A failed sign-in falls through with no message, and the button stays available for
        // another try.
        if (result.isSuccess()) {
                        /*get gmail account info.*/
            GoogleSignInAccount acct = result.getSignInAccount();
            // An account with a null or empty email is refused; the dialog's OK closes this
            // activity instead of returning to the sign-in button.
            if (!(acct.getEmail() !=null && acct.getEmail().length() > 0)){
                final Dialog dialog1 = new Dialog(GmailLoginActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.layout_dialog);

                TextView message= (TextView) dialog1.findViewById(R.id.taxtMessage);
                message.setText(R.string.use_another_email_id);
                dialog1.show();

                TextView txtOkClick= (TextView) dialog1.findViewById(R.id.txtOk);
                txtOkClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                        dialog1.dismiss();
                    }
                });

            }else{
                Application.preferences.setPhotoUrl(acct.getPhotoUrl());
                Application.preferences.setF_UserName(acct.getDisplayName());
                Application.preferences.setEmail(acct.getEmail());
                // The ad click counter restarts at "0" on each new login.
                Application.preferences.setaddvertceClickRandomNo("0");
                Application.preferences.setIsLogin("login");
                // Reads back the flag it just wrote. Only when it equals "login" (in any case) is
                // MainActivity started and this screen finished, so Back does not return here.
                if(Application.preferences.getIsLogin().equalsIgnoreCase("login")){
                    Intent intent = new Intent(GmailLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }


            }


        }
    }

}
