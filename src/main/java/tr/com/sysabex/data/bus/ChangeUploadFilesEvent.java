package tr.com.sysabex.data.bus;

import java.util.HashSet;

import unnamed.Nullable2;
import unnamed.NotNull;
import unnamed.Intrinsics;

/**
 * Any of the three sets may be null, so readers must check each one separately.
 */
public final class ChangeUploadFilesEvent
{
  @Nullable2
  private final HashSet<String> addedItems;
  @Nullable2
  private final HashSet<String> errorItems;
  @Nullable2
  private final HashSet<String> removedItems;
  
  public ChangeUploadFilesEvent(@Nullable2 HashSet<String> addedItems, @Nullable2 HashSet<String> removedItems, @Nullable2 HashSet<String> errorItems)
  {
    this.addedItems = addedItems;
    this.removedItems = removedItems;
    this.errorItems = errorItems;
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static ChangeUploadFilesEvent copy$default(ChangeUploadFilesEvent event, HashSet addedItems, HashSet removedItems, HashSet errorItems, int mask, Object handler)
  {
    // Example: mask 5 keeps this event's added and error items and takes only the removedItems
    // argument.
    return event.copy((mask & 1) != 0 ? event.addedItems : addedItems, (mask & 2) != 0 ? event.removedItems : removedItems, (mask & 4) != 0 ? event.errorItems : errorItems);
  }
  
  @Nullable2
  public final HashSet<String> component1()
  {
    return addedItems;
  }
  
  @Nullable2
  public final HashSet<String> component2()
  {
    return removedItems;
  }
  
  @Nullable2
  public final HashSet<String> component3()
  {
    return errorItems;
  }
  
  @NotNull
  public final ChangeUploadFilesEvent copy(@Nullable2 HashSet<String> addedItems, @Nullable2 HashSet<String> removedItems, @Nullable2 HashSet<String> errorItems)
  {
    return new ChangeUploadFilesEvent(addedItems, removedItems, errorItems);
  }
  
  @Override
  public boolean equals(@Nullable2 Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChangeUploadFilesEvent)) {
      return false;
    }
    ChangeUploadFilesEvent event = (ChangeUploadFilesEvent) o;
    // areEqual treats two nulls as equal, so events whose sets are both absent still match.
    if (!Intrinsics.areEqual(addedItems, event.addedItems)) {
      return false;
    }
    if (!Intrinsics.areEqual(removedItems, event.removedItems)) {
      return false;
    }
    if (!Intrinsics.areEqual(errorItems, event.errorItems)) {
      return false;
    }
    return true;
  }
  
  @Nullable2
  public final HashSet<String> getAddedItems()
  {
    return addedItems;
  }
  
  @Nullable2
  public final HashSet<String> getErrorItems()
  {
    return errorItems;
  }
  
  @Nullable2
  public final HashSet<String> getRemovedItems()
  {
    return removedItems;
  }
  
  @Override
  public int hashCode()
  {
    // A null set counts as 0. Example: if all three sets are null, the result is (0*31+0)*31+0 =
    // 0.
    int result = (addedItems == null ? 0 : addedItems.hashCode()) * 31;
    result = (result + (removedItems == null ? 0 : removedItems.hashCode())) * 31;
    return result + (errorItems != null ? errorItems.hashCode() : 0);
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "ChangeUploadFilesEvent(addedItems=" + addedItems + ", removedItems=" + removedItems + ", errorItems=" + errorItems + ")";
  }
}
