/*
 * Wraps interstitial ("spot") and rewarded video ads for a Cocos2d-x activity. InitAd stores the
 * activity in the static act field that every other method uses, initialises AdManager, requests a
 * first video and preloads spot ads, so it must run before anything else here. The static
 * nativeShowSpot and nativeShowVideo entry points hop onto the UI thread. A video is shown only
 * after a request callback has set m_bVideoLoad; otherwise a new request is made and a toast is
 * shown. When playback completes, videoListener logs an analytics event, requests the next video
 * and calls native videoPlayOk on the GL thread.
 */
package com.talvitor.util;

import android.util.Log;
import android.widget.Toast;

import net.youmi.android.AdManager;
import net.youmi.android.spot.SpotDialogListener;
import net.youmi.android.spot.SpotManager;
import net.youmi.android.video.VideoAdManager;
import net.youmi.android.video.listener.VideoAdListener;
import net.youmi.android.video.listener.VideoAdRequestListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdUtil {
	private String TAG = "talvitor";
	private static AdUtil _AdUtil = null;
	/**
	 * Written only by the request callbacks in setVideoAd and read by nativeShowVideo; static, so
	 * it is shared across the singleton.
	 */
	private static boolean m_bVideoLoad = false;
	/**
	 * Set by InitAd; the static entry points dereference it directly.
	 */
	private static Cocos2dxActivity act = null;
	
	public static AdUtil getInstance(){
		if(_AdUtil == null)
		{
			_AdUtil = new AdUtil();
		}
		return _AdUtil;
	}

	public void InitAd(Cocos2dxActivity activity)
	{
		act = activity;
		AdManager.getInstance(act).init("YOUR_APP_ID", "YOUR_APP_SECRET");
		setVideoAd();
		setSpotAd();
	}
	
	/**
	 * Each call configures the interrupt tip and starts a fresh request; the result arrives later
	 * through the listener, not as a return value.
	 */
	void setVideoAd()
	{
		VideoAdManager.getInstance(act).getVideoAdSetting()
		// 设置视频广告播放时被中断的提示词
				.setInterruptsTips("退出视频没有奖励哦！");
		/***** 请求视频广告数据 *****/
		VideoAdManager.getInstance(act).requestVideoAd(
				new VideoAdRequestListener() {

					@Override
					public void onRequestSucceed() {

						Log.d(TAG, "请求成功");
						m_bVideoLoad = true;

					}

					@Override
					public void onRequestFail(int errorCode) {

						Log.d(TAG, "请求失败，错误码为:" + errorCode);
						m_bVideoLoad = false;

					}
				});
	}
	void setSpotAd()
	{
		SpotManager.getInstance(act).loadSpotAds();
		SpotManager.getInstance(act).setAnimationType(SpotManager.ANIM_ADVANCE);
		SpotManager.getInstance(act).setSpotOrientation(0);
	}
	
	
	/**
	 * Static so native code can call it without holding an instance; runOnUiThread moves the
	 * dialog work onto the UI thread.
	 */
	static public void nativeShowSpot() {
		act.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				getInstance().showSpot();
			}
		});
	}
	
	static public void nativeShowVideo()
	{
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Example: before any onRequestSucceed the flag is false, so a new request starts
				// and the toast appears; a call made after a successful request shows the video
				// instead.
				if(m_bVideoLoad)
					getInstance().showVideo();
				else{
					getInstance().setVideoAd();
					Toast.makeText(act, "当前无可观看视频，请稍后再来。", Toast.LENGTH_SHORT).show();
				}
			}
		});
	
	}
	/**
	 * 视频监听器
	 */
	VideoAdListener videoListener = new VideoAdListener() {

		@Override
		public void onVideoCallback(boolean callback) {

			// 视频播放完成整个过程的回调接口
			Log.d(TAG, "completeEffect:" + callback);

		}

		// Only this callback leads to videoPlayOk; the interrupt and fail paths just log or toast.
		@Override
		public void onVideoPlayComplete() {

			// 视频播放成功后回调接口
			Log.d(TAG, "complete");
			Toast.makeText(act, "您获得了1000个银元的奖励", Toast.LENGTH_SHORT).show();
			UmengUtil.getInstance().onEvent("showVideo");

			// 请求下一条视频广告
			setVideoAd();
			videoPlayOkInJava();

		}

		@Override
		public void onVideoPlayFail() {

			// 视频播放失败
			Log.d(TAG, "failed");

		}

		@Override
		public void onVideoPlayInterrupt() {

			// 视频播放被中断回调接口
			Log.d(TAG, "interrupt");
			Toast.makeText(act, "视频未播放完成，无法获取奖励", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onDownloadComplete(String id) {

			// 视频缓存完成后的回调接口
			Log.e("videoPlay", "download complete: " + id);
		}

		@Override
		public void onVideoLoadComplete() {

			// 视频加载完成后的回调接口
			Log.e(TAG, "视频加载完成");
		}

		@Override
		public void onNewApkDownloadStart() {

			// 新版本apk文件开始下载时的回调接口
			Log.e(TAG, "开始下载");
		}
	};

	 /**
	  * Forwards the activity's onStop to SpotManager.
	  */
	 public  void onStop() {
	 
	 /****** 插播广告 ******/
	 SpotManager.getInstance(act).onStop();
	 }
	
	public  void onDestroy() {
		// 视频广告，建议将方法放到 activity 的onDestroy()中
		VideoAdManager.getInstance(act).onDestroy();
		// 插播广告，建议将方法放到 activity 的onDestroy()中
		SpotManager.getInstance(act).onDestroy();
	}
	void showVideo()
	{
		// videoListener receives the playback callbacks for this showing.
		VideoAdManager.getInstance(act).showVideo(act, videoListener);
	}
	void showSpot()
	{
		SpotManager.getInstance(act).showSpotAds(act,
				new SpotDialogListener() {

					@Override
					public void onShowSuccess() {

						Log.i(TAG, "展示成功");
						UmengUtil.getInstance().onEvent("showSpot");
					}

					@Override
					public void onShowFailed() {

						Log.i(TAG, "展示失败");

					}

					@Override
					public void onSpotClosed() {

						Log.i(TAG, "展示关闭");

					}
				});
	}
	
    /**
     * Implemented in native code.
     */
    private static native void videoPlayOk();
    
    void videoPlayOkInJava()
    {
    	// Runs videoPlayOk on the Cocos2d-x GL thread rather than on the thread that delivered the
    	// ad callback.
    	act.runOnGLThread(new Runnable() {
			
			@Override
			public void run() {
				videoPlayOk();
			}
		});
    }

	
}
