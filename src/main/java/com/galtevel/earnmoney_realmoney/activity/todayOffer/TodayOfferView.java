/*
 * Callback that shows the server's message and whether it succeeded.
 */
package com.galtevel.earnmoney_realmoney.activity.todayOffer;

public interface TodayOfferView {
    void  showMessge(String mesage,boolean isSuccess);
}
