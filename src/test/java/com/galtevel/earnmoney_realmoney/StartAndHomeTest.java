package com.galtevel.earnmoney_realmoney;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.galtevel.earnmoney_realmoney.activity.GmailLoginActivity;
import com.galtevel.earnmoney_realmoney.activity.SplashScreen;
import com.google.android.gms.auth.api.Auth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndHomeTest extends AppTest {

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void assertNoScreenStarted(Activity activity) {
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void splashAsksForPhoneStateThenOpensSignInOrHome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(GmailLoginActivity.class.getName(), next(splash));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Application.preferences.setF_UserName("Ann");
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void refusedPermissionClosesTheApp() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertNoScreenStarted(splash);
    }

    private static GmailLoginActivity signInScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return start(GmailLoginActivity.class);
    }

    /** Taps the button and answers the account chooser with the given account. */
    private static void choose(GmailLoginActivity login, String email, String name) {
        tap(login.findViewById(R.id.sign_in_button));
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(Auth.CHOOSE_ACCOUNT, chooser.getAction());
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra(Auth.EXTRA_EMAIL, email).putExtra(Auth.EXTRA_NAME, name)
                .putExtra(Auth.EXTRA_PHOTO_URL, "http://127.0.0.1/photo.png"));
    }

    @Test
    public void signInNeedsNetworkAndAnEmail() {
        GmailLoginActivity login = signInScreen();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(login.findViewById(R.id.sign_in_button));
        assertEquals(login.getString(R.string.check_connection), dialogText());
        assertNull(shadowOf(login).getNextStartedActivityForResult());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        choose(login, null, "No Mail");
        assertEquals(login.getString(R.string.use_another_email_id), dialogText());
        assertNoScreenStarted(login);
    }

    @Test
    public void signInOpensHomeWithTheAccount() throws Exception {
        GmailLoginActivity login = signInScreen();
        choose(login, "ann.signin@mail.test", "Ann Signin");
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());

        Application.preferences.setIsAppUpdate("8");
        MainActivity main = start(MainActivity.class);
        assertEquals("Ann Signin", text(main, R.id.txtName));
        assertEquals("ann.signin@mail.test", text(main, R.id.textEmail));
        assertEquals("http://127.0.0.1/photo.png", Application.preferences.getPhotoUrl());
        assertTrue(main.findViewById(R.id.imageViewProfile).getVisibility() == View.VISIBLE);
    }

    @Test
    public void firstHomeScreenRegistersTheUser() throws Exception {
        MainActivity main = signIn();
        waitUntil(() -> "0".equals(text(main, R.id.txtPoint)));
        assertEquals("0", text(main, R.id.txtPoint1));
        assertTrue(Application.preferences.getUserInvitationCode().length() > 0);
        assertEquals("1", Application.preferences.getdailyCheckinLimit());
        assertEquals("1,2,3,4,5,6,7,8,9,10,15,20", Application.preferences.getSpinValue());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnTodayOffer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnFlip).getVisibility());
        assertEquals("Flip the coin and earn 10 credits.", text(main, R.id.txtFlip));
    }
}
