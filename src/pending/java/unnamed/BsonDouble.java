/*
 * Wraps a Java double as a BSON number value that is immutable and comparable. Equality, hashing
 * and ordering all rely on the double's bit-level comparison. It can convert the value to
 * Decimal128, int or long.
 */
package unnamed;

import java.math.BigDecimal;

import org.bson.types.Decimal128;
import org.bson.BsonType;

/**
 * 64-bit floating point.
 *
 * @see BsonType#DOUBLE
 */
public class BsonDouble extends BsonNumber implements Comparable<BsonDouble> {

  private final double value;

  /**
   * Construct a new instance with the given value.
   *
   * @param value the value
   */
  public BsonDouble(final double value) {
    this.value = value;
  }

  @Override
  public BsonType getBsonType() {
    return BsonType.DOUBLE;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final BsonDouble that = (BsonDouble) o;

    // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
    // keeps equals in step with compareTo and hashCode.
    if (Double.compare(that.value, value) != 0) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    long temp = Double.doubleToLongBits(value);
    // Folds the high 32 bits into the low 32 bits of the bit pattern. doubleToLongBits maps every
    // NaN to one pattern, so equal values hash alike.
    return (int) (temp ^ (temp >>> 32));
  }

  @Override
  public Decimal128 decimal128Value() {
    // NaN and the infinities have no BigDecimal form, so each maps to its own Decimal128 constant.
    if (Double.isNaN(value)) {
      return Decimal128.NaN;
    } else if (Double.isInfinite(value)) {
      if (value > 0) {
        return Decimal128.POSITIVE_INFINITY;
      } else {
        return Decimal128.NEGATIVE_INFINITY;
      }
    } else {
      // new BigDecimal(double) takes the exact binary value, not the shortest decimal text.
      return new Decimal128(new BigDecimal(value));
    }
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public int intValue() {
    // The narrowing cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and
    // out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE. longValue behaves the same way
    // with long bounds.
    return (int) value;
  }

  @Override
  public long longValue() {
    return (long) value;
  }

  @Override
  public int compareTo(final BsonDouble other) {
    return Double.compare(value, other.value);
  }

  @Override
  public String toString() {
    return "BsonDouble{" +
        "value=" + value +
        '}';
  }

  public double getValue() {
    return value;
  }
}
