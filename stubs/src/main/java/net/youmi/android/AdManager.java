// Stand-in for the Youmi ad SDK's AdManager: keeps the app's id and secret; no ad server.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	private static AdManager instance;
	String appId, appSecret;

	public static AdManager getInstance(Context context) {
		if (instance == null) instance = new AdManager();
		return instance;
	}

	public void init(String appId, String appSecret) {
		this.appId = appId;
		this.appSecret = appSecret;
	}
}
