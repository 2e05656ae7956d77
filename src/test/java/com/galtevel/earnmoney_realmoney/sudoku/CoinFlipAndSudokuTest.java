/*
 * Drives the coin-flip screen, the Sudoku list and play screens, and the install receiver under
 * Robolectric. The tests tap real views and read results back from those views and from
 * Application.preferences, which holds the credited balance and today's task counts. Credits come
 * back asynchronously, so the tests wait on the stored balance before checking the dialog text.
 */
package com.galtevel.earnmoney_realmoney.sudoku;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.AppTest;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.coin_flip.CoinFlipActivity;
import com.galtevel.earnmoney_realmoney.coin_flip.InstallReceiver;
import com.galtevel.earnmoney_realmoney.sudoku.gui.SudokuListActivity;
import com.galtevel.earnmoney_realmoney.sudoku.gui.SudokuPlayActivity;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskBannerImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoinFlipAndSudokuTest extends AppTest {

    /** The first Easy puzzle and its solution. */
    private static final String EASY = "672180900810004070000760010080901403501043200460800090750419326326578000100236050";
    /**
     * Each given digit of EASY equals SOLVED's digit at the same index, and zeros mark the blanks.
     * Index i is row i / 9, column i % 9.
     */
    private static final String SOLVED = "672185934815394672934762815287951463591643287463827591758419326326578149149236758";

    @Test
    public void coinFlipCountsToTheLimitAndCreditsOncePerDay() throws Exception {
        signIn();
        CoinFlipActivity coin = start(CoinFlipActivity.class);
        // Flips 1 to 4 each advance the progress bar by one. The fifth tap, at the limit of 5
        // shown in txtMax, is the one that earns the credit.
        for (int flip = 1; flip < 5; flip++) {
            tap(coin.findViewById(R.id.btnFlipCoin));
            assertTrue(text(coin, R.id.txtCoin).matches("Heads|Tails"));
            assertEquals(flip, ((ProgressBar) coin.findViewById(R.id.simpleProgressBar)).getProgress());
        }
        assertEquals("5", text(coin, R.id.txtMax));
        tap(coin.findViewById(R.id.btnFlipCoin));
        // The credit arrives after a server round trip, so this polls until the stored balance
        // reads 10 rather than asserting at once.
        waitUntil(() -> "10".equals(Application.preferences.getNetBalance()));
        assertEquals("You won 10 credits. Your balance is 10.", dialogText());
        tapDialog(R.id.txtOk);
        assertTrue(coin.isFinishing());
        assertEquals("1", Application.preferences.getcoin());

        // A second coin-flip credit on the same day must leave the balance at 10, so only one
        // credit per day is counted.
        new TaskBannerImpl(coin, coin).coinFlip(CoinFlipActivity.TAG_ID);
        settle();
        assertEquals("10", Application.preferences.getNetBalance());
    }

    private static SudokuPlayActivity openFirstEasyPuzzle() throws Exception {
        SudokuDatabase database = new SudokuDatabase(RuntimeEnvironment.getApplication());
        android.database.Cursor folders = database.getFolderList();
        // The first folder row is taken as the Easy folder. Its id is in column 0 and must be read
        // before the cursor is closed.
        folders.moveToFirst();
        long easy = folders.getLong(0);
        folders.close();
        SudokuListActivity list = Robolectric.buildActivity(SudokuListActivity.class,
                new Intent().putExtra("folder_id", easy)).setup().get();
        ListView puzzles = (ListView) list.findViewById(R.id.listView);
        // Clicking row 0 makes the list start the play activity. That started Intent is then used
        // to build the play activity, and the folder must hold 3 puzzles.
        puzzles.performItemClick(row(puzzles, 0), 0, puzzles.getAdapter().getItemId(0));
        assertEquals(3, puzzles.getAdapter().getCount());
        return Robolectric.buildActivity(SudokuPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static TextView cell(SudokuPlayActivity play, int index) {
        // The board holds nine rows of nine cells, so index 40 is row 4, column 4.
        LinearLayout row = (LinearLayout) ((LinearLayout) play.findViewById(R.id.layoutBoard)).getChildAt(index / 9);
        return (TextView) row.getChildAt(index % 9);
    }

    private static void enter(SudokuPlayActivity play, int index, char digit) {
        tap(cell(play, index));
        // The digit buttons are in order, so '1' is child 0 and '9' is child 8.
        tap(((LinearLayout) play.findViewById(R.id.layoutDigits)).getChildAt(digit - '1'));
    }

    @Test
    public void sudokuCreditsASolvedBoardAtItsLevel() throws Exception {
        signIn();
        SudokuPlayActivity play = openFirstEasyPuzzle();
        assertEquals("Sudoku Easy", text(play, R.id.txtAppbarList));
        // The last blank is filled at the end, so the board first becomes full at that entry.
        int last = EASY.lastIndexOf('0');
        for (int i = 0; i < 81; i++) {
            if (EASY.charAt(i) == '0' && i != last) {
                enter(play, i, SOLVED.charAt(i));
            }
        }
        // A wrong digit (9, or 1 when the answer is 9) fills the board without solving it, so the
        // Sudoku count stays 0.
        enter(play, last, SOLVED.charAt(last) == '9' ? '1' : '9');
        settle();
        assertEquals(0, Application.preferences.getsudoku());

        // Replacing it with the right digit solves the board and earns one credit of 10.
        enter(play, last, SOLVED.charAt(last));
        waitUntil(() -> "10".equals(Application.preferences.getNetBalance()));
        assertEquals(1, Application.preferences.getsudoku());
        assertEquals("You won 10 credits. Your balance is 10.", dialogText());
    }

    @Test
    public void sudokuResetKeepsOnlyTheGivens() throws Exception {
        SudokuPlayActivity play = openFirstEasyPuzzle();
        // Index 4 holds the given 8 in EASY. Tapping another cell moves the selection away before
        // the value is read back.
        enter(play, 4, '8');
        tap(cell(play, 0));
        assertEquals("8", cell(play, 4).getText().toString());
        tap(play.findViewById(R.id.txtReset));
        // After reset, each given shows its digit and each blank is empty.
        for (int i = 0; i < 81; i++) {
            assertEquals(EASY.charAt(i) == '0' ? "" : String.valueOf(EASY.charAt(i)), cell(play, i).getText().toString());
        }
    }

    @Test
    public void installReceiverAnswersPackageAddedAndLeavesOtherPackagesAlone() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:example.other"));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(added, 0);
        // The manifest must route PACKAGE_ADDED to InstallReceiver as the first matching receiver.
        assertEquals(InstallReceiver.class.getName(), receivers.get(0).activityInfo.name);
        new InstallReceiver().onReceive(app, added);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Receiving the addition of another package schedules no alarm.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
