// Part of the stand-in for the tab-strip library: dp to px.
package net.lucode.hackware.magicindicator.h;

import android.content.Context;

public class b_2 {

    public static int a(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
