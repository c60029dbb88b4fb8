/*
 * Runs the start-up path under Robolectric and prints the results instead of asserting them. It
 * builds the activity through create, start and resume, then makes the video and spot calls the
 * native side would make. It then takes the activity through pause, stop and destroy, and dumps
 * the rewards, the analytics counts and the download folder.
 */
package com.talvitor.games.zlmz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.talvitor.util.AdUtil;
import com.talvitor.util.ShadowAdUtil;
import com.talvitor.util.SystemUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, run with mvn test -Dtest=Launch: Android's part, then the native game's calls. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
		// This runs before the main looper has run its queued tasks, so no video is ready yet and
		// the toast reports that.
		AdUtil.nativeShowVideo();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		// runToEndOfTasks also runs delayed tasks, which moves the clock past the video stub's
		// one-second reply so that the second show can play.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		AdUtil.nativeShowVideo();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		AdUtil.nativeShowSpot();
		Dialog spot = ShadowDialog.getLatestDialog();
		System.out.println("Spot ad shows: " + spot.isShowing());
		// Stopping the activity is expected to close the spot dialog, as AppActivityTest asserts.
		app.pause().stop();
		System.out.println("Spot ad shows after stop: " + spot.isShowing());
		app.destroy();
		System.out.println("Rewards the game received: " + ShadowAdUtil.rewards);
		// mobclick is the preferences file where the analytics stub keeps one counter per call
		// name.
		System.out.println("Analytics counts: " + app.get().getSharedPreferences("mobclick", Context.MODE_PRIVATE).getAll());
		String path = SystemUtil.getDownLoadPath();
		System.out.println("Download folder: " + path + " (exists: " + new File(path).isDirectory() + ")");
	}
}
