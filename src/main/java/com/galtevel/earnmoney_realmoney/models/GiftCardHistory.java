/*
 * Plain holder for one redemption request, as GiftCardHistoryImpl fills it from the
 * getGiftCardHistory reply, with one field per reply key. Every field is text with a getter and a
 * setter, and there are no checks.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * A redemption request. status: "0" requested, "1" successful, "2" cancelled.
 */
public class GiftCardHistory {
    /**
     * A key absent from the reply leaves its field at optString's default rather than null.
     */
    private String reason;
    private String cardType;
    private String price;
    private String payPal;
    /**
     * Keeps the reply key's spelling, capitals and underscore, as do its getter and setter.
     */
    private String UPI_Id;
    private String payTM;
    /**
     * Stored as text, so the codes in the class comment are compared as strings, not ints.
     */
    private String status;
    private String brandName;
    private String date;
    /**
     * Text here, unlike GiftCard's point, which is a double.
     */
    private String point;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayPal() {
        return payPal;
    }

    public void setPayPal(String payPal) {
        this.payPal = payPal;
    }

    public String getUPI_Id() {
        return UPI_Id;
    }

    public void setUPI_Id(String UPI_Id) {
        this.UPI_Id = UPI_Id;
    }

    public String getPayTM() {
        return payTM;
    }

    public void setPayTM(String payTM) {
        this.payTM = payTM;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
