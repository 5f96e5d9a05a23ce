/*
 * Robolectric tests of MainActivity's three tabs. They cover which page each tab shows, the status
 * and bottom bar styles for each page, and that swipes and quick double taps are ignored. They
 * also cover how the feed and theater pages show their SDK widgets, either at once or from behind
 * loading overlays once the SDKs start.
 */
package com.solvato.kuaijuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvato.kuaijuwu.fragment.home.DramaAllFragment;
import com.solvato.kuaijuwu.fragment.home.FirstFragment;
import com.solvato.kuaijuwu.fragment.home.SelectFragment;
import com.solvato.kuaijuwu.model.TabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    private MainActivity main;

    private TextView tab(int id) {
        return main.findViewById(id);
    }

    /**
     * Checks the pager position and that exactly the given tab is selected; passing 0 asserts that
     * no tab is selected.
     */
    private void assertPage(int page, int selectedTab) {
        assertEquals(page, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
        for (int id : new int[]{R.id.mTvHome, R.id.mTvTheater, R.id.mTvMine}) {
            assertEquals(id == selectedTab, tab(id).isSelected());
        }
    }

    /**
     * darkIcons is read from SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and the bottom bar colour from its
     * ColorDrawable background.
     */
    private void assertBars(int statusBarColor, boolean darkIcons, int bottomColor) {
        assertEquals(statusBarColor, main.getWindow().getStatusBarColor());
        int flags = main.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(darkIcons, (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertEquals(bottomColor, ((ColorDrawable) main.findViewById(R.id.ll_bottom).getBackground()).getColor());
    }

    @Test
    public void tabsSwitchPagesAndBars() {
        main = start(MainActivity.class, null);
        assertPage(0, R.id.mTvHome);

        tap(tab(R.id.mTvTheater));
        assertPage(1, R.id.mTvTheater);
        // Theater and home share a black bar with light icons, while mine uses a transparent bar
        // with dark icons and a different bottom colour.
        assertBars(Color.BLACK, false, 0x73000000);

        tap(tab(R.id.mTvMine));
        assertPage(2, R.id.mTvMine);
        assertBars(Color.TRANSPARENT, true, 0x73FFFFFF);

        tap(tab(R.id.mTvHome));
        assertPage(0, R.id.mTvHome);
        assertBars(Color.BLACK, false, 0x73000000);

        // An unknown tab name keeps the current page and clears every tab's selection.
        main.selectTab("UNKNOWN");
        assertPage(0, 0);
    }

    @Test
    public void swipesAndASecondTapWithin300msChangeNothing() {
        main = start(MainActivity.class, null);
        View pager = main.findViewById(R.id.mViewPager);
        long now = SystemClock.uptimeMillis();
        // A leftward drag from x 300 to 0: seven moves from x 280 down to 40, 40 px apart and
        // spread over 300 ms, then the up event at x 0.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        for (int x = 280; x > 0; x -= 40) {
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 300 - x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 0, 200, 0));
        idle();
        assertPage(0, R.id.mTvHome);

        tap(tab(R.id.mTvTheater));
        // The second tap comes without the 310 ms sleep, so the click filter drops it and theater
        // stays selected.
        tapNow(tab(R.id.mTvMine));
        assertPage(1, R.id.mTvTheater);
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Only the manager's current fragments are searched; a FirstFragment is replaced by its
        // first child, which is the page it hosts.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof FirstFragment) {
                page = page.getChildFragmentManager().getFragments().get(0);
            }
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private Fragment widget(Class<? extends Fragment> page) {
        // The widget is whatever fragment the page put in its mFrame container.
        return fragment(page).getChildFragmentManager().findFragmentById(R.id.mFrame);
    }

    private String widgetText(Class<? extends Fragment> page) {
        return ((TextView) widget(page).getView()).getText().toString();
    }

    private int overlays() {
        // Counts the decor view's children; the tests compare this count before and after the SDKs
        // start.
        return ((android.view.ViewGroup) main.getWindow().getDecorView()).getChildCount();
    }

    /**
     * Takes the feed and theater views down and builds them again on the same fragments, as a
     * pager does with a page that it detaches.
     */
    private void remakeViews() {
        for (Class<? extends Fragment> type : java.util.Arrays.asList(SelectFragment.class, DramaAllFragment.class)) {
            Fragment page = fragment(type);
            // commitNow applies each step before the next, so the old view is gone before attach
            // rebuilds it.
            page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
            page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        }
    }

    @Test
    public void feedAndTheaterShowTheirWidgetsWhenTheSdkIsReady() {
        // Initialising the SDKs before the activity exists lets the pages show their widgets
        // straight away.
        MyApplication.getInstance().initAllSdks();
        main = start(MainActivity.class, null);

        assertTrue(widgetText(SelectFragment.class).startsWith("Drama feed"));
        assertTrue(widgetText(DramaAllFragment.class).startsWith("Drama home"));
        // mIndicator is gone once the widgets show.
        assertEquals(View.GONE, main.findViewById(R.id.mIndicator).getVisibility());
    }

    @Test
    public void feedAndTheaterWaitBehindLoadingUntilTheSdkIsReady() {
        main = start(MainActivity.class, null);
        // Taken while the SDKs are not yet up, with the loading overlays in place.
        int withLoading = overlays();
        remakeViews();
        // Rebuilding the views must neither add nor drop an overlay.
        assertEquals(withLoading, overlays());

        MyApplication.getInstance().initAllSdks();
        idle();
        // There are two fewer decor children once the SDKs come up.
        assertEquals(withLoading - 2, overlays());
        Fragment feed = widget(SelectFragment.class);
        Fragment home = widget(DramaAllFragment.class);
        assertTrue(widgetText(SelectFragment.class).startsWith("Drama feed"));
        assertTrue(widgetText(DramaAllFragment.class).startsWith("Drama home"));

        EventBus.getDefault().post(new TabEvent());
        idle();
        // A TabEvent must not replace widgets that are already shown.
        assertSame(feed, widget(SelectFragment.class));
        assertSame(home, widget(DramaAllFragment.class));

        remakeViews();
        // A rebuilt view keeps the existing widget and brings back no overlay.
        assertEquals(withLoading - 2, overlays());
        assertSame(home, widget(DramaAllFragment.class));
        assertTrue(widgetText(DramaAllFragment.class).startsWith("Drama home"));
    }
}
