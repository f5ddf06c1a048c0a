/*
 * Read-only view of a string-to-long counters map, queried whole or per key, plus a label string
 * with its byte form.
 */
package unnamed;

import java.util.Map;
import java.lang.Deprecated;

public interface CounterMapOrBuilder extends com.google.protobuf.p0 {

  @Deprecated
  Map<String, Long> getCounters();
  long getCountersOrDefault(String key, long defaultValue);
  long getCountersOrThrow(String key);

  boolean containsCounters(String key);

  String getLabel();

  com.google.protobuf.o getLabelBytes();
  int getCountersCount();
  Map<String, Long> getCountersMap();
}
