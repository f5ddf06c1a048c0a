/*
 * Creates a builder for a keyed frequency cap from a counter key, a maximum count and an interval.
 */
package unnamed;

import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public final class FrequencyCaps {

  public static KeyedFrequencyCap.Builder createKeyedFrequencyCapBuilder(
      int counterKey, int maxCount, Duration interval) {
    return new KeyedFrequencyCap.Builder(counterKey, maxCount, interval);
  }
}
