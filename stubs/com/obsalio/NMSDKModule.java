// Stand-in for the push/analytics SDK's module registry (its core is not in the first commit, and no
// registry serves it), with the members the SDK's start-up (NMInitializer) and its popup screen
// (ObsalioWebViewPopupActivity) ask: the activity lifecycle callbacks it registers on the application,
// the first commit's NMActivityLifecycleCallbacks, made once on the context NMMainModule holds; the
// SDK's state, event sender, action runner and logger, one each.
// Needs src/.../com/obsalio/NMActivityLifecycleCallbacks.java in the build (moved together with it).
package com.obsalio;

public final class NMSDKModule {
    private static NMActivityLifecycleCallbacks lifeCycleManager;
    private static final StateManager STATE_MANAGER = new StateManager();
    private static final RequestSender REQUEST_SENDER = new RequestSender();
    private static final ActionManager ACTION_MANAGER = new ActionManager();

    private NMSDKModule() {
    }

    public static synchronized NMActivityLifecycleCallbacks getLifeCycleManager() {
        if (lifeCycleManager == null) {
            lifeCycleManager = new NMActivityLifecycleCallbacks(NMMainModule.INSTANCE.getContext());
        }
        return lifeCycleManager;
    }

    public static StateManager getStateManager() {
        return STATE_MANAGER;
    }

    public static RequestSender getRequestSender() {
        return REQUEST_SENDER;
    }

    public static ActionManager getActionManager() {
        return ACTION_MANAGER;
    }

    public static ObsalioLogger getLogger() {
        return Obsalio.logger();
    }
}
