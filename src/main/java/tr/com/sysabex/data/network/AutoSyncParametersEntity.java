/*
 * Holds auto-sync settings that Gson reads from the JSON keys named on each field. There are two
 * parallel sets, one for foreground and one for background sync: an enabled flag, a delay in
 * milliseconds and an optional stop-after limit in minutes. Callers choose the set with a boolean
 * foreground argument to getDelay, getDurationLimitMillis, isSyncEnabled and isSyncDue, which read
 * the fields and never change them. getDelay reports zero unless that mode is enabled and its
 * delay is positive. isSyncDue converts the minute limit to milliseconds and compares it with the
 * time elapsed since a start time the caller passes in.
 */
package tr.com.sysabex.data.network;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class AutoSyncParametersEntity {
  @SerializedName("foreground_sync_enabled")
  private final boolean isForegroundSyncEnabled;

  @SerializedName("foreground_delay_ms")
  private final long foregroundDelay;

  /**
   * Limit in minutes; null means no limit, and getDurationLimitMillis reads it as zero.
   */
  @SerializedName("foreground_sync_stop_after_min")
  @Nullable
  private final Long foregroundSyncDurationLimit;

  @SerializedName("background_sync_enabled")
  private final boolean isBackgroundSyncEnabled;

  @SerializedName("background_delay_ms")
  private final long backgroundDelay;

  @SerializedName("background_sync_stop_after_min")
  @Nullable
  private final Long backgroundSyncDurationLimit;

  /**
   * Mask 63 sets all six bits, so every field takes its default: both flags true, both delays 0
   * and both limits null.
   */
  public AutoSyncParametersEntity() {
    this(false, 0L, null, false, 0L, null, 63, null);
  }

  public AutoSyncParametersEntity(boolean isForegroundSyncEnabled, long foregroundDelay, @Nullable Long foregroundSyncDurationLimit, boolean isBackgroundSyncEnabled, long backgroundDelay, @Nullable Long backgroundSyncDurationLimit) {
    this.isForegroundSyncEnabled = isForegroundSyncEnabled;
    this.foregroundDelay = foregroundDelay;
    this.foregroundSyncDurationLimit = foregroundSyncDurationLimit;
    this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
    this.backgroundDelay = backgroundDelay;
    this.backgroundSyncDurationLimit = backgroundSyncDurationLimit;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public AutoSyncParametersEntity(boolean isForegroundSyncEnabled, long foregroundDelay, Long foregroundSyncDurationLimit, boolean isBackgroundSyncEnabled, long backgroundDelay, Long backgroundSyncDurationLimit, int mask, DefaultConstructorMarker marker) {
    // Defaults are true for the flags, 0 for the delays and null for the limits; e.g. mask 5 (bits
    // 1 and 4) forces the foreground flag to true and its limit to null, and keeps the other four
    // arguments.
    this((mask & 1) != 0 ? true : isForegroundSyncEnabled, (mask & 2) != 0 ? 0L : foregroundDelay, (mask & 4) != 0 ? null : foregroundSyncDurationLimit, (mask & 8) != 0 ? true : isBackgroundSyncEnabled, (mask & 16) != 0 ? 0L : backgroundDelay, (mask & 32) != 0 ? null : backgroundSyncDurationLimit);
  }

  private final boolean getIsForegroundSyncEnabled() {
    return this.isForegroundSyncEnabled;
  }

  private final long getForegroundDelay() {
    return this.foregroundDelay;
  }

  private final Long getForegroundSyncDurationLimit() {
    return this.foregroundSyncDurationLimit;
  }

  private final boolean getIsBackgroundSyncEnabled() {
    return this.isBackgroundSyncEnabled;
  }

  private final long getBackgroundDelay() {
    return this.backgroundDelay;
  }

  private final Long getBackgroundSyncDurationLimit() {
    return this.backgroundSyncDurationLimit;
  }

  /**
   * Each bit set in mask keeps the source object's field instead of the argument, then builds a
   * new instance through copy; e.g. mask 2 keeps the source foregroundDelay and takes the other
   * five values from the arguments. The marker is not read.
   */
  public static AutoSyncParametersEntity copyWithDefaults(AutoSyncParametersEntity autoSyncParametersEntity, boolean isForegroundSyncEnabled, long foregroundDelay, Long foregroundSyncDurationLimit, boolean isBackgroundSyncEnabled, long backgroundDelay, Long backgroundSyncDurationLimit, int mask, Object marker) {
    return autoSyncParametersEntity.copy((mask & 1) != 0 ? autoSyncParametersEntity.isForegroundSyncEnabled : isForegroundSyncEnabled, (mask & 2) != 0 ? autoSyncParametersEntity.foregroundDelay : foregroundDelay, (mask & 4) != 0 ? autoSyncParametersEntity.foregroundSyncDurationLimit : foregroundSyncDurationLimit, (mask & 8) != 0 ? autoSyncParametersEntity.isBackgroundSyncEnabled : isBackgroundSyncEnabled, (mask & 16) != 0 ? autoSyncParametersEntity.backgroundDelay : backgroundDelay, (mask & 32) != 0 ? autoSyncParametersEntity.backgroundSyncDurationLimit : backgroundSyncDurationLimit);
  }

  /**
   * Compares all six fields; the boxed limits go through Intrinsics.areEqual, so two null limits
   * count as equal.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AutoSyncParametersEntity)) {
      return false;
    }
    AutoSyncParametersEntity autoSyncParametersEntity = (AutoSyncParametersEntity) other;
    if (isForegroundSyncEnabled != autoSyncParametersEntity.isForegroundSyncEnabled) {
      return false;
    }
    if (foregroundDelay != autoSyncParametersEntity.foregroundDelay) {
      return false;
    }
    if (!Intrinsics.areEqual(foregroundSyncDurationLimit, autoSyncParametersEntity.foregroundSyncDurationLimit)) {
      return false;
    }
    if (isBackgroundSyncEnabled != autoSyncParametersEntity.isBackgroundSyncEnabled) {
      return false;
    }
    if (backgroundDelay != autoSyncParametersEntity.backgroundDelay) {
      return false;
    }
    if (!Intrinsics.areEqual(backgroundSyncDurationLimit, autoSyncParametersEntity.backgroundSyncDurationLimit)) {
      return false;
    }
    return true;
  }

  @NotNull
  public final AutoSyncParametersEntity copy(boolean isForegroundSyncEnabled, long foregroundDelay, @Nullable Long foregroundSyncDurationLimit, boolean isBackgroundSyncEnabled, long backgroundDelay, @Nullable Long backgroundSyncDurationLimit) {
    return new AutoSyncParametersEntity(isForegroundSyncEnabled, foregroundDelay, foregroundSyncDurationLimit, isBackgroundSyncEnabled, backgroundDelay, backgroundSyncDurationLimit);
  }

  /**
   * Collapses a disabled mode and any delay of zero or below to 0; e.g. enabled with -5 gives 0,
   * and enabled with 3000 gives 3000.
   */
  private final long getActiveBackgroundDelay() {
    if (!this.isBackgroundSyncEnabled || this.backgroundDelay <= 0) {
      return 0L;
    }
    return this.backgroundDelay;
  }

  private final long getActiveForegroundDelay() {
    if (!this.isForegroundSyncEnabled || this.foregroundDelay <= 0) {
      return 0L;
    }
    return this.foregroundDelay;
  }

  /**
   * Folds the six fields in declaration order with multiplier 31, a null limit counting as 0, so
   * objects that are equal under equals share a hash.
   */
  @Override
  public int hashCode() {
    int hashCode = Boolean.hashCode(this.isForegroundSyncEnabled);
    int hashCode2 = Long.hashCode(this.foregroundDelay);
    Long foregroundLimit = this.foregroundSyncDurationLimit;
    int hashCode3 = foregroundLimit == null ? 0 : foregroundLimit.hashCode();
    int hashCode4 = Boolean.hashCode(this.isBackgroundSyncEnabled);
    int hashCode5 = Long.hashCode(this.backgroundDelay);
    Long backgroundLimit = this.backgroundSyncDurationLimit;
    return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (backgroundLimit != null ? backgroundLimit.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    // Prints one key=value pair per line, using the JSON key names.
    return "foreground_sync_enabled=" + this.isForegroundSyncEnabled + "\nforeground_delay_ms=" + this.foregroundDelay + "\nforeground_sync_stop_after_min=" + this.foregroundSyncDurationLimit + "\nbackground_sync_enabled=" + this.isBackgroundSyncEnabled + "\nbackground_delay_ms=" + this.backgroundDelay + "\nbackground_sync_stop_after_min=" + this.backgroundSyncDurationLimit;
  }

  /**
   * Effective delay in milliseconds for the chosen mode, already clamped by the active-delay
   * helpers.
   */
  public final long getDelay(boolean foreground) {
    if (foreground) {
      return getActiveForegroundDelay();
    }
    return getActiveBackgroundDelay();
  }

  /**
   * Picks the mode's minute limit, treats null as 0 and converts the result to milliseconds; e.g.
   * 15 minutes gives 900000.
   */
  public final long getDurationLimitMillis(boolean foreground) {
    long longValue;
    Long limit;
    if (foreground) {
      limit = this.foregroundSyncDurationLimit;
    } else {
      limit = this.backgroundSyncDurationLimit;
    }
    if (limit != null) {
      longValue = limit.longValue();
    } else {
      longValue = 0;
    }
    // For very large minute counts TimeUnit saturates at Long.MAX_VALUE instead of overflowing.
    return TimeUnit.MINUTES.toMillis(longValue);
  }

  /**
   * Returns the raw flag only; unlike getDelay, it ignores whether the delay is positive.
   */
  public final boolean isSyncEnabled(boolean foreground) {
    if (foreground) {
      return this.isForegroundSyncEnabled;
    }
    return this.isBackgroundSyncEnabled;
  }

  // True when a positive duration limit has fully elapsed since startTime.
  public final boolean isSyncDue(boolean foreground, long startTime) {
    long durationLimitMillis = getDurationLimitMillis(foreground);
    // Despite its name, this holds the time elapsed since startTime, not the clock value.
    long currentTimeMillis = System.currentTimeMillis() - startTime;
    // The lower bound of 1 rules out a zero limit, so a null or 0-minute limit never comes due;
    // e.g. a 10-minute limit (600000 ms) becomes due once elapsed reaches 600000, and a startTime
    // in the future never does.
    if (1 <= durationLimitMillis && durationLimitMillis <= currentTimeMillis) {
      return true;
    }
    return false;
  }
}
