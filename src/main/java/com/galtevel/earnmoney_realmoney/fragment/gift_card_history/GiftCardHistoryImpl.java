/*
 * Posts the user's token and uniqueId to getGiftCardHistory through ListPresenter.fetch. Each
 * object of the reply's data array becomes a GiftCardHistory, and the list and the progress dialog
 * calls pass on to the GiftCardHistoryView. A request starts with getGiftCardHistory.
 */
package com.galtevel.earnmoney_realmoney.fragment.gift_card_history;

import android.content.Context;

import com.galtevel.earnmoney_realmoney.models.GiftCardHistory;
import com.galtevel.earnmoney_realmoney.retrofit.ListPresenter;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Presenter that fetches the user's redemption requests from the backend and hands them to the view.
 */
public class GiftCardHistoryImpl extends ListPresenter<GiftCardHistory> {
    GiftCardHistoryView view;

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView view) {
        super(context);
        this.view = view;
    }

    public void getGiftCardHistory() {
        fetch(RetroClient.getApiService().getGiftCardHistory(RetroClient.userBody()));
    }

    @Override
    protected GiftCardHistory parseItem(JSONObject object) {
        GiftCardHistory item = new GiftCardHistory();
        item.setReason(object.optString("reason"));
        item.setCardType(object.optString("cardType"));
        item.setPrice(object.optString("price"));
        item.setPayPal(object.optString("payPal"));
        item.setUPI_Id(object.optString("UPI_Id"));
        item.setPayTM(object.optString("payTM"));
        item.setStatus(object.optString("status"));
        item.setBrandName(object.optString("brandName"));
        item.setDate(object.optString("date"));
        item.setPoint(object.optString("point"));
        return item;
    }

    @Override
    protected void showList(ArrayList<GiftCardHistory> list) {
        // The view's list method is named showCreaditHistory, but here it receives GiftCardHistory
        // items.
        view.showCreaditHistory(list);
    }

    @Override
    protected void showProgressDialog() {
        view.showProgressDialog();
    }

    @Override
    protected void hideProgressDialog() {
        view.hideProgressDialog();
    }
}
