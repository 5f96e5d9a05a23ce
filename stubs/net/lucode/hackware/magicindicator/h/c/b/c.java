// Part of the stand-in for the tab-strip library: an indicator that follows the selected title.
package net.lucode.hackware.magicindicator.h.c.b;

public interface c {
    void onPageSelected(int position, int count);
}
