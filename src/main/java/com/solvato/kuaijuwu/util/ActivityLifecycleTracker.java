/*
 * Registers one shared listener on the Application that follows every activity's lifecycle.
 * Created activities are recorded in ActivityRegistry by simple class name, starts and stops move
 * a counter, and pause and resume drive a foreground flag.
 */
package com.solvato.kuaijuwu.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

	private static ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
	private boolean foreground = false;
	private boolean paused = true;
	private Handler handler = new Handler();
	private int startedCount = 0;
	private Runnable pendingHideRunnable;

	private ActivityLifecycleTracker() {

	}

	public static void register(Application app) {

		app.registerActivityLifecycleCallbacks(instance);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

		ActivityRegistry.getInstance().putActivity(activity.getClass().getSimpleName(), activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		startedCount++;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		startedCount--;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		paused = true;
		if (pendingHideRunnable != null) {
			handler.removeCallbacks(pendingHideRunnable);
		}
		// Each pause replaces the earlier pending check, so at most one is queued; after 500 ms it
		// clears foreground only if no resume has set paused back to false in the meantime.
		pendingHideRunnable = new Runnable() {

			@Override
			public void run() {
				if (foreground && paused) {
					foreground = false;
				}
			}
		};
		handler.postDelayed(pendingHideRunnable, 500);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		paused = false;
		foreground = true;
		// Cancelling here means a quick pause followed by a resume, as when moving between
		// activities, never marks the app as backgrounded.
		if (pendingHideRunnable != null) {
			handler.removeCallbacks(pendingHideRunnable);
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

}
