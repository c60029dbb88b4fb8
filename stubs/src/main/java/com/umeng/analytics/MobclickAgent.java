// Stand-in for Umeng analytics, with no server: counts what it would upload.
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts each call per key in the app's private "mobclick" preferences.
 */
public class MobclickAgent {
	public static void onResume(Context context) {
		count(context, "onResume");
	}

	public static void onPause(Context context) {
		count(context, "onPause");
	}

	public static void onEvent(Context context, String eventId) {
		count(context, eventId);
	}

	private static void count(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences("mobclick", Context.MODE_PRIVATE);
		prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
	}
}
