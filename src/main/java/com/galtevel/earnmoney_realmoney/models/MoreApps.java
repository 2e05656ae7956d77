/*
 * Holder for one entry of the more-apps list. Every field has a setter, but only appName, appLink,
 * appRate, appOther1 and appOther2 can be read back. id, the two banner and two full-screen
 * fields, appVersion and moreApps have no getter.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * An app of the more-apps list.
 */
public class MoreApps {
    /**
     * The only numeric field; the rest are text.
     */
    private int id;
    private String appName;
    /**
     * Setter-only, like bannerAdd_2, fullScreen_1 and fullScreen_2, so code outside this class
     * cannot read these values.
     */
    private String bannerAdd_1;
    private String bannerAdd_2;
    private String fullScreen_1;
    private String fullScreen_2;
    private String appLink;
    /**
     * Kept as text with no getter, so nothing here compares or orders versions.
     */
    private String appVersion;
    private String appRate;
    private String moreApps;
    private String appOther1;
    private String appOther2;

    public void setId(int id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBannerAdd_1(String bannerAdd_1) {
        this.bannerAdd_1 = bannerAdd_1;
    }

    public void setBannerAdd_2(String bannerAdd_2) {
        this.bannerAdd_2 = bannerAdd_2;
    }

    public void setFullScreen_1(String fullScreen_1) {
        this.fullScreen_1 = fullScreen_1;
    }

    public void setFullScreen_2(String fullScreen_2) {
        this.fullScreen_2 = fullScreen_2;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppRate() {
        return appRate;
    }

    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public String getAppOther1() {
        return appOther1;
    }

    public void setAppOther1(String appOther1) {
        this.appOther1 = appOther1;
    }

    public String getAppOther2() {
        return appOther2;
    }

    public void setAppOther2(String appOther2) {
        this.appOther2 = appOther2;
    }
}
