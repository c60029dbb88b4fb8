/*
 * Exercises SystemUtil's file and package helpers under Robolectric. The activity serves only as a
 * context and package manager. The tests cover the download folder, comparing signatures through
 * the shadow package manager, and reading package info from an APK archive.
 */
package com.talvitor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.talvitor.games.zlmz.AppActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilTest {
	private AppActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void downloadFolderFiles() throws Exception {
		String path = SystemUtil.getDownLoadPath();
		// The folder exists straight after the call, so getDownLoadPath leaves the directory in
		// place.
		assertTrue(path.endsWith("/com.talvitor.games"));
		assertTrue(new File(path).isDirectory());
		File apk = new File(path, "game.apk");
		// createNewFile returns true only if no file of that name was left behind.
		assertTrue(apk.createNewFile());
		assertTrue(SystemUtil.isFileExitInDownLoad(apk.getPath()));
		SystemUtil.deleteFile(apk.getPath());
		assertFalse(SystemUtil.isFileExitInDownLoad(apk.getPath()));
		// Deleting the file again once it is gone must not throw.
		SystemUtil.deleteFile(apk.getPath());
	}

	/**
	 * Registers the given signature for the path, so that package-archive lookups on that path
	 * return it.
	 */
	private void archive(String path, String signature) {
		PackageInfo info = new PackageInfo();
		info.signatures = new Signature[] {new Signature(signature)};
		shadowOf(activity.getPackageManager()).setPackageArchiveInfo(path, info);
	}

	@Test
	public void signatures() {
		// Gives the app itself the same signature string as same.apk and a different one from
		// other.apk.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
				new Signature[] {new Signature("0a0b0c")};
		archive("/sdcard/same.apk", "0a0b0c");
		archive("/sdcard/other.apk", "0d0e0f");
		// The signatures are compared as ints: the same bytes give the same value.
		int self = SystemUtil.getSelfSignature(activity);
		assertEquals(self, SystemUtil.getSignature("/sdcard/same.apk", activity));
		assertNotEquals(self, SystemUtil.getSignature("/sdcard/other.apk", activity));
		// pom.xml has no registered archive info, so getSignature gives 0.
		assertEquals(0, SystemUtil.getSignature("pom.xml", activity));
	}

	@Test
	public void packageInfo() {
		// This reads the resource package written to the build output, so the test needs
		// target/app.ap_ to exist.
		PackageInfo apk = SystemUtil.getApkInfo("target/app.ap_", activity);
		assertEquals("com.talvitor.games.zlmz", apk.packageName);
		assertEquals(AppActivity.class.getName(), apk.activities[0].name);
		// A file that is not an APK gives null rather than throwing.
		assertNull(SystemUtil.getApkInfo("pom.xml", activity));
		assertEquals(AppActivity.class.getName(), SystemUtil.getSelfInfo(activity).activities[0].name);
	}
}
