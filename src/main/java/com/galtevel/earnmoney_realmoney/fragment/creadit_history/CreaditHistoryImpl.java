/*
 * Posts the user's token and uniqueId to getCreditHistory through ListPresenter.fetch. Each object
 * of the reply's data array becomes a CreaditHistory, and the list and the progress dialog calls
 * pass on to the CreaditHistoryView. A request starts with getCreaditHistoryList; offline or on
 * failure, the view gets no list.
 */
package com.galtevel.earnmoney_realmoney.fragment.creadit_history;

import android.content.Context;

import com.galtevel.earnmoney_realmoney.models.CreaditHistory;
import com.galtevel.earnmoney_realmoney.retrofit.ListPresenter;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Presenter that fetches the user's credit history from the backend and hands them to the view.
 */
public class CreaditHistoryImpl extends ListPresenter<CreaditHistory> {
    CreaditHistoryView view;

    public CreaditHistoryImpl(Context context, CreaditHistoryView view) {
        super(context);
        this.view = view;
    }

    public void getCreaditHistoryList() {
        fetch(RetroClient.getApiService().getCreditHistory(RetroClient.userBody()));
    }

    @Override
    protected CreaditHistory parseItem(JSONObject object) {
        CreaditHistory item = new CreaditHistory();
        item.setTagName(object.optString("tagName"));
        item.setTagCredit(object.optString("tagCredit"));
        item.setDate(object.optString("date"));
        return item;
    }

    @Override
    protected void showList(ArrayList<CreaditHistory> list) {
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
