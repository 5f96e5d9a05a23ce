/*
 * Keeps a process-wide map from a string key to a weak reference to an activity, and
 * ActivityLifecycleTracker fills it using each activity's simple class name. A lookup returns null
 * when enabled is false, when the activity has been collected or when it is finishing.
 */
package com.solvato.kuaijuwu.util;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityRegistry {
    private static ActivityRegistry instance = null;
    private Map<String, WeakReference<Activity>> activities = new ConcurrentHashMap<String, WeakReference<Activity>>();
    private boolean enabled = true;

    private ActivityRegistry() {

    }

    public static ActivityRegistry getInstance() {

        if (instance == null) {
            instance = new ActivityRegistry();
        }
        return instance;
    }

    /**
     * A later activity with the same key replaces the earlier entry.
     */
    public void putActivity(String id, Activity act) {

        activities.put(id, new WeakReference<Activity>(act));
    }

    public Activity getActivity(String id) {

        if (activities == null || !enabled) {
            return null;
        }
        WeakReference<Activity> ref = activities.get(id);
        if (ref == null) {
            return null;
        }
        Activity act = ref.get();
        if (act == null || act.isFinishing()) {
            return null;
        }
        Log.i("getActivity:", act.getClass().getName());
        return act;
    }
}
