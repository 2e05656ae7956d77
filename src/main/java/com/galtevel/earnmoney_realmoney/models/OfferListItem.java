package com.galtevel.earnmoney_realmoney.models;

/**
 * A friend under an offer: name and verification status ("0" or "1").
 */
public class OfferListItem {
    private String Child_Name;
    private String Status;

    public String getChild_Name() {
        return Child_Name;
    }

    public void setChild_Name(String Child_Name) {
        this.Child_Name = Child_Name;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
