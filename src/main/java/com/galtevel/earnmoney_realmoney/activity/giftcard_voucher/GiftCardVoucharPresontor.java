/*
 * Starts redemption of a gift card voucher with chosen payment details.
 */
package com.galtevel.earnmoney_realmoney.activity.giftcard_voucher;

public interface GiftCardVoucharPresontor {
    void redeemGiftCardVoucher(String giftCardId,String paymentType,String firstName,String lastName,String mobileNumber,String txtUPiId);
}
