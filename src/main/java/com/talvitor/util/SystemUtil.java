/*
 * Static helpers for a folder under the public Downloads directory, for file checks and deletion,
 * and for reading APK metadata through PackageManager. The signature helpers reduce the first
 * signing certificate to its hashCode and use 0 to mean "unavailable", so an archive's value can
 * be compared with the installed app's.
 */
package com.talvitor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class SystemUtil {


	//	-----------------------获取系统目录----------------------//
	public static String getDownLoadPath(){
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// Example: a Downloads path of /sdcard/Download yields
		// /sdcard/Download/com.talvitor.games.
		String strDown = file.getAbsolutePath() + "/com.talvitor.games";
		File downFolder = new File(strDown);
		if(!downFolder.exists())
		{
			// The result of mkdir is not checked, so the path is returned whether or not creation
			// succeeded.
			downFolder.mkdir();
		}
		return strDown;
	}

	//	---------------------文件处理------------------//	
	public static boolean isFileExitInDownLoad(String apkPath)
	{
		File file = new File(apkPath);
		return file.exists();
	}

	public static void deleteFile(String filePath){
		File file = new File(filePath);
		// A missing file is a no-op; the result of delete is ignored.
		if (file.exists()){
			file.delete();
		}
	}



	//-----------------Apk处理---------------------------//
	public static int getSignature(String apkPath,Context context){
		int nSignature = 0;
		PackageManager pm = context.getPackageManager();
		PackageInfo pkgInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
		// Null when the archive cannot be parsed, which leaves the 0 result.
		if(pkgInfo!=null){
			// Only the first certificate is used.
			nSignature = pkgInfo.signatures[0].hashCode();
		}
		return nSignature;
	}

	public static int getSelfSignature(Context context){
		int nSignature = 0;
		try {  
			PackageInfo packageInfo = context.getPackageManager()  .getPackageInfo(context.getPackageName(),PackageManager.GET_SIGNATURES);  
			nSignature = packageInfo.signatures[0].hashCode();
		} catch (PackageManager.NameNotFoundException e) {  
			e.printStackTrace();  
		}  
		return nSignature;
	}

	public static PackageInfo getApkInfo(String apkPath,Context context){
		PackageManager pm = context.getPackageManager();
		// Returns null if the archive cannot be parsed.
		return pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
	}


	public static PackageInfo getSelfInfo(Context context){
		PackageInfo info = null;
		try {  
			info = context.getPackageManager()  .getPackageInfo(context.getPackageName(),PackageManager.GET_ACTIVITIES);  
		} catch (PackageManager.NameNotFoundException e) {  
			// On failure info stays null and is returned.
			e.printStackTrace();  
		}  
		return info;
	}



}
