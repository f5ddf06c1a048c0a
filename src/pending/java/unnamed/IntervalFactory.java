/*
 * Builds an Interval as a DurationInterval from two second counts, each passed through
 * Duration2.toRaw; the defaults variant first swaps in Duration2 defaults for the parameters it
 * selects.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for {@link Interval} instances.
 */
public final class IntervalFactory {

  @NotNull
  public static final Interval createInterval(@NotNull Interval.Builder $this$createInterval, long intervalSeconds, long doseIntervalSeconds) {
    return new DurationInterval(Duration2.toRaw(intervalSeconds), Duration2.toRaw(doseIntervalSeconds));
  }

  // bits of mask select the default for the corresponding parameter
  public static Interval createIntervalWithDefaults(Interval.Builder builder, long intervalSeconds, long doseIntervalSeconds, int mask, Object marker) {
    // For example, mask 2 keeps the given intervalSeconds and replaces only doseIntervalSeconds,
    // while mask 3 replaces both.
    if ((mask & 1) != 0) intervalSeconds = Duration2.Companion.getDefaultInterval();
    if ((mask & 2) != 0) doseIntervalSeconds = Duration2.Companion.getDefaultDoseInterval();
    return createInterval(builder, intervalSeconds, doseIntervalSeconds);
  }
}
