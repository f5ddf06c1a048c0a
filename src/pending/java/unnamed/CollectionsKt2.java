/*
 * List and map helpers that walk lists by index, reading the size once before the loop instead of
 * using an iterator, plus builders of read-only copies. Map results use LinkedHashMap, so they
 * keep the source's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCollections.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Collections.kt\ncoil/util/-Collections\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,93:1\n1#2:94\n*E\n")
public final class CollectionsKt2 {
   /**
    * Calls transform on elements in order and returns the first non-null result without
    * transforming the rest. Returns null for an empty list or when every result is null.
    */
   @Nullable
   public static final <R, T> T mapFirstNotNull(@NotNull List<? extends R> list, @NotNull Function1<? super R, ? extends T> transform) {
      int i = 0;

      for (int size = list.size(); i < size; ++i) {
         T mapped = transform.invoke(list.get(i));
         if (mapped != null) {
            return mapped;
         }
      }

      return null;
   }

   /**
    * Threads the accumulator through operation from the first element to the last. An empty list
    * returns initial unchanged.
    */
   public static final <T, R> R fold(@NotNull List<? extends T> $this$fold, R initial, @NotNull JE1<? super R, ? super T, ? extends R> operation) {
      R result = initial;
      int i = 0;

      for (int size = $this$fold.size(); i < size; ++i) {
         result = operation.invoke(result, $this$fold.get(i));
      }

      return result;
   }

   public static final <T> void forEachIndexed(@NotNull List<? extends T> $this$forEachIndexed, @NotNull JE1<? super Integer, ? super T, Unit> operation) {
      int i = 0;

      // Because size is read once, elements appended by the operation are not visited.
      for (int size = $this$forEachIndexed.size(); i < size; ++i) {
         operation.invoke(i, $this$forEachIndexed.get(i));
      }

   }

   public static final <T> void forEach(@NotNull List<? extends T> $this$forEach, @NotNull Function1<? super T, Unit> action) {
      int i = 0;

      for (int size = $this$forEach.size(); i < size; ++i) {
         action.invoke($this$forEach.get(i));
      }

   }

   /**
    * Entries whose transform returns null are left out, and the rest keep their original key.
    */
   @NotNull
   public static final <K, V, R> Map<K, R> mapEntriesNotNull(@NotNull Map<K, ? extends V> $this$mapEntriesNotNull, @NotNull Function1<? super Map.Entry<? extends K, ? extends V>, ? extends R> transform) {
      Map<K, R> destination = new LinkedHashMap<>();

      for (Map.Entry<K, ? extends V> e : $this$mapEntriesNotNull.entrySet()) {
         R element = transform.invoke(e);
         if (element != null) {
            destination.put(e.getKey(), element);
         }
      }

      return destination;
   }

   public static final <T> void removeAllMatching(@NotNull List<T> $this$removeAllMatching, @NotNull Function1<? super T, Boolean> predicate) {
      int removeCount = 0;
      int size = $this$removeAllMatching.size();

      // Loops over the original size so that each original element is tested exactly once. With
      // [a, b, c] and a predicate matching a and b, i = 0 and i = 1 both test index 0, and i = 2
      // tests c at index 0.
      for (int i = 0; i < size; ++i) {
         // each removal shifts the remaining elements one position to the left
         int index = i - removeCount;
         if (predicate.invoke($this$removeAllMatching.get(index))) {
            $this$removeAllMatching.remove(index);
            ++removeCount;
         }
      }

   }

   @NotNull
   public static final <T> List<T> toUnmodifiableList(@NotNull List<? extends T> $this$toUnmodifiableList) {
      int size = $this$toUnmodifiableList.size();
      List result;
      // Zero and one elements get compact read-only lists. Larger lists are copied first, so later
      // changes to the source do not show in the result.
      switch(size) {
         case 0:
            result = CollectionsKt.emptyList();
            break;
         case 1:
            result = Collections.singletonList(CollectionsKt.first($this$toUnmodifiableList));
            break;
         default:
            result = Collections.unmodifiableList(new ArrayList($this$toUnmodifiableList));
      }

      return result;
   }

   @NotNull
   public static final <K, V> Map<K, V> toUnmodifiableMap(@NotNull Map<K, ? extends V> $this$toUnmodifiableMap) {
      int size = $this$toUnmodifiableMap.size();
      Map result;
      switch(size) {
         case 0:
            result = jL2.z();
            break;
         case 1:
            // single gives the one entry, whose key and value go into an immutable singleton map.
            Map.Entry e = (Map.Entry)CollectionsKt.single((Iterable)$this$toUnmodifiableMap.entrySet());
            result = Collections.singletonMap(e.getKey(), e.getValue());
            break;
         default:
            // Copying into a LinkedHashMap keeps entry order and detaches the result from the
            // source map.
            result = Collections.unmodifiableMap(new LinkedHashMap($this$toUnmodifiableMap));
      }

      return result;
   }
}
