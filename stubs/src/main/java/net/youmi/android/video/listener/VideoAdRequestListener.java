// Stand-in for the Youmi ad SDK's video request callback.
package net.youmi.android.video.listener;

public interface VideoAdRequestListener {
	void onRequestSucceed();

	void onRequestFail(int errorCode);
}
