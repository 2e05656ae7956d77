package com.galtevel.earnmoney_realmoney.fragment.gift_card;

import android.content.Context;

import com.galtevel.earnmoney_realmoney.models.GiftCard;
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
 * Presenter that fetches the gift cards that credits can be redeemed for from the backend and hands them to the view.
 */
public class GiftCardImpl {
    Context context;
    GiftCardView view;

    public GiftCardImpl(Context context, GiftCardView view) {
        this.context = context;
        this.view = view;
    }

    public void getGiftCardsList() {
        if (!NetworkConnection.isNetworkAvailable(context)) {
            NetworkConnection.showCheckConnection(context);
            return;
        }
        view.showProgressDialog();
        RetroClient.getApiService().getGiftCards(RetroClient.userBody()).enqueue(new Callback<String>() {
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
        ArrayList<GiftCard> list = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                GiftCard item = new GiftCard();
                item.setId(object.optInt("id"));
                item.setPoint(object.optDouble("point"));
                item.setPrice(object.optString("price"));
                item.setCardType(object.optString("cardType"));
                item.setImgUrl(object.optString("imgUrl"));
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view.showList(list);
    }
}
