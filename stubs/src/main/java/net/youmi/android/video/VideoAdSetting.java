// Stand-in for the Youmi ad SDK's video settings: keeps the interrupt tip.
package net.youmi.android.video;

public class VideoAdSetting {
	String interruptsTips;

	public void setInterruptsTips(String tips) {
		interruptsTips = tips;
	}
}
