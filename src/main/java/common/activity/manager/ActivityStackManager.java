/*
 * Process-wide holder of live activities: a single eagerly created instance wraps a Stack that
 * addActivity pushes onto and removeActivity takes from.
 */
package common.activity.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, newest on top: BaseActivity adds each one when created and removes it
 * when destroyed.
 */
public class ActivityStackManager {

    private static final ActivityStackManager instance = new ActivityStackManager();
    private final Stack<Activity> activities = new Stack<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.push(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry wherever it sits, not only the top; an activity that is
        // absent is left as a no-op.
        activities.remove(activity);
    }
}
