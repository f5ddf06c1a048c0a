/*
 * A List wrapper that sends each index-based operation, iterator and sublist request to a
 * replaceable delegate list, while the same list is also handed to ForwardingCollection at
 * construction. setDelegate replaces only the field in this class, which every method here reads.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import org.jetbrains.annotations.NotNull;

public final class ForwardingList<T> extends ForwardingCollection<T> implements List<T>, MutableListMarker {
   @NotNull
   private List<T> delegate;

   @Override
   @NotNull
   public ListIterator<T> listIterator() {
      // Iterators and subList come straight from the delegate, so changes made through them write
      // through to that list.
      return this.delegate.listIterator();
   }

   @Override
   @NotNull
   public ListIterator<T> listIterator(int index) {
      return this.delegate.listIterator(index);
   }

   public ForwardingList(@NotNull List<T> list) {
      super(list);
      this.delegate = list;
   }

   @Override
   public void add(int index, T element) {
      this.delegate.add(index, element);
   }

   @Override
   public boolean addAll(int index, @NotNull Collection<? extends T> elements) {
      return this.delegate.addAll(index, elements);
   }

   @NotNull
   public final List<T> getDelegate() {
      return this.delegate;
   }

   /**
    * remove(int) routes here, so both names perform the same removal by index on the delegate.
    */
   public T removeAt(int index) {
      return this.delegate.remove(index);
   }

   /**
    * The list passed to the constructor also went to ForwardingCollection; this setter changes
    * only the list used by the methods in this class.
    */
   public final void setDelegate(@NotNull List<T> delegate) {
      this.delegate = delegate;
   }

   @Override
   public T get(int index) {
      return this.delegate.get(index);
   }

   @Override
   public int indexOf(Object element) {
      return this.delegate.indexOf(element);
   }

   @Override
   public int lastIndexOf(Object element) {
      return this.delegate.lastIndexOf(element);
   }

   @Override
   public final T remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public T set(int index, T element) {
      return this.delegate.set(index, element);
   }

   @Override
   @NotNull
   public List<T> subList(int fromIndex, int toIndex) {
      return this.delegate.subList(fromIndex, toIndex);
   }
}
