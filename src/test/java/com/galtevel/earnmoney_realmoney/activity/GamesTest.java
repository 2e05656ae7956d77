/*
 * Drives the spin wheel, the lucky-number wheel, the slot machine and the word puzzle under
 * Robolectric. Each test signs in, presses views through the shared AppTest helpers, and then
 * checks toasts, dialogs, on-screen labels and the counters kept in Application.preferences. Timed
 * animations run only when the paused main looper is idled for a fixed span, so every step that
 * starts a spin must be followed by an idle before its result is read. The spin and slot tests end
 * by pushing the day's counter to its limit, which makes the next press show the refusal dialog.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galtevel.earnmoney_realmoney.AppTest;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GamesTest extends AppTest {

    /**
     * The twelve values a wheel segment can credit, split from one comma-separated string. Index 3
     * is "4", the number the lucky test expects after tapping bt3.
     */
    private static final List<String> SPIN_VALUES = Arrays.asList("1,2,3,4,5,6,7,8,9,10,15,20".split(","));

    /**
     * Advances the main looper six seconds. Tests read a spin's result dialog right after this
     * call, so the span has to cover the whole spin.
     */
    private static void spin() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void spinWheelCreditsTheLandedValue() throws Exception {
        signIn();
        SpinActivity spin = start(SpinActivity.class);
        tap(spin.findViewById(R.id.play));
        spin();
        // The result dialog labels the prize as "<n> Points". Stripping the suffix leaves the bare
        // value, so "15 Points" becomes "15", which must be one of SPIN_VALUES.
        String won = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtPoint)).getText().toString();
        String value = won.replace(" Points", "");
        assertTrue(won, SPIN_VALUES.contains(value));
        // The credit reaches the screen's point label after the dialog, so the label is polled
        // rather than read at once.
        waitUntil(() -> value.equals(text(spin, R.id.txtPoint)));
        assertEquals("You won " + value + " credits.", toast());
        // After one play, the day's spin counter reads "1".
        assertEquals("1", Application.preferences.getSpin());

        // With the counter at its limit, the next press reaches the daily cap instead of spinning.
        Application.preferences.setSpin(Application.preferences.getspinLimit());
        tap(spin.findViewById(R.id.play));
        assertEquals("Your today task finish.", dialogText());
    }

    @Test
    public void luckyNumberCreditsAMatchAndShowsTheLoseDialogOtherwise() throws Exception {
        signIn();
        LuckySpinActivity lucky = start(LuckySpinActivity.class);
        tap(lucky.findViewById(R.id.play));
        // Pressing play before any number is picked is refused with a toast.
        assertEquals("please select lucky number", toast());

        boolean lost = false, won = false;
        // The outcome is random, so plays repeat until both a match and a miss have been seen. The
        // loop stops as soon as both flags are set, and 300 tries is the upper bound.
        for (int tries = 0; tries < 300 && !(lost && won); tries++) {
            // The stored lucky-spin value before this play. A change in it after the spin marks a
            // credited win.
            String played = Application.preferences.getluckey_spin();
            tap(lucky.findViewById(R.id.layout_lucky));
            tapDialog(R.id.bt3);
            assertEquals(SPIN_VALUES.get(3), text(lucky, R.id.txt_spinnumber));
            tap(lucky.findViewById(R.id.play));
            spin();
            // Waits for either outcome: the stored value changing (a win) or the lose dialog
            // appearing.
            waitUntil(() -> !played.equals(Application.preferences.getluckey_spin()) || loseDialogShown());
            if (loseDialogShown()) {
                lost = true;
                assertEquals("Better luck next time!", dialogText());
                tapDialog(R.id.txtCool);
            } else if (!won) {
                won = true;
                waitUntil(() -> "10".equals(text(lucky, R.id.txtPoint1)));
                assertEquals("10 points", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtPoint)).getText().toString());
            }
        }
        assertTrue(lost && won);
    }

    /**
     * Tells the lose dialog apart from the win dialog by their views: the lose dialog has txtCool
     * and no txtPoint, while the win dialog carries txtPoint.
     */
    private static boolean loseDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() && dialog.findViewById(R.id.txtCool) != null && dialog.findViewById(R.id.txtPoint) == null;
    }

    /**
     * The index of the child a reel's ViewFlipper shows, which the test treats as that reel's
     * symbol.
     */
    private static int shown(FlipperActivity slot, int id) {
        return ((ViewFlipper) slot.findViewById(id)).getDisplayedChild();
    }

    @Test
    public void slotMachineJudgesTheMiddleReels() throws Exception {
        signIn();
        FlipperActivity slot = start(FlipperActivity.class);
        View startButton = slot.findViewById(R.id.btnStart);
        tap(startButton);
        // Lets the reels run for two seconds before stop is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(slot.findViewById(R.id.btnStop));
        // Polls in half-second steps, up to 60 seconds in all, until the start button is visible
        // again, which marks the reels as settled.
        for (int i = 0; i < 120 && startButton.getVisibility() != View.VISIBLE; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Only reels 3, 4 and 5 decide the outcome. A match needs all three to show the same child
        // index.
        boolean same = shown(slot, R.id.flipper3) == shown(slot, R.id.flipper4) && shown(slot, R.id.flipper3) == shown(slot, R.id.flipper5);
        // A random match cannot be asserted as a loss, so the lose text is checked only when the
        // reels differ.
        if (!same) {
            assertEquals("You Lose!", text(slot, R.id.statusTextView));
        }

        // Forcing child 2 onto all three middle reels makes a sure match, which
        // getWinningPossibilities must then reward with the display points.
        for (int id : new int[]{R.id.flipper3, R.id.flipper4, R.id.flipper5}) {
            ((ViewFlipper) slot.findViewById(id)).setDisplayedChild(2);
        }
        slot.getWinningPossibilities();
        assertEquals(Application.preferences.getSlot_disply_point() + " POints ", dialogText());
        // Each win credits 10. The balance is 10 from the forced win alone, or 20 when the spun
        // reels also matched.
        waitUntil(() -> Application.preferences.getNetBalance().equals(same ? "20" : "10"));

        // Leaving while the reels spin stops them and their sound.
        ActivityController<FlipperActivity> left = Robolectric.buildActivity(FlipperActivity.class).setup();
        tap(left.get().findViewById(R.id.btnStart));
        // The player is captured before teardown, because its state is checked after the activity
        // is destroyed.
        MediaPlayer sound = left.get().soundPlayer;
        left.pause().stop().destroy();
        // The reel position right after destroy. Two more seconds of idling must leave it
        // unchanged.
        int reel = shown(left.get(), R.id.flipper3);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(reel, shown(left.get(), R.id.flipper3));
        // END is the state ShadowMediaPlayer reports once the player has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());

        // Filling the slot counter to its limit turns the next start press into the already-done
        // dialog.
        Application.preferences.setslot(Application.preferences.getslot_limit());
        tap(startButton);
        assertEquals("You alredy done this task", dialogText());
    }

    /** Taps the letter tiles that spell the word into the answer cells. */
    private static void spell(WordPuzzleActivity puzzle, String word) {
        for (char letter : word.toCharArray()) {
            boolean found = false;
            // Searches both tile rows. The found flag also stops the loop over the second row, so
            // at most one tile is tapped per letter.
            for (int row : new int[]{R.id.layoutALlCharacterFirst, R.id.layoutALlCharacterLast}) {
                LinearLayout tiles = (LinearLayout) puzzle.findViewById(row);
                for (int i = 0; i < tiles.getChildCount() && !found; i++) {
                    TextView tile = (TextView) tiles.getChildAt(i);
                    if (tile.getText().toString().equals(String.valueOf(letter))) {
                        tap(tile);
                        found = true;
                    }
                }
            }
            // A letter with no matching tile fails the test, naming the letter.
            assertTrue("tile " + letter, found);
        }
    }

    /**
     * Joins the answer cells' texts in order, so empty cells add nothing: two filled cells out of
     * five read as a two-letter string.
     */
    private static String answerCells(WordPuzzleActivity puzzle) {
        LinearLayout cells = (LinearLayout) puzzle.findViewById(R.id.layoutPuzzle);
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < cells.getChildCount(); i++) {
            word.append(((TextView) cells.getChildAt(i)).getText());
        }
        return word.toString();
    }

    @Test
    public void wordPuzzleChecksAnswersAndCreditsAFullRound() throws Exception {
        signIn();
        // The current network info is saved before it is cleared, so the online puzzle later can
        // run with it restored.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WordPuzzleActivity offline = start(WordPuzzleActivity.class);
        assertEquals(offline.getString(R.string.check_connection), dialogText());
        tapDialog(R.id.txtOk);
        // Skip before any puzzle has loaded leaves the screen as it is.
        tap(offline.findViewById(R.id.btnSkip));
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.layoutPuzzle)).getChildCount());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        WordPuzzleActivity puzzle = start(WordPuzzleActivity.class);
        // Online, the first puzzle lays out five answer cells.
        waitUntil(() -> ((LinearLayout) puzzle.findViewById(R.id.layoutPuzzle)).getChildCount() == 5);
        String[] answers = {"APPLE", "HOUSE", "TIGER"};

        // Places only "AP", leaving three cells empty so the fill check refuses the submission.
        spell(puzzle, answers[0].substring(0, 2));
        tap(puzzle.findViewById(R.id.btnsubmit));
        assertEquals("Fill All Character", toast());
        // Tapping the first cell clears its "A", leaving only the "P" in the second cell.
        tap(((LinearLayout) puzzle.findViewById(R.id.layoutPuzzle)).getChildAt(0));
        assertEquals("P", answerCells(puzzle));

        LinearLayout cells = (LinearLayout) puzzle.findViewById(R.id.layoutPuzzle);
        // Clearing cell 1 empties the row, then the reversed word "ELPPA" fills all five cells
        // with a wrong answer.
        tap(cells.getChildAt(1));
        spell(puzzle, new StringBuilder(answers[0]).reverse().toString());
        tap(puzzle.findViewById(R.id.btnsubmit));
        assertEquals("Your Ans is Wrong", toast());

        for (int round = 0; round < answers.length; round++) {
            // Every round first taps each cell to clear it, so the word starts from an empty row.
            for (int i = 0; i < cells.getChildCount(); i++) {
                tap(cells.getChildAt(i));
            }
            assertEquals("", answerCells(puzzle));
            spell(puzzle, answers[round]);
            tap(puzzle.findViewById(R.id.btnsubmit));
            // Each round except the last raises the temporary counter to round + 1 and shows the
            // right-answer dialog. The last round completes the set instead.
            if (round < answers.length - 1) {
                assertEquals(round + 1, Application.preferences.getwordpuzzleTemp());
                assertEquals("Your answer is right.", dialogText());
                tapDialog(R.id.txtOk);
            }
        }
        // The full three-word round credits 20. It then sets the round counter to 1 and resets the
        // temporary count to 0.
        waitUntil(() -> Application.preferences.getNetBalance().equals("20"));
        assertEquals(1, Application.preferences.getwordpuzzle());
        assertEquals(0, Application.preferences.getwordpuzzleTemp());
    }
}
