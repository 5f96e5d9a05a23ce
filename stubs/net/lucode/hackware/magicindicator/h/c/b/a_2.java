// Part of the stand-in for the tab-strip library: the navigator's adapter.
package net.lucode.hackware.magicindicator.h.c.b;

import android.content.Context;

public abstract class a_2 {

    /**
     * The title count.
     */
    public abstract int a();

    public abstract c b(Context context);

    public abstract d c(Context context, int index);
}
