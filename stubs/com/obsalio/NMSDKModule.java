// Stand-in for the push/analytics SDK's module registry (its core is not in the first commit, and no
// registry serves it), with the one member the SDK's start-up (NMInitializer) asks: the activity
// lifecycle callbacks it registers on the application, the first commit's NMActivityLifecycleCallbacks,
// made once on the context NMMainModule holds.
// Needs src/.../com/obsalio/NMActivityLifecycleCallbacks.java in the build (moved together with it).
package com.obsalio;

public final class NMSDKModule {
    private static NMActivityLifecycleCallbacks lifeCycleManager;

    private NMSDKModule() {
    }

    public static synchronized NMActivityLifecycleCallbacks getLifeCycleManager() {
        if (lifeCycleManager == null) {
            lifeCycleManager = new NMActivityLifecycleCallbacks(NMMainModule.INSTANCE.getContext());
        }
        return lifeCycleManager;
    }
}
