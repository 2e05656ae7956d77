/*
 * Lists the puzzles of the folder given by the "folder_id" extra and opens SudokuPlayActivity for
 * the tapped one. onCreate reads the folder's puzzles from SudokuDatabase as a cursor and shows
 * each row's "name" column through a SimpleCursorAdapter. A tap passes the row's id on as the
 * sudoku id. The database stays open while the list is shown and is closed in onDestroy.
 */
package com.galtevel.earnmoney_realmoney.sudoku.gui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.sudoku.SudokuDatabase;

/**
 * The puzzles of one sudoku folder (extra "folder_id"); a tap opens the puzzle.
 */
public class SudokuListActivity extends Activity {
    private SudokuDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sudoku_list);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Sudoku");
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept in a field rather than closed here, because the adapter keeps reading the cursor
        // while the list is shown.
        database = new SudokuDatabase(this);
        // With no "folder_id" extra, the list is asked for folder 0.
        Cursor cursor = database.getSudokuList(getIntent().getLongExtra("folder_id", 0));
        ListView list = (ListView) findViewById(R.id.listView);
        list.setAdapter(new SimpleCursorAdapter(this, R.layout.folder_list_item, cursor,
                new String[]{"name"}, new int[]{R.id.name}, 0));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SudokuListActivity.this, SudokuPlayActivity.class);
                // The id is the cursor row's id, which SimpleCursorAdapter takes from the cursor's
                // "_id" column.
                intent.putExtra(SudokuPlayActivity.EXTRA_SUDOKU_ID, id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }
}
