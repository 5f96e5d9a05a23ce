/*
 * Base for Robolectric tests. start builds and resumes an activity and records its controller, and
 * startNext follows the intent the previous screen fired. idle and wait run main-looper work, and
 * the After hook tears down whatever start recorded.
 */
package com.solvato.kuaijuwu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solvato.kuaijuwu.util.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts activities as the app does and taps as a user does; static state from other tests is
 * reset first, and every started activity is destroyed after.
 */
public abstract class AppTestSupport {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void resetAppState() {
        ApiConfig.sdksInitialized = false;
        MyApplication.dpSdkInitSuccess = false;
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            // Activities that a test already destroyed are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives create, start, post-create, resume and visible, as a real launch does.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Runs work posted during start-up so the returned activity is settled.
        idle();
        return controller.get();
    }

    /**
     * Starts the activity that the given one asked for last.
     */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each intent can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(type.getSimpleName() + " was not started, got " + intent);
        }
        return start(type, intent);
    }

    protected static void idle() {
        // Runs only the tasks already due; the looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void wait(int millis) {
        // Advances the looper clock by millis, so tasks delayed up to that point also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A tap more than 300 ms after the last one, so that ClickFilter, which reads the wall clock,
     * lets it through.
     */
    protected static void tap(View view) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tapNow(view);
    }

    protected static void tapNow(View view) {
        // There is no sleep first, so a call made right after tap lands within the 300 ms window.
        view.performClick();
        idle();
    }
}
