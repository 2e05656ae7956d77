/*
 * Routes app start-up to either the main screen or the Google login screen. onCreate resets two
 * preference markers, seeds a default start time of "60" when none is stored, then waits
 * SPLASH_TIME_OUT ms before calling chekPermission. On API 23 and above the phone-state permission
 * must be granted first; a saved user name sends the user to MainActivity, otherwise
 * GmailLoginActivity. If the permission has to be requested, onRequestPermissionsResult makes the
 * same choice on grant and simply finishes on denial.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.models.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class SplashScreen extends Activity {

    /**
     * Delay in milliseconds before chekPermission runs.
     */
    private static int SPLASH_TIME_OUT = 1000;
    private static final String TAG = "SplashScreen";
    List<AppInfo> appInfos = new ArrayList<>();
    String pendingState;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Application.preferences.setIsFromWhwre("1");
        Application.preferences.setIsAppUpdate("8");

        // Only an empty stored value is replaced, so an existing start time survives later
        // launches.
        if (Application.preferences.getstartTime().equalsIgnoreCase("")) {
            Application.preferences.setstartTime("60");
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            chekPermission();

            }
        }, SPLASH_TIME_OUT);
    }


    private void integrateTrack(List<AppInfo> appInfos) {
        this.appInfos = appInfos;

        for (int i = 0; i < this.appInfos.size(); i++) {
            AppInfo appInfo = this.appInfos.get(i);

        }
    }

    private void chekPermission() {


        // Runtime permission checks exist only from API 23; older versions skip straight to the
        // user-name routing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(SplashScreen.this, android.Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {

                // A non-empty stored user name means a previous login, so the login screen is
                // skipped.
                if (Application.preferences.getF_UserName().length()>0) {
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashScreen.this, GmailLoginActivity.class));
                    finish();
                }
            } else {
                // Request code 2 must match the case in onRequestPermissionsResult, which takes
                // over routing once the user answers.
                ActivityCompat.requestPermissions(SplashScreen.this,
                        new String[]{android.Manifest.permission.READ_PHONE_STATE},
                        2);
            }
        }  else {
            if (Application.preferences.getF_UserName().length()>0) {
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(SplashScreen.this, GmailLoginActivity.class));
                finish();

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (Application.preferences.getF_UserName().length()>0) {
                        startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(SplashScreen.this, GmailLoginActivity.class));
                    }
                    finish();
                } else {
                    // On denial the splash screen closes without opening another screen.
                    finish();
                }
                return;
            }


        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }


}
