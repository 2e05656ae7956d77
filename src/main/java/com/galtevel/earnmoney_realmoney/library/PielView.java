package com.galtevel.earnmoney_realmoney.library;

/**
 * The prefixes of the tag ids that the tasks send with their credits; each caller appends its
 * own suffix (daily1 + "2017DC1", ...).
 */
public final class PielView {
    public static final String daily1 = "daily";
    public static final String yout5 = "youtube";
    public static final String slot = "slot";
    public static final String luckyWheel = "luckyWheel";
    public static final String word21 = "word";
    public static final String Install8 = "install";
}
