// Part of the stand-in for the tab-strip library: a title holding an inner title, with an optional
// badge in its top right corner.
package net.lucode.hackware.magicindicator.h.c.e.c;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.h.c.b.d;

public class b_2 extends FrameLayout implements d {

    private d innerPagerTitleView;
    private View badgeView;

    public b_2(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(d innerPagerTitleView) {
        if (this.innerPagerTitleView != null) {
            removeView((View) this.innerPagerTitleView);
        }
        this.innerPagerTitleView = innerPagerTitleView;
        addView((View) innerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView != null) {
            removeView(this.badgeView);
        }
        this.badgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.RIGHT));
        }
    }

    @Override
    public void a(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.a(index, totalCount);
        }
    }

    @Override
    public void c(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.c(index, totalCount);
        }
    }
}
