// Part of the stand-in for the tab-strip library: the title view that FirstFragment creates.
package net.lucode.hackware.magicindicator;

import android.content.Context;

public class e extends net.lucode.hackware.magicindicator.h.c.e.b_2 {

    public e(Context context) {
        super(context);
    }
}
