// Part of the stand-in for the tab-strip library: a title, told when it is deselected (a) and
// selected (c).
package net.lucode.hackware.magicindicator.h.c.b;

public interface d {
    void a(int index, int totalCount);

    void c(int index, int totalCount);
}
