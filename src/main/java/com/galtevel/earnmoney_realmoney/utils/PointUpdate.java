/*
 * Callback contract: report a point value as text, or request an inbox refresh.
 */
package com.galtevel.earnmoney_realmoney.utils;

public interface PointUpdate {

    void updatePoint(String point);
    void updateInbox();
}
