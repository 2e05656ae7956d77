/*
 * Covers the inbox and offer list, the more-apps and today-offer screens with their video and
 * colour quiz, the support pages, and tickets. A screen reached through an intent is rebuilt with
 * Robolectric.buildActivity from the intent the previous screen started, so it receives the extras
 * the app itself passes. Credits are checked on the main screen's point label or in
 * Application.preferences, polled with waitUntil because they arrive after the triggering action.
 * Several tests switch accounts by signing in again and later write a saved token and id back into
 * preferences.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.AppTest;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InboxAndOffersTest extends AppTest {

    @Test
    public void inboxShowsTheNotificationsAndReadingThemLowersTheCount() throws Exception {
        MainActivity main = signIn();
        NotificatioOfferListActivity inbox = start(NotificatioOfferListActivity.class);
        // One unread notification is counted when the inbox opens.
        assertEquals("1", text(inbox, R.id.txtOfferCount));
        ListView list = (ListView) inbox.findViewById(R.id.listView);
        assertEquals("Welcome! Check in every day to earn credits.", rowText(row(list, 0), R.id.txtviewAdd));
        assertEquals(2, list.getChildCount());
        // Once the inbox is open, the stored unread count reads "0". The main screen's badge,
        // refreshed by updateInbox, still reads "1".
        assertEquals("0", Application.preferences.getnotification());
        main.updateInbox();
        assertEquals("1", text(main, R.id.txtInboxCount));
    }

    @Test
    public void offersListTheirFriendsOrTheReferMessage() throws Exception {
        signIn();
        // The first account's code, token and id are saved, so the test can switch back to that
        // account after two friends have used the code.
        String code = Application.preferences.getUserInvitationCode();
        String token = Application.preferences.getToken(), id = Application.preferences.getUniqueId();
        NotificatioOfferListActivity inbox = start(NotificatioOfferListActivity.class);
        tap(inbox.findViewById(R.id.imgOffer));
        ListView offers = (ListView) inbox.findViewById(R.id.listView);
        // Clicking the first offer starts a screen with position "1". The same intent is reused
        // later to reopen that screen for the first account.
        offers.performItemClick(row(offers, 0), 0, 0);
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("position"));
        // Before any friend has used the code, the screen shows the refer-code message instead of
        // a list.
        OfferListItemActivity none = Robolectric.buildActivity(OfferListItemActivity.class, open).setup().get();
        waitUntil(() -> none.findViewById(R.id.txtGiftCardMessage).getVisibility() == View.VISIBLE);
        assertEquals(none.getString(R.string.refere_code), text(none, R.id.txtGiftCardMessage));
        assertShown(none.findViewById(R.id.txtGiftCardMessage));

        // The next sign-in plays the first friend, who enters the saved code and earns 50.
        signIn();
        String friend = Application.preferences.getF_UserName();
        InputParentCodeActivity.mainActivity = start(MainActivity.class);
        submitCode(start(InputParentCodeActivity.class), code);
        waitUntil(() -> "50".equals(Application.preferences.getNetBalance()));
        // A second friend whose account has no name.
        signIn();
        waitUntil(() -> "0".equals(Application.preferences.getIsFromWhwre()));
        // The name is blanked and the flag set to "1" before MainActivity starts. The later wait
        // for "0" shows the main screen has handled this friend.
        Application.preferences.setF_UserName("");
        Application.preferences.setIsFromWhwre("1");
        InputParentCodeActivity.mainActivity = start(MainActivity.class);
        waitUntil(() -> "0".equals(Application.preferences.getIsFromWhwre()));
        submitCode(start(InputParentCodeActivity.class), code);
        waitUntil(() -> "50".equals(Application.preferences.getNetBalance()));

        // Restoring the first account's token and id makes the reopened offer screen list that
        // account's friends.
        Application.preferences.setToken(token);
        Application.preferences.setUniqueId(id);
        OfferListItemActivity friends = Robolectric.buildActivity(OfferListItemActivity.class, open).setup().get();
        RecyclerView list = (RecyclerView) friends.findViewById(R.id.recycler_view1);
        Set<String> names = new HashSet<>();
        // One friend is named and one has an empty name. Collecting the names into a set compares
        // them regardless of row order.
        for (int i = 0; i < 2; i++) {
            View friendRow = row(list, i);
            names.add(rowText(friendRow, R.id.txtName));
            // Verified only from 500 credits earned; each friend has the 50 of the code.
            assertEquals("Not Verified", rowText(friendRow, R.id.txtEmail));
        }
        assertEquals(new HashSet<>(Arrays.asList(friend, "")), names);
    }

    @Test
    public void moreAppsListsTheRatedAppsAndOpensTheirLinks() throws Exception {
        signIn();
        MoreappsActivity more = start(MoreappsActivity.class);
        RecyclerView list = (RecyclerView) more.findViewById(R.id.recycler_view1);
        View app = row(list, 0);
        // Exactly one rated app is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Daily Quiz", rowText(app, R.id.txtAppName));
        tap(app.findViewById(R.id.txtInstall));
        assertEquals("https://play.example.com/store/apps/details?id=example.dailyquiz",
                shadowOf(more).getNextStartedActivity().getDataString());
    }

    /**
     * Taps the today-offer button and builds the started screen from its intent. The controller is
     * returned so a caller can pause and resume the screen.
     */
    private static ActivityController<TodayOfferActivi> todayOffer(MainActivity main) {
        tap(main.findViewById(R.id.btnTodayOffer));
        return Robolectric.buildActivity(TodayOfferActivi.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void todayOfferCreditsAnInstalledAppAndThenWaits() throws Exception {
        MainActivity main = signIn();
        ActivityController<TodayOfferActivi> controller = todayOffer(main);
        TodayOfferActivi offer = controller.get();
        assertEquals("Today Offer", text(offer, R.id.txtAppbarList));
        RecyclerView list = (RecyclerView) offer.findViewById(R.id.recycler_view1);
        tap(row(list, 0).findViewById(R.id.txtInstall));
        assertEquals(Intent.ACTION_VIEW, shadowOf(offer).getNextStartedActivity().getAction());

        // Registering the offered package as installed, then pausing and resuming the screen, is
        // the sequence after which the test expects a credit of 10.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "example.dailyquiz";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        controller.pause().resume();
        waitUntil(() -> "10".equals(text(main, R.id.txtPoint)));
        assertEquals("You earned 10 credits for the install.", toast());
        // Crediting the install also closes the offer screen.
        assertTrue(offer.isFinishing());

        // A second try right after the install is refused with the five-minute wait dialog.
        tap(main.findViewById(R.id.btnTodayOffer));
        assertEquals("Next Install After 5 min", dialogText());
    }

    @Test
    public void todayOfferVideoCreditsTheUser() throws Exception {
        MainActivity main = signIn();
        TodayOfferActivi offer = todayOffer(main).get();
        tap(offer.findViewById(R.id.txtWatchVideo));
        Intent video = shadowOf(offer).getNextStartedActivity();
        WatchVideoActivity watch = Robolectric.buildActivity(WatchVideoActivity.class, video).setup().get();
        // Opening the video screen credits 5, and the screen then finishes.
        waitUntil(() -> "5".equals(Application.preferences.getNetBalance()));
        assertTrue(watch.isFinishing());
        assertEquals("You earned 5 credits.", toast());
    }

    @Test
    public void colourQuizCountsRightAnswersUpToTheLimit() throws Exception {
        MainActivity main = signIn();
        TodayOfferActivi offer = todayOffer(main).get();
        tap(offer.findViewById(R.id.txtColorQuiz));
        Intent open = shadowOf(offer).getNextStartedActivity();
        ColorQuizActivity quiz = Robolectric.buildActivity(ColorQuizActivity.class, open).setup().get();
        // The quiz shows its limit of five questions.
        assertEquals("5", text(quiz, R.id.txtMax));
        // After 15 seconds of idling, choose is pressed with no colour picked and is refused.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        tap(quiz.findViewById(R.id.chooseBtn));
        assertEquals("Select your Ans", toast());

        for (int answered = 1; answered <= 5; answered++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
            // The question reads "Select <colour> Color from below list."; trimming both ends
            // leaves the colour name. The name is then looked up by reflection as the R.id field
            // "btn" plus that name.
            String colour = text(quiz, R.id.textQuestion).replace("Select ", "").replace(" Color from below list.", "");
            tap(quiz.findViewById(R.id.class.getField("btn" + colour).getInt(null)));
            tap(quiz.findViewById(R.id.chooseBtn));
            assertEquals("Your Ans is : Right ", text(quiz, R.id.txtRightAns));
            // Each right answer raises the stored count by one, so after the nth answer it equals
            // n.
            assertEquals(answered, Application.preferences.getIsQuiZTem());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // The fifth right answer credits 5 on the main screen and closes the quiz.
        waitUntil(() -> "5".equals(text(main, R.id.txtPoint)));
        assertTrue(quiz.isFinishing());

        // The credit's reply starts the count again: the next opening asks questions and credits nothing.
        assertEquals(0, Application.preferences.getIsQuiZTem());
        ColorQuizActivity again = Robolectric.buildActivity(ColorQuizActivity.class, open).setup().get();
        // After settling, the balance is still 5, which shows the reopened quiz credited nothing.
        settle();
        assertEquals("5", Application.preferences.getNetBalance());
        assertFalse(again.isFinishing());
        assertTrue(text(again, R.id.textQuestion).startsWith("Select "));
    }

    @Test
    public void supportOpensThePolicyAndTheTerms() {
        SupportUsActivity support = start(SupportUsActivity.class);
        int[] buttons = {R.id.txtPrivacy, R.id.txtTerms};
        String[][] pages = {{"Privacy Policy", "file:///android_asset/privacy.html"},
                {"Terms & Conditions", "file:///android_asset/tearms.html"}};
        // Each button opens PrivacyPolicyActivity, which sets its app-bar title and loads its own
        // asset page.
        for (int i = 0; i < 2; i++) {
            tap(support.findViewById(buttons[i]));
            PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                    shadowOf(support).getNextStartedActivity()).setup().get();
            assertEquals(pages[i][0], text(page, R.id.txtAppbarList));
            assertEquals(pages[i][1], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            // The host lays no WebView out; the height measured for it is the room that the page gets.
            idle();
            assertTrue(page.findViewById(R.id.webView).getMeasuredHeight() > 0);
        }
    }

    @Test
    public void riseTicketSendsAndListsTickets() throws Exception {
        signIn();
        ShowFeedbackActivity tickets = start(ShowFeedbackActivity.class);
        // Sending an empty ticket is refused with a toast.
        tap(tickets.findViewById(R.id.txtSend));
        waitUntil(() -> "Please write your ticket.".equals(toast()));

        ((TextView) tickets.findViewById(R.id.editTicket)).setText("My voucher did not arrive");
        // After text is entered, the send succeeds and the ticket becomes the only row in the
        // list.
        tap(tickets.findViewById(R.id.txtSend));
        waitUntil(() -> "Your ticket has been sent.".equals(toast()));
        ListView list = (ListView) tickets.findViewById(R.id.listView);
        // Only the end of the row's text is compared, so whatever precedes the message is left
        // unchecked.
        assertTrue(((TextView) row(list, 0)).getText().toString().endsWith("My voucher did not arrive"));
        assertEquals(1, list.getChildCount());
    }
}
