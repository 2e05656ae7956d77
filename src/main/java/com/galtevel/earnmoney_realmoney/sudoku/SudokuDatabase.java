/*
 * Keeps sudoku puzzles in SQLite in two tables, folder and sudoku, linked by sudoku.folder_id and
 * filled from PUZZLES when the database file is first created. The queries return the folders, a
 * folder's puzzles with numbered names, and one puzzle's digits with its folder name. The two list
 * methods hand back open cursors that the caller must close.
 */
package com.galtevel.earnmoney_realmoney.sudoku;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The sudoku puzzles, in two folders, "Easy" and "Medium". A puzzle is 81 digits, row by row,
 * with 0 for an empty cell.
 */
public class SudokuDatabase extends SQLiteOpenHelper {

    /**
     * Each row is a folder name followed by its puzzles. A string added here reaches only
     * databases created afterwards, since only onCreate inserts them.
     */
    private static final String[][] PUZZLES = {
            {"Easy",
                    "672180900810004070000760010080901403501043200460800090750419326326578000100236050",
                    "470510300806940200125003700004109580058036910091800640003000120002308476007290835",
                    "096040000041000506800500040780003129120704603603029084400368910360910402905470068"},
            {"Medium",
                    "056070200400003871187004000000012040594000000001940030700000000910406307600080020",
                    "000007045425093000000400319503070060907028400680000000350700000000000900790240530",
                    "100400000050060300030058001000600000416002800003580060301705980020800410098000270"}};

    public SudokuDatabase(Context context) {
        // Version 1 with an empty onUpgrade: raising the version would run no migration.
        super(context, "sudoku.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE folder (_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE sudoku (_id INTEGER PRIMARY KEY, folder_id INTEGER, data TEXT)");
        for (String[] folder : PUZZLES) {
            ContentValues values = new ContentValues();
            values.put("name", folder[0]);
            // insert returns the new row id, which links each puzzle to its folder; on a fresh
            // database the folders get ids 1 and 2 and the puzzles 1 to 6 in order.
            long folderId = db.insert("folder", null, values);
            for (int i = 1; i < folder.length; i++) {
                // A fresh ContentValues for each puzzle keeps the folder's name key out of the
                // sudoku rows, which have no such column.
                values = new ContentValues();
                values.put("folder_id", folderId);
                values.put("data", folder[i]);
                db.insert("sudoku", null, values);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getFolderList() {
        return getReadableDatabase().rawQuery("SELECT _id, name FROM folder ORDER BY _id", null);
    }

    /** The folder's puzzles: _id, and name ("Puzzle 1", ...). */
    public Cursor getSudokuList(long folderId) {
        // The name counts the puzzles of the same folder whose _id is up to this one, so numbering
        // restarts in each folder: puzzle _id 4, the first Medium one, counts 1 and is named
        // Puzzle 1.
        return getReadableDatabase().rawQuery("SELECT _id, 'Puzzle ' || (SELECT COUNT(*) FROM sudoku s2 WHERE s2.folder_id = s.folder_id"
                + " AND s2._id <= s._id) AS name FROM sudoku s WHERE folder_id = ? ORDER BY _id", new String[]{String.valueOf(folderId)});
    }

    /** The puzzle's digits and its folder's name, or null for an unknown id. */
    public String[] getSudoku(long sudokuId) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT s.data, f.name FROM sudoku s JOIN folder f ON f._id = s.folder_id"
                + " WHERE s._id = ?", new String[]{String.valueOf(sudokuId)});
        try {
            // Only the first row is read; since _id is the key, the join gives at most one row.
            return cursor.moveToFirst() ? new String[]{cursor.getString(0), cursor.getString(1)} : null;
        } finally {
            // Closed in finally, so the cursor is released even when reading it throws.
            cursor.close();
        }
    }
}
