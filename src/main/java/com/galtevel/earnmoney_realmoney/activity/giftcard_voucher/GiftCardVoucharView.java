/*
 * Callbacks a redemption presenter uses for progress and results.
 */
package com.galtevel.earnmoney_realmoney.activity.giftcard_voucher;

public interface GiftCardVoucharView {
    void showProgressDialog();
    void hideProgressDialog();
    void showMessge(boolean status,String message);
}
