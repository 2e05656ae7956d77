/*
 * Plain holder for one redeemable gift card, as GiftCardImpl fills it from the getGiftCards reply.
 * Each field has a getter and a setter, with no checks.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * A gift card that credits can be redeemed for. cardType: "0" PayTM, "1" PayPal, "2" UPI.
 */
public class GiftCard {
    private int id;
    /**
     * A double, NaN when GiftCardImpl found no value, while price stays the reply's text.
     */
    private double point;
    private String price;
    private String cardType;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
