/*
 * Holds one credit entry as the credit history presenter reads it. All three fields keep the
 * reply's text, tagCredit included, with plain getters and setters.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * A credit of the user's credit history.
 */
public class CreaditHistory {
    private String tagName;
    /**
     * Text, not a number; callers must parse it before any arithmetic.
     */
    private String tagCredit;
    private String date;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagCredit() {
        return tagCredit;
    }

    public void setTagCredit(String tagCredit) {
        this.tagCredit = tagCredit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
