/*
 * Exercises the wallet: the gift card list and redeem form, gift card and credit history, friend
 * codes, and the invite screen. Four of the six tests start from userWithFiveCredits, which leaves
 * a balance of "5" to spend. The redeem form is built directly from an intent carrying the
 * giftcardId, cardType, point and imgurl extras. Each call to fill types all four fields and taps
 * redeem, so each call is one submission whose toast or balance is checked next.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.AppTest;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.GiftCardHistoryFragmnet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    /** A signed-in user whose daily check-in brought the balance to 5. */
    private static MainActivity userWithFiveCredits() throws Exception {
        MainActivity main = signIn();
        tap(main.findViewById(R.id.btnDailyCheckIn));
        waitUntil(() -> "5".equals(Application.preferences.getNetBalance()));
        return main;
    }

    /**
     * Starts the redeem form with the same string extras the gift card list sends, the card id,
     * type and cost, plus an empty image URL.
     */
    private static GiftWoucherActivty voucherForm(String id, String type, String point) {
        return Robolectric.buildActivity(GiftWoucherActivty.class, new Intent().putExtra("giftcardId", id)
                .putExtra("cardType", type).putExtra("point", point).putExtra("imgurl", "")).setup().get();
    }

    /**
     * Overwrites all four fields, then taps redeem, so earlier values never carry over into the
     * next submission.
     */
    private static void fill(GiftWoucherActivty form, String first, String last, String mobile, String email) {
        ((TextView) form.findViewById(R.id.txtFirstNname)).setText(first);
        ((TextView) form.findViewById(R.id.txtLastNname)).setText(last);
        ((TextView) form.findViewById(R.id.txtMobileNo)).setText(mobile);
        ((TextView) form.findViewById(R.id.txtEmail)).setText(email);
        tap(form.findViewById(R.id.txtReddem));
    }

    @Test
    public void giftCardsOpenTheFormOnlyWhenAffordable() throws Exception {
        MainActivity main = userWithFiveCredits();
        tap(main.findViewById(R.id.layoutVoucharView));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view1);
        // The card list loads asynchronously, so the wait needs the adapter to exist and to hold
        // four cards.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        // Card 1 costs 100 credits, more than the 5 held, so tapping it shows the balance dialog
        // instead of opening the form.
        View dear = row(list, 1);
        assertEquals("100", rowText(dear, R.id.txtPoint));
        assertEquals("\u20B9 10", rowText(dear, R.id.txtRupees));
        assertEquals("$ 5", rowText(row(list, 2), R.id.txtRupees));
        tap(dear.findViewById(R.id.cardview1));
        assertEquals("You have not enough balance", dialogText());

        // Card 0 costs 5, so it opens the form with id "4", type "0" and cost "5".
        tap(row(list, 0).findViewById(R.id.cardview1));
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(GiftWoucherActivty.class.getName(), form.getComponent().getClassName());
        assertEquals("4", form.getStringExtra("giftcardId"));
        assertEquals("0", form.getStringExtra("cardType"));
        assertEquals("5", form.getStringExtra("point"));
    }

    @Test
    public void redeemChecksTheFormThenSpendsTheCredits() throws Exception {
        userWithFiveCredits();
        // This card costs 500 credits against a balance of 5, so it cannot succeed once the form
        // checks pass.
        GiftWoucherActivty paypal = voucherForm("2", "1", "500");
        // An address without an @ fails the email check.
        fill(paypal, "Ann", "Lee", "", "not-an-email");
        assertEquals("Please Enter Valid EmailId", toast());
        // A valid address is sent; the refusal, which carries no balances, is shown.
        fill(paypal, "Ann", "Lee", "", "Ann.Lee@mail-2.Example.co.uk");
        waitUntil(() -> "You have not enough balance".equals(toast()));

        GiftWoucherActivty form = voucherForm("4", "0", "5");
        assertEquals("It will cost 5 credits to redeem this Gift Voucher", text(form, R.id.txtDescription));
        // An empty last name fails the fill check before the mobile number is looked at.
        fill(form, "Ann", "", "9876543210", "ann@mail.test");
        assertEquals("Please Fill All Field", toast());
        // Five digits fail the mobile check, while the ten digits used next pass.
        fill(form, "Ann", "Lee", "98765", "ann@mail.test");
        assertEquals("Please Enter Valid Mobile Number", toast());
        fill(form, "Ann", "Lee", "9876543210", "ann@mail.test");
        // A valid submission closes the form and moves the 5 credits from the net balance to the
        // redeemed balance.
        waitUntil(form::isFinishing);
        assertEquals("0", Application.preferences.getNetBalance());
        assertEquals("5", Application.preferences.getReedemBalance());
        assertEquals("Your request has been placed. You will get your voucher soon.", toast());
    }

    @Test
    public void giftCardHistoryListsTheRequests() throws Exception {
        userWithFiveCredits();
        // Before any request is placed, the history shows the did-not-place message.
        GiftCardHistoryActivity empty = start(GiftCardHistoryActivity.class);
        waitUntil(() -> empty.findViewById(R.id.txtGiftCardMessage).getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.did_not_place_request), text(empty, R.id.txtGiftCardMessage));
        assertShown(empty.findViewById(R.id.txtGiftCardMessage));

        fill(voucherForm("4", "0", "5"), "Ann", "Lee", "9876543210", "ann@mail.test");
        waitUntil(() -> "0".equals(Application.preferences.getNetBalance()));
        GiftCardHistoryActivity history = start(GiftCardHistoryActivity.class);
        ListView list = (ListView) history.findViewById(R.id.listView);
        View row = row(list, 0);
        assertEquals("\u20B91", rowText(row, R.id.txtPaytm));
        assertEquals("9876543210", rowText(row, R.id.txtEmailOrMobileNo));
        assertEquals("5 Credits", rowText(row, R.id.txtCreaditPOint));
        assertEquals("Requested", rowText(row, R.id.txtStatus));
        assertTrue(rowText(row, R.id.txtDate).length() > 0);
        // Clicking a pending request explains that it is being processed.
        list.performItemClick(row, 0, 0);
        assertEquals("Your request is being processed.", dialogText());

        NewGiftcardWouchar wallet = start(NewGiftcardWouchar.class);
        assertEquals("0", text(wallet, R.id.txtPoint));
        // The History tab is pressed only after the wallet's card list has loaded.
        waitUntil(() -> ((RecyclerView) wallet.findViewById(R.id.recycler_view1)).getAdapter() != null);
        tap(wallet.findViewById(R.id.txtHistory));
        // The tab swaps GiftCardHistoryFragmnet into the content frame, and that fragment lists
        // the same request.
        assertTrue(wallet.getSupportFragmentManager().findFragmentById(R.id.content) instanceof GiftCardHistoryFragmnet);
        ListView tabList = (ListView) wallet.findViewById(R.id.listView);
        View tabRow = row(tabList, 0);
        assertEquals("5 Credits", rowText(tabRow, R.id.txtCreaditPOint));
        assertEquals("Requested", rowText(tabRow, R.id.txtStatus));
    }

    @Test
    public void creditHistoryShowsEachCredit() throws Exception {
        MainActivity main = userWithFiveCredits();
        tap(main.findViewById(R.id.btnCreditHistory));
        ListView list = (ListView) main.findViewById(R.id.listView);
        View row = row(list, 0);
        // The daily check-in is the first credit entry, worth 5.
        assertEquals("Daily Check-In", rowText(row, R.id.txtviewAdd));
        assertEquals("5", rowText(row, R.id.txtPoint));

        CreaditHistoyActivity history = start(CreaditHistoyActivity.class);
        ListView activityList = (ListView) history.findViewById(R.id.listView);
        View activityRow = row(activityList, 0);
        assertEquals("Daily Check-In", rowText(activityRow, R.id.txtviewAdd));
        // The separate history screen shows the same first entry with the same date as the main
        // screen's tab.
        assertEquals(rowText(row, R.id.txtviewDate), rowText(activityRow, R.id.txtviewDate));
    }

    @Test
    public void friendCodeCreditsAFriendsCodeOnlyAndTheFriendListsAndSharesInTheRedemption() throws Exception {
        signIn();
        // The first sign-in is the friend. Their code, token, id, name and email are kept so the
        // test can switch back to that account later.
        String friendCode = Application.preferences.getUserInvitationCode();
        String friendToken = Application.preferences.getToken(), friendId = Application.preferences.getUniqueId();
        String friendName = Application.preferences.getF_UserName(), friendMail = Application.preferences.getEmail();
        // The friend has no friends yet, so the message view is shown.
        FriendListActivity none = start(FriendListActivity.class);
        waitUntil(() -> none.findViewById(R.id.txtGiftCardMessage).getVisibility() == View.VISIBLE);

        // The second sign-in is the user who enters codes.
        MainActivity main = signIn();
        String myName = Application.preferences.getF_UserName();
        tap(main.findViewById(R.id.btnInputFriendCode));
        InputParentCodeActivity screen = start(InputParentCodeActivity.class);
        // On one screen, an empty code, the user's own code, an unknown code and the friend's code
        // are tried in turn. Only the last is accepted and credits 50.
        submitCode(screen, "");
        assertEquals("Enter Code", dialogText());
        submitCode(screen, Application.preferences.getUserInvitationCode());
        assertEquals("You can't use your own code.", dialogText());
        submitCode(screen, "NOCODE");
        assertEquals("This code is not valid.", dialogText());
        submitCode(screen, friendCode);
        assertEquals("You earned 50 credits with your friend's code.", dialogText());
        assertEquals("50", text(main, R.id.txtPoint));
        // Redeeming the 5-credit card leaves 45 of the 50.
        fill(voucherForm("4", "0", "5"), "Ann", "Lee", "9876543210", "ann@mail.test");
        waitUntil(() -> "45".equals(Application.preferences.getNetBalance()));

        // Writes the friend's account back into preferences, with IsFromWhwre "1", before the
        // friend's main screen starts.
        Application.preferences.setToken(friendToken);
        Application.preferences.setUniqueId(friendId);
        Application.preferences.setF_UserName(friendName);
        Application.preferences.setEmail(friendMail);
        Application.preferences.setIsFromWhwre("1");
        // 5% of the 5-credit card, rounded up.
        MainActivity friendHome = start(MainActivity.class);
        waitUntil(() -> "1".equals(text(friendHome, R.id.txtPoint)));
        CreaditHistoyActivity history = start(CreaditHistoyActivity.class);
        View share = row((ListView) history.findViewById(R.id.listView), 0);
        // The friend's share appears as the first credit entry, worth 1.
        assertEquals("Friend's Gift Card", rowText(share, R.id.txtviewAdd));
        assertEquals("1", rowText(share, R.id.txtPoint));
        FriendListActivity friends = start(FriendListActivity.class);
        RecyclerView list = (RecyclerView) friends.findViewById(R.id.recycler_view1);
        View row = row(list, 0);
        // The friend's list shows the user by name, with an email formed from that name and
        // "@mail.test".
        assertEquals(myName, rowText(row, R.id.txtName));
        assertEquals(myName + "@mail.test", rowText(row, R.id.txtEmail));
    }

    @Test
    public void inviteShowsTheCodeCopiesItAndShares() throws Exception {
        MainActivity main = signIn();
        String code = Application.preferences.getUserInvitationCode();
        // Tapping layoutMoreApps shows the invite section with the user's code and a notice
        // mentioning 50 credits.
        tap(main.findViewById(R.id.layoutMoreApps));
        assertEquals(code, text(main, R.id.txtInviteCode));
        assertTrue(text(main, R.id.txtNotice).contains("50 Credits"));
        // Tapping the code puts it in the first item of the clipboard's primary clip.
        tap(main.findViewById(R.id.txtInviteCode));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(main.findViewById(R.id.btnInviteYourFriend));
        // Sharing goes through a chooser. The wrapped intent's text contains the code and ends
        // with the app update link.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(code));
        assertTrue(text.endsWith(Application.preferences.getAppUpdateLink()));

        // The standalone invite screen shows the same code and also shares through a chooser.
        InvieAndEarnActivity invite = start(InvieAndEarnActivity.class);
        assertEquals(code, text(invite, R.id.txtInviteCode));
        tap(invite.findViewById(R.id.btnInviteYourFriend));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(invite).getNextStartedActivity().getAction());
    }
}
