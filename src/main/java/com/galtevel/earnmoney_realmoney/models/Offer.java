/*
 * Holds one offer as an image and an id, both text, each with a getter and a setter and no checks.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * An offer of the offers tab.
 */
public class Offer {
    private String Image;
    private String Offer_Id;

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getOffer_Id() {
        return Offer_Id;
    }

    public void setOffer_Id(String Offer_Id) {
        this.Offer_Id = Offer_Id;
    }
}
