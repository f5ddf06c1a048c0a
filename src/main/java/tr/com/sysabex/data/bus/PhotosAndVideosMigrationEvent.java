/*
 * Immutable value event with two flags, isFinished and shouldRefreshContent, both false by
 * default. The no-argument constructor reaches the two-flag constructor through the mask
 * constructor, and copy$default builds altered copies. equals, hashCode and toString use both
 * flags.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotosAndVideosMigrationEvent
{
  private final boolean isFinished;
  private final boolean shouldRefreshContent;
  
  public PhotosAndVideosMigrationEvent()
  {
    // Mask 3 sets bits 1 and 2, so both passed values are replaced by the default false and the
    // event has both flags false.
    this(false, false, 3, null);
  }
  
  public PhotosAndVideosMigrationEvent(boolean isFinished, boolean shouldRefreshContent)
  {
    this.isFinished = isFinished;
    this.shouldRefreshContent = shouldRefreshContent;
  }
  
  // Arguments whose bit is set in mask fall back to false
  public PhotosAndVideosMigrationEvent(boolean isFinished, boolean shouldRefreshContent, int mask, DefaultConstructorMarker marker)
  {
    // Bit 1 clears isFinished and bit 2 clears shouldRefreshContent. For example, mask 2 with
    // true, true gives isFinished true and shouldRefreshContent false.
    this((mask & 1) != 0 ? false : isFinished, (mask & 2) != 0 ? false : shouldRefreshContent);
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static PhotosAndVideosMigrationEvent copy$default(PhotosAndVideosMigrationEvent event, boolean isFinished, boolean shouldRefreshContent, int mask, Object handler)
  {
    // For example, mask 1 keeps this event's isFinished and takes shouldRefreshContent from the
    // argument.
    return event.copy((mask & 1) != 0 ? event.isFinished : isFinished, (mask & 2) != 0 ? event.shouldRefreshContent : shouldRefreshContent);
  }
  
  public final boolean component1()
  {
    return isFinished;
  }
  
  public final boolean component2()
  {
    return shouldRefreshContent;
  }
  
  @NotNull
  public final PhotosAndVideosMigrationEvent copy(boolean isFinished, boolean shouldRefreshContent)
  {
    return new PhotosAndVideosMigrationEvent(isFinished, shouldRefreshContent);
  }
  
  public final boolean getShouldRefreshContent()
  {
    return shouldRefreshContent;
  }
  
  @Override
  public boolean equals(@Nullable Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PhotosAndVideosMigrationEvent)) {
      return false;
    }
    PhotosAndVideosMigrationEvent event = (PhotosAndVideosMigrationEvent) o;
    if (isFinished != event.isFinished) {
      return false;
    }
    return shouldRefreshContent == event.shouldRefreshContent;
  }
  
  public final boolean isFinished()
  {
    return isFinished;
  }
  
  @Override
  public int hashCode()
  {
    // With both flags true the result is 1231 * 31 + 1231 = 39392, since Boolean.hashCode(true) is
    // 1231.
    return Boolean.hashCode(isFinished) * 31 + Boolean.hashCode(shouldRefreshContent);
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "PhotosAndVideosMigrationEvent(isFinished=" + isFinished + ", shouldRefreshContent=" + shouldRefreshContent + ")";
  }
}
