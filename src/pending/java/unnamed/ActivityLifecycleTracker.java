/*
 * Registered as application-wide lifecycle callbacks, it keeps the activity most recently created
 * or resumed and a list of the class names of started activities. When an activity starts while
 * that list is empty, the app is treated as coming to the foreground, and a BaseMvpActivity is
 * asked to check the passcode unless the previous stop was a configuration change. Otherwise the
 * check runs only when PasscodeAndTouchIdActivity reports that a passcode is required.
 * onActivityStopped records the configuration-change flag and removes the name, so matching start
 * and stop calls drive the foreground detection.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.common.mvp.BaseMvpActivity;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * Updated on create and resume; no callback here resets it.
   */
  @Nullable
  private Activity currentActivity;

  /**
   * Holds simple class names, not instances; remove drops one occurrence, so two started instances
   * of the same class add two entries and need two stops to empty the list.
   */
  @NotNull
  private final ArrayList<String> startedActivities = new ArrayList<>();

  /** True when the last stopped activity was stopped for a configuration change. */
  private boolean changingConfigurations;

  @Nullable
  public final Activity getCurrentActivity() {
    return this.currentActivity;
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    Intrinsics.p(activity, "activity");
    currentActivity = activity;
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public void onActivityDestroyed(@NotNull Activity activity) {
    Intrinsics.p(activity, "activity");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public void onActivityPaused(@NotNull Activity activity) {
    Intrinsics.p(activity, "activity");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public void onActivityResumed(@NotNull Activity activity) {
    Intrinsics.p(activity, "activity");
    currentActivity = activity;
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    Intrinsics.p(activity, "activity");
    Intrinsics.p(outState, "outState");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public void onActivityStarted(@NotNull Activity activity) {
    Intrinsics.p(activity, "activity");
    // No started activity yet means the app is coming to the foreground
    if (this.startedActivities.isEmpty()) {
      // On rotation the stop sets the flag and empties the list, so the restart sees an empty list
      // but skips the check.
      if (!this.changingConfigurations && activity instanceof BaseMvpActivity) {
        ((BaseMvpActivity) activity).checkPasscode();
      }
    } else if (PasscodeAndTouchIdActivity.isPasscodeRequired() && (activity instanceof BaseMvpActivity)) {
      ((BaseMvpActivity) activity).checkPasscode();
    }
    this.startedActivities.add(activity.getClass().getSimpleName());
    // Reset after each start, so the flag covers only the stop directly before it.
    this.changingConfigurations = false;
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public void onActivityStopped(@NotNull Activity activity) {
    Intrinsics.p(activity, "activity");
    // Recorded before the name is removed, so the next start can read it.
    this.changingConfigurations = activity.isChangingConfigurations();
    this.startedActivities.remove(activity.getClass().getSimpleName());
  }
}
