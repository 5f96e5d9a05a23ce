// Part of the stand-in for the tab-strip library: the title view that FirstFragment creates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * Switches colour on selection; the library's version blends colours while scrolling.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
