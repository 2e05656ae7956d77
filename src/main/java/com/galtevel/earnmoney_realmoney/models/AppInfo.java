package com.galtevel.earnmoney_realmoney.models;

/**
 * An installed app, as the splash screen lists them.
 */
public class AppInfo {
}
