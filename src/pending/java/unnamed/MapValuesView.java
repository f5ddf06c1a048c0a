/*
 * A Collection view of a BackingMap's values. Size, emptiness, iteration, contains, clear and
 * remove all call straight into the backing map, so changes show up on both sides. Single and bulk
 * adds always throw. Bulk removal and retention check first that the backing map can be changed,
 * then use the inherited logic.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

public final class MapValuesView<V> extends AbstractValuesCollection<V> implements Collection<V>, Node {
   @NotNull
   private final BackingMap<?, V> backing;

   @NotNull
   public final BackingMap<?, V> getBacking() {
      return this.backing;
   }

   public MapValuesView(@NotNull BackingMap<?, V> backing) {
      super();
      // Rejects a null backing map before it is stored.
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public void clear() {
      this.backing.clear();
   }

   @Override
   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public int getSize() {
      return this.backing.size();
   }

   @Override
   @NotNull
   public Iterator<V> iterator() {
      return this.backing.valuesIterator();
   }

   @Override
   public boolean contains(Object element) {
      return this.backing.containsValue(element);
   }

   /**
    * Always throws, because the view offers no way to add a value without a key.
    */
   @Override
   public boolean add(V element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean remove(Object element) {
      // The element is cast unchecked to V and passed to removeValue on the backing map.
      return this.backing.removeValue((V) element);
   }

   @Override
   public boolean addAll(@NotNull Collection<? extends V> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean removeAll(@NotNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // The mutability check runs before any element is visited, so it applies even when nothing
      // would be removed.
      this.backing.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(@NotNull Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Same ordering as removeAll: check first, then the inherited retain logic.
      this.backing.checkIsMutable();
      return super.retainAll(elements);
   }
}
