/*
 * Holds one word with its id, spelling, and short and long descriptions. Every field has a setter
 * and none has a getter, so code outside the class cannot read them back.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * A word of the vocabulary table (DatabasehelperNew).
 */
public class Vocabullary {
    private int id;
    private String spelling;
    private String description;
    private String longDesc;

    public void setId(int id) {
        this.id = id;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }
}
