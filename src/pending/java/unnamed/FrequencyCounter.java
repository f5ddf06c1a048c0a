/*
 * Counts how often each int value is added. increment keeps the counts in a map, getCount returns
 * null for unseen values, and getMostFrequent gathers every value tied for the top count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class FrequencyCounter {

  private final Map<Integer, Integer> counts = new HashMap<>();

  Integer getCount(int value) {
    return this.counts.get(value);
  }

  /**
   * Starting at -1 ensures the first entry wins. For example, counts {3:2, 5:2, 7:1} give 3 and 5
   * in map iteration order, and an empty counter gives an empty array.
   */
  int[] getMostFrequent() {
    int frequent = -1;
    Collection<Integer> integers = new ArrayList<>();
    for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
      if (entry.getValue() > frequent) {
        frequent = entry.getValue();
        integers.clear();
        integers.add(entry.getKey());
      } else if (entry.getValue() == frequent) {
        integers.add(entry.getKey());
      }
    }
    return IntCollections.toIntArray(integers);
  }

  /**
   * Add an occurrence of a value
   *
   * @param value value to count the occurrences of
   */
  void increment(int value) {
    Integer count = this.getCount(value);
    if (count == null) {
      count = 0;
    }
    this.counts.put(value, ++count);
  }
}
