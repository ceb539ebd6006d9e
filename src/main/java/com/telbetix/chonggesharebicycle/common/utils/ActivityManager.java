/*
 * Tracks open screens in one list held by a single eagerly built instance, so every lookup sees
 * all screens registered so far. The list is a plain ArrayList, so calls belong on the main
 * thread, where the lifecycle callbacks run.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, in the order they were created. BaseActivity adds each screen on
 * create and removes it on destroy.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // List.remove drops the first equal entry; an activity not in the list leaves it
        // unchanged.
        activities.remove(activity);
    }

    /**
     * The newest open screen of that class, or null when there is none.
     */
    public Activity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Exact class match: an instance of a subclass of cls is not found.
            if (activities.get(i).getClass() == cls) {
                return activities.get(i);
            }
        }
        return null;
    }

    public Activity getActivity(Class<?> cls) {
        return findActivity(cls);
    }

    /**
     * Whether any screen is open besides the calling one.
     */
    public boolean hasOtherActivities() {
        // Counts every registered screen, the caller included, so a size of 2 means one other
        // screen.
        return activities.size() > 1;
    }
}
