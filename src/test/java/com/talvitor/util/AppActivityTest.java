/*
 * Checks under Robolectric how AppActivity drives the ad and analytics helpers against the SDK
 * stubs. The tests cover spot dialogs, the delayed video ad, the reward that reaches the shadowed
 * native call, interrupted videos and session counts. Each test gets a freshly set-up activity,
 * and setUp first resets static state that would otherwise carry over between tests.
 */
package com.talvitor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.talvitor.games.zlmz.AppActivity;

import java.lang.reflect.Field;

import net.youmi.android.d.a.s;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private ActivityController<AppActivity> app;

	@Before
	public void setUp() throws Exception {
		// m_bVideoLoad is a static field of AdUtil and outlives a single test, so reflection
		// forces it back to false. null is the receiver here because the field is static.
		Field videoLoad = AdUtil.class.getDeclaredField("m_bVideoLoad");
		videoLoad.setAccessible(true);
		videoLoad.set(null, false);
		ShadowAdUtil.rewards = 0;
		app = Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * Returns how many times the analytics stub counted the key, or 0 if it never did.
	 */
	private int count(String key) {
		return app.get().getSharedPreferences("mobclick", Context.MODE_PRIVATE).getInt(key, 0);
	}

	@Test
	public void spotShowsUntilStop() {
		AdUtil.nativeShowSpot();
		Dialog spot = ShadowDialog.getLatestDialog();
		assertTrue(spot.isShowing());
		assertEquals(1, count("showSpot"));
		app.pause().stop();
		assertFalse(spot.isShowing());
	}

	@Test
	public void spotSlideWaitsForFirstPreDraw() {
		// Trace: setXFraction(0.5f) on a view with no width only stores the fraction. layout then
		// gives a width of 200, so the pre-draw sets the translation to 0.5 × 200 = 100.
		s view = new s(app.get());
		view.setXFraction(0.5f);
		assertEquals(0f, view.getTranslationX(), 0f);
		view.layout(0, 0, 200, 100);
		view.getViewTreeObserver().dispatchOnPreDraw();
		assertEquals(100f, view.getTranslationX(), 0f);
		// A second pre-draw leaves the reset translation at 0, which shows the listener removed
		// itself.
		view.setTranslationX(0f);
		view.getViewTreeObserver().dispatchOnPreDraw();
		assertEquals(0f, view.getTranslationX(), 0f);
	}

	@Test
	public void videoRewardsOnceReady() {
		AdUtil.nativeShowVideo();
		// No video is ready yet because the delayed request reply has not run.
		assertEquals("当前无可观看视频，请稍后再来。", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		AdUtil.nativeShowVideo();
		assertEquals("您获得了1000个银元的奖励", ShadowToast.getTextOfLatestToast());
		assertEquals(1, count("showVideo"));
		assertEquals(1, ShadowAdUtil.rewards);
	}

	@Test
	public void interruptedVideoGivesNoReward() {
		// Calls the listener directly, since the video stub never reports an interrupt itself.
		AdUtil.getInstance().videoListener.onVideoPlayInterrupt();
		assertEquals("视频未播放完成，无法获取奖励", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ShadowAdUtil.rewards);
	}

	@Test
	public void sessionsAreRecorded() {
		// setUp resumed the activity once, so exactly one onResume has been counted.
		assertEquals(1, count("onResume"));
		app.pause();
		assertEquals(1, count("onPause"));
	}
}
