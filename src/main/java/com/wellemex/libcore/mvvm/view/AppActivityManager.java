/*
 * A process-wide list of live activities. BaseMVVMActivity adds to it in onCreate and removes from
 * it in onDestroy. It answers whether a screen of a given class is open and can close every
 * screen.
 */
package com.wellemex.libcore.mvvm.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are open, in the order they opened.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityManager getAppActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list once, even if it is added twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** True when an instance of the class is open and not finishing. */
    public boolean isOpenActivity(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            // Matches the exact class only, so an instance of a subclass does not count.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivity() {
        // Iterates over a copy, so removals triggered while finishing cannot break the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied at once rather than waiting for each onDestroy.
        activities.clear();
    }
}
