package com.galtevel.earnmoney_realmoney.fragment.gift_card_history;

import android.content.Context;

import com.galtevel.earnmoney_realmoney.models.GiftCardHistory;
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
 * Presenter that fetches the user's redemption requests from the backend and hands them to the view.
 */
public class GiftCardHistoryImpl {
    Context context;
    GiftCardHistoryView view;

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView view) {
        this.context = context;
        this.view = view;
    }

    public void getGiftCardHistory() {
        if (!NetworkConnection.isNetworkAvailable(context)) {
            NetworkConnection.showCheckConnection(context);
            return;
        }
        view.showProgressDialog();
        RetroClient.getApiService().getGiftCardHistory(RetroClient.userBody()).enqueue(new Callback<String>() {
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
        ArrayList<GiftCardHistory> list = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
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
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view.showCreaditHistory(list);
    }
}
