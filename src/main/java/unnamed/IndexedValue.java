/*
 * Immutable pair of an int index and a value, with position and item accessors, component
 * functions, copy, and equality by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class IndexedValue<T> {
  private final int index;
  private final T value;

  public IndexedValue(int index, T value) {
    this.index = index;
    this.value = value;
  }

  public final int component1() {
    return index;
  }

  public final T component2() {
    return value;
  }

  @NotNull
  public final IndexedValue<T> copy(int index, T value) {
    return new IndexedValue(index,value);
  }

  /**
   * Bit 1 of i keeps the current index and bit 2 keeps the current value; for example, i = 2 with
   * index 5 gives a copy at index 5 holding the old value.
   */
  public static IndexedValue copy$default(IndexedValue indexedValue, int index, Object value, int i, Object obj) {
    if ((i & 1) != 0) {
      index = indexedValue.index;
    }
    if ((i & 2) != 0) {
      value = indexedValue.value;
    }
    return indexedValue.copy(index,value);
  }

  public final int getPosition() {
    return this.index;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IndexedValue)) {
      return false;
    }
    IndexedValue indexedValue = (IndexedValue) o;
    if (index != indexedValue.index) {
      return false;
    }
    // Values are compared with areEqual, so two null values count as equal.
    if (!Intrinsics.areEqual(value, indexedValue.value)) {
      return false;
    }
    return true;
  }

  public final T getItem() {
    return this.value;
  }

  @Override
  public int hashCode() {
    // The hash is 31 times the index plus the value's hash, using 0 for null; index 2 with a null
    // value gives 62.
    int result = Integer.hashCode(index) * 31;
    T value = this.value;
    return result + (value == null ? 0 : value.hashCode());
  }

  @Override
  @NotNull
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("IndexedValue(index=");
    sb.append(index);
    sb.append(", value=");
    sb.append(value);
    sb.append(')');
    return sb.toString();
  }
}
