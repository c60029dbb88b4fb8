/*
 * Singleton over MobclickAgent. InitUmeng sets the app key and channel and stores the activity
 * that onPause, onResume and onEvent pass to each call, so it must run before them. AdUtil calls
 * onEvent to record ad displays.
 */
package com.talvitor.util;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class UmengUtil {
	private String appId = "YOUR_UMENG_APP_KEY";
	private static UmengUtil s_instance = null;
	private static Cocos2dxActivity act = null;
	
	/**
	 * Private, so instances come only from getInstance.
	 */
	private UmengUtil(){};
	public static UmengUtil getInstance(){
		if(s_instance == null)
		{
			s_instance = new UmengUtil();
		}
		return s_instance;
	}
	
	public void InitUmeng(Cocos2dxActivity activity)
	{
		AnalyticsConfig.setAppkey(appId);
		AnalyticsConfig.setChannel("All"); 
		act = activity;
	}
	
	public void onPause()
	{
		MobclickAgent.onPause(act);
	}
	public void onResume()
	{
		MobclickAgent.onResume(act);
	}
	
	public void onEvent(String event)
	{
		MobclickAgent.onEvent(act, event);
	}
	
}
