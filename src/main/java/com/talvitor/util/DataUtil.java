/*
 * Declares a static, parameterless BackupData method with an empty body.
 */
package com.talvitor.util;

public class DataUtil {
	
	public static void BackupData()
	{
	}

}
