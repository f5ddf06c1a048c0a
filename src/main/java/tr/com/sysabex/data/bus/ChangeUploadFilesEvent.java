/*
 * Immutable value event holding three optional sets of string keys: added, removed and errored
 * items. Equality, hashing and the string form compare all three sets by content, and a null set
 * counts as its own value. copy builds a new event around the given set references. copy$default
 * uses a bit mask to choose, for each argument, between the event's current set and the one
 * passed.
 */
package tr.com.sysabex.data.bus;

import java.util.HashSet;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeUploadFilesEvent
{
  @Nullable
  private final HashSet<String> addedItems;
  @Nullable
  private final HashSet<String> errorItems;
  @Nullable
  private final HashSet<String> removedItems;
  
  public ChangeUploadFilesEvent(@Nullable HashSet<String> addedItems, @Nullable HashSet<String> removedItems, @Nullable HashSet<String> errorItems)
  {
    this.addedItems = addedItems;
    this.removedItems = removedItems;
    this.errorItems = errorItems;
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static ChangeUploadFilesEvent copy$default(ChangeUploadFilesEvent event, HashSet addedItems, HashSet removedItems, HashSet errorItems, int mask, Object handler)
  {
    // For example, mask 5 (bits 1 and 4) keeps addedItems and errorItems and takes removedItems
    // from the argument; the handler argument is not read.
    return event.copy((mask & 1) != 0 ? event.addedItems : addedItems, (mask & 2) != 0 ? event.removedItems : removedItems, (mask & 4) != 0 ? event.errorItems : errorItems);
  }
  
  @Nullable
  public final HashSet<String> component1()
  {
    return addedItems;
  }
  
  @Nullable
  public final HashSet<String> component2()
  {
    return removedItems;
  }
  
  @Nullable
  public final HashSet<String> component3()
  {
    return errorItems;
  }
  
  @NotNull
  public final ChangeUploadFilesEvent copy(@Nullable HashSet<String> addedItems, @Nullable HashSet<String> removedItems, @Nullable HashSet<String> errorItems)
  {
    return new ChangeUploadFilesEvent(addedItems, removedItems, errorItems);
  }
  
  @Override
  public boolean equals(@Nullable Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChangeUploadFilesEvent)) {
      return false;
    }
    ChangeUploadFilesEvent event = (ChangeUploadFilesEvent) o;
    // areEqual treats two nulls as equal and otherwise calls equals, so sets holding the same
    // strings match whatever their order.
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
  
  @Nullable
  public final HashSet<String> getAddedItems()
  {
    return addedItems;
  }
  
  @Nullable
  public final HashSet<String> getErrorItems()
  {
    return errorItems;
  }
  
  @Nullable
  public final HashSet<String> getRemovedItems()
  {
    return removedItems;
  }
  
  @Override
  public int hashCode()
  {
    // Computes (h1*31 + h2)*31 + h3, with a null set counting as 0, so an event whose three sets
    // are all null hashes to 0.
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
