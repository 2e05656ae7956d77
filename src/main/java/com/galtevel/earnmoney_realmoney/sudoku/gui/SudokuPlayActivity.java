/*
 * Shows a 9 by 9 sudoku, read from SudokuDatabase by the "sudoku_id" extra, and lets the user fill
 * its empty cells. The puzzle string givens (81 characters, '0' for an empty cell) and the int
 * array board share the index row * 9 + col. Tapping a cell sets selected, a digit button writes
 * into board, and showBoard repaints every cell from board, givens and selected. After each entry
 * isSolved checks every row, column and box, and a full board calls presenter.sudoSuccess with a
 * tag chosen by the level; Reset copies givens back into board.
 */
package com.galtevel.earnmoney_realmoney.sudoku.gui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskBannerImpl;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskCreditActivity;
import com.galtevel.earnmoney_realmoney.sudoku.SudokuDatabase;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A sudoku board (extra "sudoku_id"). The puzzle's digits are fixed; the user picks an empty
 * cell and a digit. A board whose every row, column and box holds 1 to 9 is sent with
 * sudoSuccess, tagged with the puzzle's level, and the credit that comes back is shown.
 */
public class SudokuPlayActivity extends TaskCreditActivity {
    public static final String EXTRA_SUDOKU_ID = "sudoku_id";

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtReset)
    TextView txtReset;
    private final TextView[] cells = new TextView[81];
    private final int[] board = new int[81];
    private String givens;
    private String level;
    /**
     * Index of the cell that the digit buttons write to. -1 means no cell is chosen, and only
     * cells that are empty in the puzzle can become selected.
     */
    private int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sudoku_play);
        ButterKnife.bind(this);
        presenter = new TaskBannerImpl(this, this);
        SudokuDatabase database = new SudokuDatabase(this);
        // Element 0 is the puzzle's 81 digits and element 1 is its level. The database is closed
        // at once, since nothing else is read from it.
        String[] sudoku = database.getSudoku(getIntent().getLongExtra(EXTRA_SUDOKU_ID, 0));
        database.close();
        givens = sudoku[0];
        level = sudoku[1];
        txtAppbarList.setText("Sudoku " + level);
        LinearLayout boardLayout = (LinearLayout) findViewById(R.id.layoutBoard);
        for (int row = 0; row < 9; row++) {
            LinearLayout rowLayout = new LinearLayout(this);
            // Height 0 with weight 1 makes the nine rows share the board's height equally;
            // newSquare does the same for widths.
            boardLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            for (int col = 0; col < 9; col++) {
                final int index = row * 9 + col;
                // A char digit minus '0' gives its int value, so '7' becomes 7 and '0' becomes an
                // empty cell.
                board[index] = givens.charAt(index) - '0';
                cells[index] = newSquare(rowLayout);
                cells[index].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on the puzzle's own digits are ignored, so those digits can never
                        // be overwritten.
                        if (givens.charAt(index) == '0') {
                            selected = index;
                            showBoard();
                        }
                    }
                });
            }
        }
        LinearLayout digits = (LinearLayout) findViewById(R.id.layoutDigits);
        for (int digit = 1; digit <= 9; digit++) {
            final int value = digit;
            TextView button = newSquare(digits);
            button.setText(String.valueOf(digit));
            button.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            button.setTextColor(Color.WHITE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enter(value);
                }
            });
        }
        showBoard();
    }

    private TextView newSquare(LinearLayout parent) {
        TextView square = new TextView(this);
        square.setGravity(Gravity.CENTER);
        square.setTextSize(18);
        // Width 0 with weight 1 splits the row evenly, and the 1-pixel margins leave a gap between
        // squares.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(1, 1, 1, 1);
        parent.addView(square, params);
        return square;
    }

    private void enter(int digit) {
        // A digit pressed before any cell is chosen changes nothing.
        if (selected < 0) {
            return;
        }
        board[selected] = digit;
        showBoard();
        if (isSolved()) {
            // Any level other than "Easy", in any letter case, sends the second tag.
            presenter.sudoSuccess(level.equalsIgnoreCase("Easy") ? "sudokuEasy2017SE" : "sudokuMedium2017SM");
        }
    }

    private void showBoard() {
        for (int i = 0; i < 81; i++) {
            boolean given = givens.charAt(i) != '0';
            cells[i].setText(board[i] == 0 ? "" : String.valueOf(board[i]));
            // Puzzle digits are black on light grey and the user's digits are primary-coloured on
            // white. The selected cell's highlight replaces either background.
            cells[i].setTextColor(getResources().getColor(given ? R.color.colorBlack : R.color.colorPrimary));
            cells[i].setBackgroundColor(getResources().getColor(i == selected ? R.color.colorSelectedCell
                    : given ? R.color.colorLightGrey : R.color.colorWhite));
        }
    }

    /** Every row, column and box holds each of 1 to 9 once. */
    private boolean isSolved() {
        for (int unit = 0; unit < 9; unit++) {
            // Each mask gets bit d set for each digit d seen, and 0x3FE has exactly bits 1 to 9
            // set. An empty cell sets bit 0, so a unit with a gap can never match.
            int rowSeen = 0, colSeen = 0, boxSeen = 0;
            for (int k = 0; k < 9; k++) {
                rowSeen |= 1 << board[unit * 9 + k];
                colSeen |= 1 << board[k * 9 + unit];
                // Box unit covers rows unit / 3 * 3 to +2 and columns unit % 3 * 3 to +2. For unit
                // 4, k 0 gives index 30 (row 3, col 3) and k 8 gives 50 (row 5, col 5).
                boxSeen |= 1 << board[(unit / 3 * 3 + k / 3) * 9 + unit % 3 * 3 + k % 3];
            }
            if (rowSeen != 0x3FE || colSeen != 0x3FE || boxSeen != 0x3FE) {
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.txtReset)
    public void onclickReset() {
        for (int i = 0; i < 81; i++) {
            board[i] = givens.charAt(i) - '0';
        }
        // No cell is chosen after a reset, as at the start, so a digit press does nothing until a
        // cell is tapped.
        selected = -1;
        showBoard();
    }
}
