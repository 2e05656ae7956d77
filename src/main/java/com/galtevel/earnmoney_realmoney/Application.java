package com.galtevel.earnmoney_realmoney;

import com.galtevel.earnmoney_realmoney.utils.Preferences;

/**
 * The app's Application class (named in the manifest). It makes the one Preferences that every
 * screen reads through Application.preferences.
 */
public class Application extends android.app.Application {

    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }
}
