package com.galtevel.earnmoney_realmoney.fragment.creadit_history;

import android.content.Context;

import com.galtevel.earnmoney_realmoney.models.CreaditHistory;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that fetches the user's credit history from the backend and hands them to the view.
 */
public class CreaditHistoryImpl {
    Context context;
    CreaditHistoryView view;

    public CreaditHistoryImpl(Context context, CreaditHistoryView view) {
        this.context = context;
        this.view = view;
    }

    public void getCreaditHistoryList() {
        if (!NetworkConnection.isNetworkAvailable(context)) {
            NetworkConnection.showCheckConnection(context);
            return;
        }
        view.showProgressDialog();
        RetroClient.getApiService().getCreditHistory(RetroClient.userBody()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                view.hideProgressDialog();
                if (response.body() != null) {
                    parse(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                view.hideProgressDialog();
            }
        });
    }

    private void parse(String response) {
        ArrayList<CreaditHistory> list = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                CreaditHistory item = new CreaditHistory();
                item.setTagName(object.optString("tagName"));
                item.setTagCredit(object.optString("tagCredit"));
                item.setDate(object.optString("date"));
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view.showCreaditHistory(list);
    }
}
