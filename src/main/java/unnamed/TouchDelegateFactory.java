/*
 * Wraps the given map of delegates in a new AccessibilityNodeInfo.TouchDelegateInfo, a platform
 * class that exists from Android API 29.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class TouchDelegateFactory {
  public static AccessibilityNodeInfo.TouchDelegateInfo create(Map delegates) {
    return new AccessibilityNodeInfo.TouchDelegateInfo(delegates);
  }
}
