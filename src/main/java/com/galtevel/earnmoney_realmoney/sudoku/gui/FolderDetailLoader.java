package com.galtevel.earnmoney_realmoney.sudoku.gui;

import android.content.Context;

/**
 * Loads the details of the sudoku folders for the folder list. The folder list shows each
 * folder's credits from the settings, so there is nothing to load in the background and
 * nothing to stop when the list goes away.
 */
public class FolderDetailLoader {

    public FolderDetailLoader(Context context) {
    }

    public void destroy() {
    }
}
