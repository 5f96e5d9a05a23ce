/*
 * Finds the name of the current process by trying three sources in order and returning the first
 * non-empty answer. The API 28 Application method is tried first, then a reflective call into the
 * framework's ActivityThread, and last a search of ActivityManager's running processes for the
 * entry whose pid matches this process. Null comes back when every source fails.
 */
package com.solvato.kuaijuwu.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtil {

    /**
     * 获取当前进程名
     */
    @Nullable
    public static String getProcessName(@NonNull Context context) {
        //1)通过Application的API获取当前进程名
        String currentProcessName = getProcessNameApi28();
        // TextUtils.isEmpty treats both null and an empty string as a miss, so either case falls
        // through to the next source.
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        //2)通过反射ActivityThread获取当前进程名
        currentProcessName = getProcessNameReflect();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        //3)通过ActivityManager获取当前进程名
        currentProcessName = getProcessNameFromActivityManager(context);

        return currentProcessName;
    }

    /**
     * 通过ActivityManager 获取进程名，需要IPC通信
     */
    public static String getProcessNameFromActivityManager(@NonNull Context context) {
        // A null context yields null instead of an exception.
        if (context == null) return null;
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();

            if (processInfoList != null) {
                // If no reported process has this pid, the loop ends and null is returned.
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 通过反射ActivityThread获取进程名，避免了ipc
     */
    public static String getProcessNameReflect() {
        String processName = null;
        try {
            @SuppressLint("PrivateApi")
            Class activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method getProcessName = activityThread.getDeclaredMethod("currentProcessName");
            getProcessName.setAccessible(true);
            Object result = getProcessName.invoke(null);

            // The result is used only when it is a String, so anything else, including null,
            // leaves processName null.
            if (result instanceof String) {
                processName = (String) result;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return processName;
    }

    /**
     * Android P 以上可以通过如下接口获取进程名
     */
    public static String getProcessNameApi28() {
        String processName = null;

        // Below API 28 this returns null, so the caller moves on to reflection.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }

        return processName;
    }
}
