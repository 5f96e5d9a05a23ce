/*
 * Reads this app's version name from the package manager through the MyApplication instance.
 */
package com.solvato.kuaijuwu.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.solvato.kuaijuwu.MyApplication;

public class AppVersionUtil {
	@Nullable
	public static String getVersionName() {
		PackageManager packageManager = MyApplication.getInstance().getPackageManager();
		try {
			PackageInfo info = packageManager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Reached only when the package lookup throws NameNotFoundException, so callers must
		// handle null.
		return null;
	}
}
