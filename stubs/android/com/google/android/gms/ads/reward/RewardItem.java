package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads (not served by any registry): the reward of a watched video. */
public class RewardItem {
}
