// Part of the stand-in for the tab-strip library: a title, told when it is deselected and selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library's version also has onEnter and onLeave.
 */
public interface IPagerTitleView {
    void onDeselected(int index, int totalCount);

    void onSelected(int index, int totalCount);
}
