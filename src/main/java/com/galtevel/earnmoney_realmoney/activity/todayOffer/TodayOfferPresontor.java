/*
 * Three user actions the offer screen hands off for reporting.
 */
package com.galtevel.earnmoney_realmoney.activity.todayOffer;

public interface TodayOfferPresontor {
    void  appInstall(String id);
     void  linkOpend(String tag);
     void  videoShowed();
}
