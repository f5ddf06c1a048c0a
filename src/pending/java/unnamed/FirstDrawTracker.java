/*
 * Watches for the first frame drawn by any activity passed to accept. It adds a draw listener to
 * each new activity's decor view until a draw has been reported. The first onDraw posts a task
 * through HashUtil.post that calls StartupMetrics.onFirstDraw, sets drawn, removes that listener
 * and clears the tracked activities. The set is backed by a WeakHashMap, so tracked activities are
 * held only weakly.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26) final class FirstDrawTracker implements ActivityCallback {

    final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());
    volatile boolean drawn;

    @Override
    public void accept(Activity activity) {
        // Skips work once a draw was reported, and also when add returns false because the
        // activity is already tracked, so one activity never gets two listeners.
        if (drawn || !activities.add(activity)) return;

        View decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // Captures the listener itself, since inside the Runnable "this" would refer to
                // the Runnable instead.
                ViewTreeObserver.OnDrawListener drawListener = this;

                // Report the first draw once, then detach the listener
                HashUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        StartupMetrics.getInstance().onFirstDraw();
                        drawn = true;
                        removeDrawListener(decorView, drawListener);
                        activities.clear();
                    }
                });
            }
        });
    }

    static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener listener) {
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
