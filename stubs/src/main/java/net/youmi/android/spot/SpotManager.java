// Stand-in for the Youmi ad SDK's spot ads, with no ad server: a loaded ad shows as a dialog
// holding one solid block in place of the ad's missing art.
package net.youmi.android.spot;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;

import net.youmi.android.d.a.s;

/**
 * loadSpotAds succeeds at once with no request, and until it is called each showSpotAds calls
 * onShowFailed and shows nothing.
 */
public class SpotManager {
	public static final int ANIM_ADVANCE = 2;
	private static SpotManager instance;
	private boolean loaded;
	private int animationType, orientation;
	private Dialog dialog;

	public static SpotManager getInstance(Context context) {
		if (instance == null) instance = new SpotManager();
		return instance;
	}

	public void loadSpotAds() {
		loaded = true;
	}

	public void setAnimationType(int type) {
		animationType = type;
	}

	/**
	 * The orientation is stored but never read, so the dialog ignores it.
	 */
	public void setSpotOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void showSpotAds(Context context, final SpotDialogListener listener) {
		if (!loaded) {
			listener.onShowFailed();
			return;
		}
		s view = new s(context);
		view.setBackgroundColor(Color.rgb(255, 140, 0));
		dialog = new Dialog(context);
		dialog.setContentView(view, new ViewGroup.LayoutParams(600, 400));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onSpotClosed();
			}
		});
		dialog.show();
		if (animationType == ANIM_ADVANCE) ObjectAnimator.ofFloat(view, "xFraction", 1f, 0f).start();
		listener.onShowSuccess();
	}

	public void onStop() {
		if (dialog != null) dialog.dismiss();
	}

	public void onDestroy() {
		onStop();
		dialog = null;
	}
}
