/*
 * Converts dp to whole pixels at the app's screen density, rounding half up: 3 dp at 1.5 gives 4.5
 * + 0.5, which is 5.
 */
package com.solvato.kuaijuwu.util;

import com.solvato.kuaijuwu.MyApplication;

public class DensityUtil {
    public static int dpToPx(float dp) {
        final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
