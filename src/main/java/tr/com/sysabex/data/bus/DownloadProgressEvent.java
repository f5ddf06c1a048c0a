/*
 * Value event reporting download state: a finished flag, a progress value, a count and a total
 * size. Every field except count is fixed at construction; count can change later through
 * setCount. equals, hashCode and toString cover all four fields, and copy and copy$default build
 * altered copies driven by a mask.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadProgressEvent
{
  /**
   * The only mutable field; because equals and hashCode read it, calling setCount changes both
   * results for an existing object.
   */
  private int count;
  private final boolean isFinished;
  private final int progress;
  private final int totalSize;
  
  public DownloadProgressEvent(boolean isFinished, int progress, int count, int totalSize)
  {
    this.isFinished = isFinished;
    this.progress = progress;
    this.count = count;
    this.totalSize = totalSize;
  }
  
  // Arguments whose bit is set in mask fall back to 0
  public DownloadProgressEvent(boolean isFinished, int progress, int count, int totalSize, int mask, DefaultConstructorMarker marker)
  {
    // Bit 1 is never tested, so isFinished is always taken as given. For example, mask 14 gives an
    // event whose progress, count and totalSize are all 0.
    this(isFinished, (mask & 2) != 0 ? 0 : progress, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? 0 : totalSize);
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static DownloadProgressEvent copy$default(DownloadProgressEvent event, boolean isFinished, int progress, int count, int totalSize, int mask, Object handler)
  {
    // For example, mask 4 keeps this event's count and takes the other three values from the
    // arguments.
    return event.copy((mask & 1) != 0 ? event.isFinished : isFinished, (mask & 2) != 0 ? event.progress : progress, (mask & 4) != 0 ? event.count : count, (mask & 8) != 0 ? event.totalSize : totalSize);
  }
  
  public final boolean component1()
  {
    return isFinished;
  }
  
  public final int component2()
  {
    return progress;
  }
  
  public final int component3()
  {
    return count;
  }
  
  public final int component4()
  {
    return totalSize;
  }
  
  @NotNull
  public final DownloadProgressEvent copy(boolean isFinished, int progress, int count, int totalSize)
  {
    return new DownloadProgressEvent(isFinished, progress, count, totalSize);
  }
  
  @Override
  public boolean equals(@Nullable Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DownloadProgressEvent)) {
      return false;
    }
    DownloadProgressEvent event = (DownloadProgressEvent) o;
    if (isFinished != event.isFinished) {
      return false;
    }
    if (progress != event.progress) {
      return false;
    }
    if (count != event.count) {
      return false;
    }
    return totalSize == event.totalSize;
  }
  
  public final int getCount()
  {
    return count;
  }
  
  public final int getProgress()
  {
    return progress;
  }
  
  @Override
  public int hashCode()
  {
    // Uses the 31-multiplier chain. An unfinished event with all zeros hashes to 1237 * 31^3 =
    // 36851467, since Boolean.hashCode(false) is 1237.
    return ((Boolean.hashCode(isFinished) * 31 + Integer.hashCode(progress)) * 31 + Integer.hashCode(count)) * 31 + Integer.hashCode(totalSize);
  }
  
  public final int getTotalSize()
  {
    return totalSize;
  }
  
  public final boolean isFinished()
  {
    return isFinished;
  }
  
  public final void setCount(int count)
  {
    this.count = count;
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "DownloadProgressEvent(isFinished=" + isFinished + ", progress=" + progress + ", count=" + count + ", totalSize=" + totalSize + ")";
  }
}
