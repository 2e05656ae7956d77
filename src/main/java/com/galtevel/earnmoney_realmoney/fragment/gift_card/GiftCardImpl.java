/*
 * Posts the user's token and uniqueId to getGiftCards through ListPresenter.fetch. Each object of
 * the reply's data array becomes a GiftCard, and the list and the progress dialog calls pass on to
 * the GiftCardView. A request starts with getGiftCardsList.
 */
package com.galtevel.earnmoney_realmoney.fragment.gift_card;

import android.content.Context;

import com.galtevel.earnmoney_realmoney.models.GiftCard;
import com.galtevel.earnmoney_realmoney.retrofit.ListPresenter;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Presenter that fetches the gift cards that credits can be redeemed for from the backend and hands them to the view.
 */
public class GiftCardImpl extends ListPresenter<GiftCard> {
    GiftCardView view;

    public GiftCardImpl(Context context, GiftCardView view) {
        super(context);
        this.view = view;
    }

    public void getGiftCardsList() {
        fetch(RetroClient.getApiService().getGiftCards(RetroClient.userBody()));
    }

    @Override
    protected GiftCard parseItem(JSONObject object) {
        GiftCard item = new GiftCard();
        item.setId(object.optInt("id"));
        item.setPoint(object.optDouble("point"));
        item.setPrice(object.optString("price"));
        item.setCardType(object.optString("cardType"));
        item.setImgUrl(object.optString("imgUrl"));
        return item;
    }

    @Override
    protected void showList(ArrayList<GiftCard> list) {
        view.showList(list);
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
