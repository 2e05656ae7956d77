package com.galtevel.earnmoney_realmoney.library;

/**
 * A sector of the LuckyWheelView: the text drawn on it and its colour.
 */
public class LuckyItem {
    public String text;
    public int color;
}
