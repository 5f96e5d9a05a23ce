// Part of the stand-in for the tab-strip library: the navigator, one title per adapter item in a
// row with the indicator over them.
package net.lucode.hackware.magicindicator.h.c;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.h.c.b.c;
import net.lucode.hackware.magicindicator.h.c.b.d;

public class a_2 extends FrameLayout {

    private final LinearLayout titles;
    private c indicator;

    public a_2(Context context) {
        super(context);
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(net.lucode.hackware.magicindicator.h.c.b.a_2 adapter) {
        titles.removeAllViews();
        if (indicator != null) {
            removeView((View) indicator);
        }
        for (int i = 0; i < adapter.a(); i++) {
            titles.addView((View) adapter.c(getContext(), i),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        indicator = adapter.b(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The selected title gets c, the others a.
     */
    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            d title = (d) titles.getChildAt(i);
            if (i == position) {
                title.c(i, count);
            } else {
                title.a(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position, count);
        }
    }
}
