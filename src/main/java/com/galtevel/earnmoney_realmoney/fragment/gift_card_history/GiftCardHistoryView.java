package com.galtevel.earnmoney_realmoney.fragment.gift_card_history;

import com.galtevel.earnmoney_realmoney.models.GiftCardHistory;

import java.util.ArrayList;

/**
 * The screen that shows the user's redemption requests.
 */
public interface GiftCardHistoryView {
    void showProgressDialog();

    void hideProgressDialog();

    void showCreaditHistory(ArrayList<GiftCardHistory> list);
}
