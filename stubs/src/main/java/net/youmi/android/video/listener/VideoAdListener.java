// Stand-in for the Youmi ad SDK's video play callback.
package net.youmi.android.video.listener;

public interface VideoAdListener {
	void onVideoCallback(boolean callback);

	void onVideoPlayComplete();

	void onVideoPlayFail();

	void onVideoPlayInterrupt();

	void onDownloadComplete(String id);

	void onVideoLoadComplete();

	void onNewApkDownloadStart();
}
