package tr.com.sysabex.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that do nothing, so a subclass overrides only the events it needs.
 */
public class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Every lifecycle event does nothing here. A subclass registered with
     * Application.registerActivityLifecycleCallbacks overrides only the ones it needs.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Activity results handed on by the screen that started a sign-in flow; the token resolvers
     * override it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
