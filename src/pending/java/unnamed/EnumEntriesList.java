/*
 * List over an enum constant array that answers contains, indexOf and lastIndexOf by treating an
 * element's ordinal as its array index and checking that the entry in that slot is the very same
 * constant. Each lookup therefore inspects one slot instead of scanning the array. Arguments that
 * are not enums give false or -1.
 */
package unnamed;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;

/**
 * Immutable list of enum constants, indexed by ordinal.
 */
@SinceVersion(version = "1.8")
final class EnumEntriesList<T extends Enum<T>> extends BaseList<T> implements EnumList<T>, Serializable {
  @NotNull
  private final T[] entries;

  public EnumEntriesList(@NotNull T[] entries) {
    super();
    Intrinsics.p(entries, "entries");
    this.entries = entries;
  }

  /**
   * Java serialization writes an EnumEntriesProxy holding the entries array in place of this list.
   */
  private final Object writeReplace() {
    return new EnumEntriesProxy<>(this.entries);
  }

  @Override
  public final boolean contains(Object element) {
    if (!(element instanceof Enum)) {
      return false;
    } else {
      T e = (T) ((Enum)element);
      return this.containsElement(e);
    }
  }

  public boolean containsElement(@NotNull T element) {
    Intrinsics.p(element, "element");
    // This relies on entries being laid out in ordinal order: for entries {A, B, C}, B has ordinal
    // 1 and entries[1] == B, so the result is true.
    T firstOrNull = ArrayUtils.getOrNull(this.entries, element.ordinal());
    return firstOrNull == element;
  }

  @Override
  @NotNull
  public T get(int index) {
    BaseList.Companion.checkElementIndex(index, this.entries.length);
    return this.entries[index];
  }

  public int ordinalIndexOf(@NotNull T element) {
    Intrinsics.p(element, "element");
    int ordinal = element.ordinal();
    T firstOrNull = ArrayUtils.getOrNull(this.entries, ordinal);
    return firstOrNull == element ? ordinal : -1;
  }

  @Override
  public int getSize() {
    return this.entries.length;
  }

  public int elementIndexOf(@NotNull T element) {
    Intrinsics.p(element, "element");
    return this.indexOf(element);
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof Enum)) {
      return -1;
    } else {
      T e = (T) ((Enum)element);
      return this.ordinalIndexOf(e);
    }
  }

  @Override
  public final int lastIndexOf(Object element) {
    // elementIndexOf routes through indexOf, so this returns the same ordinal-based position as
    // indexOf; the lookup only ever checks one slot.
    if (!(element instanceof Enum)) {
      return -1;
    } else {
      T e = (T) ((Enum)element);
      return this.elementIndexOf(e);
    }
  }
}
