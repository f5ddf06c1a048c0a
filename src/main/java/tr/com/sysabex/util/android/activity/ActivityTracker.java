/*
 * Keeps string keys for activities that are created and not yet destroyed, fed by application
 * lifecycle callbacks, so callers can ask whether any activity is alive.
 */
package tr.com.sysabex.util.android.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import tr.com.sysabex.ui.common.SimpleActivityLifecycleCallbacks;

public class ActivityTracker extends SimpleActivityLifecycleCallbacks {
    // Activities that have been created and not yet destroyed
    private final Set<String> activityIds = new HashSet<>();

    public ActivityTracker(Application application) {
        // Tracking starts at construction, so activities created earlier are never counted.
        application.registerActivityLifecycleCallbacks(this);
    }

    public final boolean hasActivities() {
        return !activityIds.isEmpty();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);

        // Duplicate keys collapse in the set, and onActivityDestroyed removes by this same string.
        activityIds.add(activity.toString());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);

        activityIds.remove(activity.toString());
    }
}
