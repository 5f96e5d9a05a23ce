// Part of the stand-in for the tab-strip library: an indicator that follows the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position, int count);
}
