// Stand-in for the Youmi ad SDK's video ads, with no ad server: a request's answer arrives
// on the main looper a second later and makes one video ready, which a show uses up.
package net.youmi.android.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.youmi.android.video.listener.VideoAdListener;
import net.youmi.android.video.listener.VideoAdRequestListener;

public class VideoAdManager {
	private static VideoAdManager instance;
	private final VideoAdSetting setting = new VideoAdSetting();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean ready;

	public static VideoAdManager getInstance(Context context) {
		if (instance == null) instance = new VideoAdManager();
		return instance;
	}

	public VideoAdSetting getVideoAdSetting() {
		return setting;
	}

	public void requestVideoAd(final VideoAdRequestListener listener) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ready = true;
				listener.onRequestSucceed();
			}
		}, 1000);
	}

	public void showVideo(Context context, VideoAdListener listener) {
		if (!ready) {
			listener.onVideoPlayFail();
			return;
		}
		ready = false;
		listener.onVideoLoadComplete();
		listener.onVideoPlayComplete();
		listener.onVideoCallback(true);
	}

	public void onDestroy() {
		ready = false;
		handler.removeCallbacksAndMessages(null);
	}
}
