// Stand-in for the game's native library: counts the rewards that reach it.
package com.talvitor.util;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdUtil.class)
public class ShadowAdUtil {
	public static int rewards;

	@Implementation
	protected static void videoPlayOk() {
		rewards++;
	}
}
