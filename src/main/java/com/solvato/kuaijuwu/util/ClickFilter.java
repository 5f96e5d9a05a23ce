/*
 * Flags a call made within 300 ms of the previous call, and every call updates the shared
 * timestamp.
 */
package com.solvato.kuaijuwu.util;

public class ClickFilter {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long delta = time - lastClickTime;
        lastClickTime = time;
        return delta <= 300;
    }
}
