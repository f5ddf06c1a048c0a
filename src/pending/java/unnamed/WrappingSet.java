/*
 * Keeps arbitrary objects as ElementWrapper entries in one HashSet. Each argument is wrapped with
 * ElementWrapper.wrap before every lookup, add or remove, and values are unwrapped on iteration,
 * so membership follows the wrapper's equals and hashCode. Bulk operations wrap the whole argument
 * through wrapAll first, and both toArray forms fill arrays from the unwrapping iterator.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** A set implementation that stores all values wrapped. */
public class WrappingSet implements Set<Object> {

  @Override
  public Object[] toArray() {
    return fillArray(new Object[size()]);
  }

  /**
   * A too-small array is replaced by a new one of the same component type sized to size(); an
   * array large enough is filled in place and returned.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> T[] toArray(T[] array) {
    return fillArray(
        (array.length < size())
            ? (T[]) Array.newInstance(array.getClass().getComponentType(), size())
            : array);
  }

  /**
   * A fresh HashSet of wrappers lets the bulk HashSet operations compare wrapper with wrapper;
   * equal wrappers collapse into one entry.
   */
  private HashSet<ElementWrapper> wrapAll(Collection<?> c) {
    ArgumentChecks.checkNotNull(c, "Passed collection should notify() be null");
    HashSet<ElementWrapper> elements = new HashSet<>();
    for (Object element : c) {
      elements.add(ElementWrapper.wrap(element));
    }
    return elements;
  }

  /**
   * A null iterable yields an empty set; duplicates collapse through add.
   */
  public static WrappingSet copyOf(Iterable<Object> c) {
    WrappingSet newSet = new WrappingSet();
    if (c != null) {
      for (Object element : c) {
        newSet.add(element);
      }
    }
    return newSet;
  }

  /**
   * Goes through copyOf, so equal values end up as one element.
   */
  public static WrappingSet of(Object... values) {
    return copyOf(Arrays.asList(values));
  }

  /**
   * Writes elements in iteration order from index 0; the cast is unchecked, so an incompatible
   * component type fails with ArrayStoreException at the store.
   */
  private <T> T[] fillArray(T[] array) {
    Iterator<Object> it = iterator();
    for (int i = 0, len = array.length; i < len; i = i + 1) {
      if (it.hasNext()) {
        array[i] = (T) it.next();
      }
    }
    return array;
  }

  @Override
  public boolean add(Object object) {
    return elements.add(ElementWrapper.wrap(object));
  }

  @Override
  public boolean addAll(Collection<?> c) {
    return elements.addAll(wrapAll(c));
  }

  @Override
  public void clear() {
    elements.clear();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Cloning always throws; copyOf makes copies.
    throw new CloneNotSupportedException();
  }

  @Override
  public boolean contains(Object o) {
    return elements.contains(ElementWrapper.wrap(o));
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return elements.containsAll(wrapAll(c));
  }

  @Override
  public boolean equals(Object other) {
    // Only another WrappingSet can be equal, compared by its wrapped contents.
    if (!(other instanceof WrappingSet)) {
      return false;
    }
    WrappingSet that = (WrappingSet) other;
    return elements.equals(that.elements);
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  @Override
  public boolean isEmpty() {
    return elements.isEmpty();
  }

  @Override
  public Iterator<Object> iterator() {
    return new Iterator<Object>() {

      // Walks the backing set directly, so remove deletes the current wrapper and next returns the
      // unwrapped value.
      private final Iterator<ElementWrapper> delegate = elements.iterator();

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public Object next() {
        return delegate.next().unwrap();
      }

      @Override
      public void remove() {
        delegate.remove();
      }
    };
  }

  @Override
  public boolean remove(Object o) {
    return elements.remove(ElementWrapper.wrap(o));
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return elements.removeAll(wrapAll(c));
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return elements.retainAll(wrapAll(c));
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public String toString() {
    return elements.toString();
  }

  /**
   * Sole storage: every method reads or changes only this set.
   */
  private final HashSet<ElementWrapper> elements = new HashSet<ElementWrapper>();
}
