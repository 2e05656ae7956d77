package com.galtevel.earnmoney_realmoney.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galtevel.earnmoney_realmoney.models.Vocabullary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Serves a database that ships prebuilt in the app assets under the same file name; onCreate and
 * onUpgrade are empty, so the asset file is the only source of the schema.
 */
public class DatabasehelperNew extends SQLiteOpenHelper {

    public static final String TAG = DatabasehelperNew.class.getSimpleName();

    // Database Name
    static String databaseName = "ernreal.db";

    private SQLiteDatabase db;

    /**
     * Variables
     */
    private String DB_PATH;
    String databasePath = "";
    public static int flag = 0;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    private final Context myContext;

    public DatabasehelperNew(Context context) {

        super(context, databaseName, null, 1 );
        this.myContext = context;
        // The directory must exist before copyDataBase can open a FileOutputStream in it; mkdir
        // creates only the last level, so it relies on the package data directory being present.
        this.DB_PATH = context.getDatabasePath(databaseName).getParent() + "/";

        new ContextWrapper(context);
        databasePath = DB_PATH+databaseName;

        File f = new File(DB_PATH);
        if (!f.exists()){
            f.mkdir();
        }


    }

    /**
     * Creates an empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase()
    {
        // When the database cannot be opened, checkDataBase has already tried to copy the asset,
        // so this branch may copy it a second time.
        boolean dbExist = checkDataBase();
        if (!dbExist)
        {
            // Opening through the helper first makes SQLite create the databases directory and an
            // empty file, which the copy below then overwrites.
            this.getReadableDatabase();
            try {
                this.copyDataBase();


            } catch (IOException e)
            {
                // Unreachable as written, because copyDataBase catches its own IOException and
                // only logs it.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){

        SQLiteDatabase checkDb = null;

        try{
            String myPath = databasePath;
            // Any SQLiteException, whether the file is missing or unreadable, leads to a copy from
            // assets.
            checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

        }catch(SQLiteException e){
            try {
                copyDataBase();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }

        if(checkDb != null) {
            checkDb.close();
        }

        // True only if the open succeeded; after a failed open it returns false even when the copy
        // that followed worked.
        return checkDb != null ? true : false;
    }

    /**
     * Copies your database from your localpackage assets stored in assets folder to
     * the just created empty database in the	  system folder, from where it can be accessed.
     * */
    private void copyDataBase() throws IOException {

        Log.i("Database", "New database is being copied to device!");
        try {
            // Copies in chunks of 1024 bytes, so an asset of 2500 bytes is written as 1024, 1024
            // and 452.
            byte[] buffer = new byte[1024];
            InputStream myInput = myContext.getAssets().open(databaseName);
            // Path to the just created empty db
            String outFileName = DB_PATH + databaseName;

            // Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);

            // transfer byte to input file to output file
            int length;
            // read returns -1 at end of stream; a read of 0 bytes would also end the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            //close the streams
            myOutput.close();
            myOutput.flush();
            myInput.close();

            Log.i("Database", "New database has been copied to device!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the database, so we can query it
     */
    public void openDataBase() {

        //Open the database
        db = SQLiteDatabase.openDatabase(DB_PATH+databaseName, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Close the database if it is opened
     */
    @Override
    public synchronized void close() {

        // db is set only by openDataBase; handles from getReadableDatabase are closed by
        // super.close().
        if(db != null) {
            db.close();
        }

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Clears every row of PuzzleMastr, because the where clause is null.
     */
    public void deletePuzzleList(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PuzzleMastr", null, null);
    }

    public int getCount(){
        // Loads every row just to count them; returns 0 for an empty table.
        String countQuery = "SELECT  * FROM word";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public ArrayList<QuizQuestionlist> getQuizQuestionlists() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<QuizQuestionlist> questionlistsList = new ArrayList<QuizQuestionlist>();
        // Select All Query
        String selectedQuery = "SELECT  ID, Que, A, B, C, D, ans  FROM GK";
        // Column 0 is ID because of the select order, and setId relies on that position.
        Cursor cursor = db.rawQuery(selectedQuery, null);
        // looping through all rows and adding to list
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    QuizQuestionlist  questionlists = new QuizQuestionlist();


                    questionlists.setStrQuestion(cursor.getString(cursor.getColumnIndex("Que")));
                    questionlists.setStrAns_A(cursor.getString(cursor.getColumnIndex("A")));
                    questionlists.setStrAns_B(cursor.getString(cursor.getColumnIndex("B")));
                    questionlists.setStrAns_C(cursor.getString(cursor.getColumnIndex("C")));
                    questionlists.setStrAns_D(cursor.getString(cursor.getColumnIndex("D")));
                    questionlists.setRightAns(cursor.getString(cursor.getColumnIndex("ans")));
                    questionlists.setId(cursor.getInt(0));


                    questionlistsList.add(questionlists);

                } while (cursor.moveToNext());
            }
            //make sure to close the cursor

            cursor.close();
        }

        // Empty list when GK has no rows; getColumnIndex returns -1 for a missing column, which
        // makes getString fail.
        return questionlistsList;
    }
    public ArrayList<Vocabullary> getVocabullarys() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<Vocabullary> vocabullarys = new ArrayList<Vocabullary>();
        // Select All Query
        String selectedQuery = "SELECT  MainPk, Spelling, Description, LongDesc  FROM word";
        // Column 0 is MainPk, which setId reads by position.
        Cursor cursor = db.rawQuery(selectedQuery, null);
        // looping through all rows and adding to list
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Vocabullary vocabullary = new Vocabullary();

                    vocabullary.setSpelling(cursor.getString(cursor.getColumnIndex("Spelling")));
                    vocabullary.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                    vocabullary.setLongDesc(cursor.getString(cursor.getColumnIndex("LongDesc")));

                    vocabullary.setId(cursor.getInt(0));

                    vocabullarys.add(vocabullary);

                } while (cursor.moveToNext());
            }
            //make sure to close the cursor

            cursor.close();
        }

        return vocabullarys;
    }

    public String getPuzzleList(){
        String query = "SELECT  * FROM PuzzleMastr";


        // Uses the field db, which is non-null only after openDataBase has been called.
        Cursor cursor = db.rawQuery(query, null);
        String puzzleList = "";

        if(cursor != null){
            if(cursor.moveToFirst()){


                // Only the first row is read; an empty table gives "".
                puzzleList = cursor.getString(cursor.getColumnIndex("puzzle_item"));


            }
            cursor.close();
        }


        return puzzleList;

    }

    public void insertPuzzleList(String puzzleList) {

        ContentValues values = new ContentValues();
        // The "" prefix turns a null list into the text "null" rather than a null value.
        values.put("puzzle_item", "" + puzzleList);
        values.put("count", 1);

        String query = "SELECT  * FROM PuzzleMastr WHERE puzzle_item=?";


        // A list already stored gets its count raised; a new list is inserted with count 1.
        Cursor cursor = db.rawQuery(query, new String[]{"" + puzzleList});
        if (cursor.moveToFirst()) {
            values.put("count", cursor.getInt(cursor.getColumnIndex("count")) + 1);
            db.update("PuzzleMastr", values, "puzzle_item=?", new String[]{"" + puzzleList});
        } else {
            db.insert("PuzzleMastr", null, values);
        }
        cursor.close();



    }
}
