/*
 * Immutable value event holding one non-null action string; equality, hashing, copying and the
 * string form depend on that string only.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationActionEvent
{
  @NotNull
  private final String action;
  
  public NavigationActionEvent(@NotNull String action)
  {
    this.action = action;
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static NavigationActionEvent copy$default(NavigationActionEvent event, String action, int mask, Object handler)
  {
    // Mask 1 keeps the current action and ignores the argument, mask 0 uses the argument, and
    // handler is never read.
    return event.copy((mask & 1) != 0 ? event.action : action);
  }
  
  @NotNull
  public final String component1()
  {
    return action;
  }
  
  @NotNull
  public final NavigationActionEvent copy(@NotNull String action)
  {
    return new NavigationActionEvent(action);
  }
  
  @NotNull
  public final String getAction()
  {
    return action;
  }
  
  @Override
  public boolean equals(@Nullable Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NavigationActionEvent)) {
      return false;
    }
    NavigationActionEvent event = (NavigationActionEvent) o;
    // Actions compare by String.equals, so the match is exact and case-sensitive.
    if (!Intrinsics.areEqual(action, event.action)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Equal actions give equal hashes, so these events work as keys in hash-based collections.
    return action.hashCode();
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "NavigationActionEvent(action=" + action + ")";
  }
}
