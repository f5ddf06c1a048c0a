/*
 * Immutable value event wrapping a non-null list of BaseFileItemVo items, with equals, hashCode
 * and toString all taken from that list.
 */
package tr.com.sysabex.data.bus;

import java.util.List;

import tr.com.sysabex.data.ui.BaseFileItemVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocalFilesDeletedEvent
{
  @NotNull
  private final List<BaseFileItemVo> deletedItems;
  
  public LocalFilesDeletedEvent(@NotNull List<? extends BaseFileItemVo> deletedItems)
  {
    // The cast changes only the static element type. The caller's list object itself is stored, so
    // later changes to it show through getDeletedItems.
    this.deletedItems = (List<BaseFileItemVo>) deletedItems;
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static LocalFilesDeletedEvent copy$default(LocalFilesDeletedEvent event, List deletedItems, int mask, Object handler)
  {
    // With mask 1 the copy reuses this event's list; with mask 0 it wraps the passed list.
    return event.copy((mask & 1) != 0 ? event.deletedItems : deletedItems);
  }
  
  @NotNull
  public final List<BaseFileItemVo> component1()
  {
    return deletedItems;
  }
  
  @NotNull
  public final LocalFilesDeletedEvent copy(@NotNull List<? extends BaseFileItemVo> deletedItems)
  {
    return new LocalFilesDeletedEvent(deletedItems);
  }
  
  @NotNull
  public final List<BaseFileItemVo> getDeletedItems()
  {
    return deletedItems;
  }
  
  @Override
  public boolean equals(@Nullable Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LocalFilesDeletedEvent)) {
      return false;
    }
    LocalFilesDeletedEvent event = (LocalFilesDeletedEvent) o;
    // List equality compares elements pairwise in order, so the same items in a different order
    // make the events unequal.
    if (!Intrinsics.areEqual(deletedItems, event.deletedItems)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return deletedItems.hashCode();
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "LocalFilesDeletedEvent(deletedItems=" + deletedItems + ")";
  }
}
