/*
 * Runs the splash, sign-in and home screens against the backend that AppTest starts, and checks
 * where each user action leads. Most tests sign in through AppTest.signIn and act on the home
 * screen through tap. Each then reads the result from the next started intent, the latest dialog
 * or toast, or the balance text once waitUntil sees the backend's reply. next pops started intents
 * one at a time, so each check uses up the intent that the tap before it produced.
 */
package com.galtevel.earnmoney_realmoney;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.activity.FlipperActivity;
import com.galtevel.earnmoney_realmoney.activity.FriendListActivity;
import com.galtevel.earnmoney_realmoney.activity.GiftCardHistoryActivity;
import com.galtevel.earnmoney_realmoney.activity.GmailLoginActivity;
import com.galtevel.earnmoney_realmoney.activity.InputParentCodeActivity;
import com.galtevel.earnmoney_realmoney.activity.LuckySpinActivity;
import com.galtevel.earnmoney_realmoney.activity.MoreappsActivity;
import com.galtevel.earnmoney_realmoney.activity.NotificatioOfferListActivity;
import com.galtevel.earnmoney_realmoney.activity.ShowFeedbackActivity;
import com.galtevel.earnmoney_realmoney.activity.SpinActivity;
import com.galtevel.earnmoney_realmoney.activity.SplashScreen;
import com.galtevel.earnmoney_realmoney.activity.SupportUsActivity;
import com.galtevel.earnmoney_realmoney.activity.TodayOfferActivi;
import com.galtevel.earnmoney_realmoney.activity.WordPuzzleActivity;
import com.galtevel.earnmoney_realmoney.coin_flip.CoinFlipActivity;
import com.galtevel.earnmoney_realmoney.fragment.CreaditHistoyFragment;
import com.galtevel.earnmoney_realmoney.fragment.GiftCrdFragment;
import com.galtevel.earnmoney_realmoney.fragment.InviteEarnFragmnet;
import com.galtevel.earnmoney_realmoney.fragment.TaskBanner;
import com.galtevel.earnmoney_realmoney.sudoku.gui.SudokuListActivity;
import com.google.android.gms.auth.api.Auth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndHomeTest extends AppTest {

    /**
     * Pops the earliest started intent not yet read and returns its target class. It throws a
     * NullPointerException when nothing was started or when the intent names no component.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Drains every started intent and fails on any that names a screen, so implicit intents such
     * as view or share still pass.
     */
    private static void assertNoScreenStarted(Activity activity) {
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void splashAsksForPhoneStateThenOpensSignInOrHome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Moves the clock two seconds on, so that whatever the splash schedules within that time
        // runs before its permission request is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting the permission with no user name stored leads to sign-in. The second splash
        // below differs by a stored name and an already granted permission, and it opens the home
        // screen instead.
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
        // A denial of the same permission must finish the splash without opening any screen.
        splash.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertNoScreenStarted(splash);
    }

    /**
     * Grants the phone-state permission that the splash asks for, then builds the sign-in screen.
     */
    private static GmailLoginActivity signInScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return start(GmailLoginActivity.class);
    }

    /** Taps the button and answers the account chooser with the given account. */
    private static void choose(GmailLoginActivity login, String email, String name) {
        tap(login.findViewById(R.id.sign_in_button));
        // The sign-in button starts the account chooser for a result. The reply carries an email,
        // a name and a photo URL, which signInOpensHomeWithTheAccount reads back from the
        // preferences.
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(Auth.CHOOSE_ACCOUNT, chooser.getAction());
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra(Auth.EXTRA_EMAIL, email).putExtra(Auth.EXTRA_NAME, name)
                .putExtra(Auth.EXTRA_PHOTO_URL, "android.resource://com.galtevel.earnmoney_realmoney/drawable/bbay"));
    }

    @Test
    public void signInNeedsNetworkAndAnEmail() {
        GmailLoginActivity login = signInScreen();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so that the network can be restored for the second half of the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the tap must show the check-connection dialog and start no
        // chooser.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(login.findViewById(R.id.sign_in_button));
        assertEquals(login.getString(R.string.check_connection), dialogText());
        assertNull(shadowOf(login).getNextStartedActivityForResult());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // An account without an email is refused with the use-another-email dialog and opens no
        // screen.
        choose(login, null, "No Mail");
        assertEquals(login.getString(R.string.use_another_email_id), dialogText());
        assertNoScreenStarted(login);
    }

    @Test
    public void signInOpensHomeWithTheAccount() throws Exception {
        GmailLoginActivity login = signInScreen();
        choose(login, "ann.signin@mail.test", "Ann Signin");
        // A chosen account opens the home screen and finishes the sign-in screen.
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());

        // Set as AppTest.signIn sets it before building the home screen.
        Application.preferences.setIsAppUpdate("8");
        MainActivity main = start(MainActivity.class);
        // The home screen's name and email come from the account chosen above.
        assertEquals("Ann Signin", text(main, R.id.txtName));
        assertEquals("ann.signin@mail.test", text(main, R.id.textEmail));
        assertEquals("android.resource://com.galtevel.earnmoney_realmoney/drawable/bbay", Application.preferences.getPhotoUrl());
    }

    @Test
    public void firstHomeScreenRegistersTheUser() throws Exception {
        MainActivity main = signIn();
        // The backend answers registration asynchronously, so the test waits for the balance text
        // before reading what the registration stored.
        waitUntil(() -> "0".equals(text(main, R.id.txtPoint)));
        assertEquals("0", text(main, R.id.txtPoint1));
        assertTrue(Application.preferences.getUserInvitationCode().length() > 0);
        assertEquals("1", Application.preferences.getdailyCheckinLimit());
        // These are the values the backend started by AppTest gives a new user.
        assertEquals("1,2,3,4,5,6,7,8,9,10,15,20", Application.preferences.getSpinValue());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnTodayOffer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnFlip).getVisibility());
        assertEquals("Flip the coin and earn 10 credits.", text(main, R.id.txtFlip));
    }

    private static Class<?> content(MainActivity main) {
        // The fragment now in the content container, which each tab replaces.
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getClass();
    }

    private static int color(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void tabsShowTheirScreensAndBackReturnsThroughThem() throws Exception {
        MainActivity main = signIn();
        int black = main.getResources().getColor(R.color.colorBlack);
        assertEquals(TaskBanner.class, content(main));
        assertEquals("Task", text(main, R.id.txtAppbar));
        assertEquals(black, color(main, R.id.txtTask));

        // Each tab shows its own fragment and title and turns its label black.
        tap(main.findViewById(R.id.layoutVoucharView));
        assertEquals(GiftCrdFragment.class, content(main));
        assertEquals("Gift Vouchar", text(main, R.id.txtAppbar));
        assertEquals(black, color(main, R.id.txtGiftWouchar));

        tap(main.findViewById(R.id.layoutMoreApps));
        assertEquals(InviteEarnFragmnet.class, content(main));
        assertEquals("Invite and Earn", text(main, R.id.txtAppbar));
        assertEquals(black, color(main, R.id.txtMOreApps));

        tap(main.findViewById(R.id.btnCreditHistory));
        assertEquals(CreaditHistoyFragment.class, content(main));
        assertEquals("Credit History", text(main, R.id.txtAppbar));
        assertEquals(black, color(main, R.id.txtCreditHistory));

        // Back retraces the taps: Credit History returns to Invite and Earn, and two more presses
        // pass Gift Vouchar to reach Task.
        main.onBackPressed();
        idle();
        assertEquals(InviteEarnFragmnet.class, content(main));
        assertEquals("Invite and Earn", text(main, R.id.txtAppbar));
        main.onBackPressed();
        main.onBackPressed();
        idle();
        assertEquals(TaskBanner.class, content(main));
        assertEquals("Task", text(main, R.id.txtAppbar));
        tap(main.findViewById(R.id.layoutVoucharView));
        // Choosing Task after Gift Vouchar leaves nothing to go back to, so the next back press
        // finishes the home screen.
        tap(main.findViewById(R.id.layoutTaskView));
        assertEquals(TaskBanner.class, content(main));
        assertEquals(black, color(main, R.id.txtTask));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Clicks the drawer row with the given label. Rows are built with the adapter's getView rather
     * than read from the list, so the search works whether or not the list has laid them out. The
     * position also serves as the item id, and an unknown label fails with the label as the
     * message.
     */
    private static void drawer(MainActivity main, String label) {
        ListView list = (ListView) main.findViewById(R.id.slideList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (rowText(row, R.id.txtName).equals(label)) {
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void drawerOpensEachScreen() throws Exception {
        MainActivity main = signIn();
        Object[][] screens = {{"Friend List", FriendListActivity.class}, {"More Apps", MoreappsActivity.class},
                {"Gift Card History", GiftCardHistoryActivity.class}, {"Support", SupportUsActivity.class},
                {"Rise Ticket", ShowFeedbackActivity.class}};
        for (Object[] screen : screens) {
            drawer(main, (String) screen[0]);
            // Each of these rows opens its screen directly.
            assertEquals(((Class<?>) screen[1]).getName(), next(main));
        }

        drawer(main, "Rate Us");
        // Rate Us asks first, and confirming opens the app link stored in the preferences.
        tapDialog(R.id.txtOk);
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(Application.preferences.getAppUpdateLink(), review.getDataString());

        drawer(main, "Share");
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the share intent, whose text holds the user's invitation code and ends
        // with the app link.
        String shared = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(Application.preferences.getUserInvitationCode()));
        assertTrue(shared.endsWith(Application.preferences.getAppUpdateLink()));

        drawer(main, "Logout");
        // Logout asks first. Confirming returns to sign-in and finishes the home screen.
        assertEquals(main.getString(R.string.r_u_sure_logout), dialogText());
        tapDialog(R.id.txtOk);
        assertEquals(GmailLoginActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Even with the permission granted, the new splash goes to sign-in rather than home, so
        // logout leaves the app as if no user had signed in.
        assertEquals(GmailLoginActivity.class.getName(), next(splash));
    }

    @Test
    public void inboxBadgeCountsOffersAndNotifications() throws Exception {
        MainActivity main = signIn();
        TextView badge = (TextView) main.findViewById(R.id.txtInboxCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge counts the offers and notifications waiting for a new user: three with the
        // default backend.
        assertEquals("3", badge.getText().toString());
        tap(main.findViewById(R.id.layoutInbox));
        assertEquals(NotificatioOfferListActivity.class.getName(), next(main));
    }

    @Test
    public void dailyCheckInCreditsOncePerDay() throws Exception {
        MainActivity main = signIn();
        tap(main.findViewById(R.id.btnDailyCheckIn));
        // Registration leaves the balance at 0, so 5 is the credit from the single check-in.
        waitUntil(() -> "5".equals(text(main, R.id.txtPoint)));
        assertEquals("You earned 5 credits.", toast());
        tap(main.findViewById(R.id.btnDailyCheckIn));
        // A second check-in on the same day is refused with a dialog and earns no credit.
        assertEquals("You Alredy CheckIn", dialogText());
    }

    @Test
    public void hourlyCheckInCreditsAndThenWaits() throws Exception {
        MainActivity main = signIn();
        tap(main.findViewById(R.id.layoutCellHourlycheck));
        String credit = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtCredit)).getText().toString();
        // The dialog gives the credit in words, so every non-digit is stripped; for example "7
        // credits" gives "7". Starting from a 0 balance, that number is the expected total.
        String points = credit.replaceAll("\\D", "");
        waitUntil(() -> points.equals(text(main, R.id.txtPoint)));
        // After the check-in, the tap hint gives way to the waiting time, and a tap on that time
        // refuses a second check-in.
        assertEquals(View.GONE, main.findViewById(R.id.txtTap).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtTapTime).getVisibility());
        tap(main.findViewById(R.id.txtTapTime));
        assertEquals("You Alredy CheckIn", dialogText());
    }

    @Test
    public void taskTilesOpenTheirScreens() throws Exception {
        MainActivity main = signIn();
        Object[][] tiles = {{R.id.btnHotOffer, SpinActivity.class}, {R.id.btnLuckySpin, LuckySpinActivity.class},
                {R.id.btnFlip, CoinFlipActivity.class}, {R.id.btnSlot, FlipperActivity.class},
                {R.id.btnPLayEanr, WordPuzzleActivity.class}, {R.id.btnInputFriendCode, InputParentCodeActivity.class},
                {R.id.btnTodayOffer, TodayOfferActivi.class}};
        for (Object[] tile : tiles) {
            // Each tile starts its screen, and the intent is popped before the next tap.
            tap(main.findViewById((Integer) tile[0]));
            assertEquals(((Class<?>) tile[1]).getName(), next(main));
        }
        // After the taps, the static TodayOfferActivi.mainActivity points at this home screen.
        assertEquals(main, TodayOfferActivi.mainActivity);

        tap(main.findViewById(R.id.btnOfferWall));
        // The offer wall opens a dialog that lists the sudoku folders, each with its credits.
        ListView folders = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listSudoType);
        View easy = row(folders, 0);
        assertEquals("Easy", rowText(easy, R.id.name));
        assertEquals("10 credits", rowText(easy, R.id.detail));
        folders.performItemClick(easy, 0, folders.getAdapter().getItemId(0));
        Intent sudoku = shadowOf(main).getNextStartedActivity();
        assertEquals(SudokuListActivity.class.getName(), sudoku.getComponent().getClassName());
        // The folder's item id is passed as "folder_id". The default of -1 makes a missing extra
        // fail the check.
        assertEquals(folders.getAdapter().getItemId(0), sudoku.getLongExtra("folder_id", -1));
    }

    @Test
    public void facebookAndYouTubeCreditAfterFifteenSeconds() throws Exception {
        MainActivity main = signIn();
        tap(main.findViewById(R.id.btnFb));
        // Confirming opens the page link, and the credit follows only after 15 seconds of app
        // time.
        tapDialog(R.id.txtOk);
        assertEquals(Application.preferences.getfbpage_link(), shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        // 5 is the Facebook credit added to a new account's balance of 0.
        waitUntil(() -> "5".equals(text(main, R.id.txtPoint)));

        // The tap closes the dialog, and the user may leave the home screen before the 15 seconds end.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        tap(home.get().findViewById(R.id.btnYouTube));
        tapDialog(R.id.txtOk);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The home screen is left and destroyed before the 15 seconds end, and the credit must
        // still arrive.
        home.get().onBackPressed();
        home.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(Application.preferences.getYouTubeLink(), shadowOf(main).getNextStartedActivity().getDataString());
        // The balance is read from the preferences because the tapped screen is gone. 10 is the
        // two 5-credit rewards together.
        waitUntil(() -> "10".equals(Application.preferences.getNetBalance()));
        assertEquals("You earned 5 credits.", toast());
    }
}
