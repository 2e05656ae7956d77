package com.galtevel.earnmoney_realmoney;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.Callable;

import com.galtevel.earnmoney_realmoney.activity.InputParentCodeActivity;
import com.galtevel.earnmoney_realmoney.utils.Preferences;

import server.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * What the tests share: the backend replacement, a signed-in user made through the home screen's
 * own registration, and waits that run the main looper until the backend's replies are handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static int users;

    @Before
    public void startBackend() throws Exception {
        BackendServer.startDefault();
        // Frames run only as the tests move the clock (idle()), so an endless animation can't
        // keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // Each test is a new start of the app, whose in-memory flags start false.
        Preferences.isUserTime = false;
        Preferences.isUserBlock = false;
        for (int sound : new int[]{R.raw.winsong, R.raw.repetsong}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + "com.galtevel.earnmoney_realmoney" + "/" + sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    /** Runs the main looper with the clock 50 ms on, so that pending frames are drawn too. */
    protected static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Runs the main looper while the backend answers the requests in flight. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    /** A new account, signed in as the chooser does it, registered by the home screen. */
    protected static MainActivity signIn() throws Exception {
        String name = "user" + (++users) + "x" + System.nanoTime();
        Application.preferences.setF_UserName(name);
        Application.preferences.setEmail(name + "@mail.test");
        Application.preferences.setIsFromWhwre("1");
        Application.preferences.setIsAppUpdate("8");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> Application.preferences.getToken().length() > 0);
        return main;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The message of the dialog shown last (layout_dialog and the dialogs built like it). */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString();
    }

    protected static void tapDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Enters a friend's code on the code screen and sends it. */
    protected static void submitCode(InputParentCodeActivity screen, String code) throws Exception {
        ((TextView) screen.findViewById(R.id.editYourCode)).setText(code);
        tap(screen.findViewById(R.id.txtSubmit));
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's row at the position, as its screen lays the list out. */
    protected static View row(ViewGroup list, int position) throws Exception {
        waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    protected static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks that the view shows on its screen, scrolled into view if the screen scrolls. */
    protected static void assertShown(View view) {
        idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        assertTrue("on screen", view.getGlobalVisibleRect(new Rect()));
    }

    /** Taps the view as a user can: only where it shows. */
    protected static void tap(View view) {
        assertShown(view);
        view.performClick();
        idle();
    }
}
