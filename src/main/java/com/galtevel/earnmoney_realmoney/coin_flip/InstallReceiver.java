/*
 * Watches package installs, and when the added package's data string contains ".coinflipext.",
 * schedules CoinFlipActivity to open right away with EXTRA_OPEN_SETTINGS set to true, then ends
 * the current process so the activity starts in a fresh one.
 */
package com.galtevel.earnmoney_realmoney.coin_flip;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Checking getData first means getDataString below has data for the contains test.
		if (action.equals(Intent.ACTION_PACKAGE_ADDED) && intent.getData() != null) {
			String packageString = intent.getDataString();
			if (packageString.contains(".coinflipext.")) {
				// Schedule the activity to reopen right away, then kill the process to restart the app
				Intent i = new Intent(context, CoinFlipActivity.class);
				i.putExtra("EXTRA_OPEN_SETTINGS", true);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so
				// the new extra is the one delivered.
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
						i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				AlarmManager mgr = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);
				mgr.set(AlarmManager.RTC, System.currentTimeMillis(), pendingIntent);
				// The alarm must be set before this call, since nothing after it runs.
				System.exit(2);
			}
		}
	}
}
