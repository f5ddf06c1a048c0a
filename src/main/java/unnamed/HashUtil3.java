/*
 * Mixes two ints and an object's hash using multiplier 31; a null value adds 0.
 */
package unnamed;

import java.util.Objects;

public final class HashUtil3 {
  public static int combineHash(int first, int second, Object value) {
    return (first * 31 + second) * 31 + Objects.hashCode(value);
  }
}
