package com.galtevel.earnmoney_realmoney.fragment.creadit_history;

import com.galtevel.earnmoney_realmoney.models.CreaditHistory;

import java.util.ArrayList;

/**
 * The screen that shows the user's credit history.
 */
public interface CreaditHistoryView {
    void showProgressDialog();

    void hideProgressDialog();

    void showCreaditHistory(ArrayList<CreaditHistory> list);
}
