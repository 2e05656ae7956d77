package com.galtevel.earnmoney_realmoney.fragment.gift_card;

import com.galtevel.earnmoney_realmoney.models.GiftCard;

import java.util.ArrayList;

/**
 * The screen that shows the gift cards that credits can be redeemed for.
 */
public interface GiftCardView {
    void showProgressDialog();

    void hideProgressDialog();

    void showList(ArrayList<GiftCard> list);
}
