/*
 * Lists two scheduling modes, fixed period and fixed delay. Their values() are cached once in
 * entries, so getEntries returns the same list on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@ClassMetadata
public enum ScheduleType {
  FIXED_PERIOD,
  FIXED_DELAY;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ScheduleType> getEntries() {
    return entries;
  }
}
