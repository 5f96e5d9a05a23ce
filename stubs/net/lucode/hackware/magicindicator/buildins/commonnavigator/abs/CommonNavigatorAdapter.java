// Part of the stand-in for the tab-strip library: the navigator's adapter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Lacks the library's notifyDataSetChanged, so a changed count appears only after setAdapter is
 * called again.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * The title count.
     */
    public abstract int getCount();

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);
}
