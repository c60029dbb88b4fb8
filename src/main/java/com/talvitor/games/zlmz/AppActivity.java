/*
 * Connects analytics and ads to the game's Cocos2d-x activity. Creation starts both singletons
 * once the base activity is set up. Resume and pause go to analytics, and stop and destroy go to
 * the ad helper.
 */
package com.talvitor.games.zlmz;

import android.os.Bundle;

import com.talvitor.util.AdUtil;
import com.talvitor.util.UmengUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base activity has to finish creating before the helpers are given this activity.
		super.onCreate(savedInstanceState);
		UmengUtil.getInstance().InitUmeng(this);
		AdUtil.getInstance().InitAd(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengUtil.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengUtil.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdUtil.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AdUtil.getInstance().onDestroy();
	}
}
