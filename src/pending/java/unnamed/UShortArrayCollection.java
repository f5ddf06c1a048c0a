/*
 * Presents a short array as a read-only Collection of UShortValue elements. The static methods
 * that take the raw array hold the logic, and each instance method passes its storage field to one
 * of them, so the wrapper and the bare array answer queries the same way. Every Collection method
 * that would change contents throws UnsupportedOperationException, while setShort writes straight
 * into the array. Iteration goes through ShortIterator, which reads the array in order and boxes
 * each value.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Arrays;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

@InlineValueClass
@SinceVersion(
   version = "1.3"
)
@ExperimentalUnsignedApi
@SourceDebugExtension("SMAP\nUShortArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1734#2,3:83\n*S KotlinDebug\n*F\n+ 1 UShortArray.kt\nkotlin/UShortArray\n*L\n58#1:83,3\n*E\n")
public final class UShortArrayCollection implements Collection, KotlinIteratorMarker {
   /**
    * The only state. The constructor keeps the array reference as passed, so writes made through
    * setShort on that same array show up in this collection.
    */
   @NotNull
   private final short[] storage;

   @Override
   public Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      // A null target array fails here, before any element is copied.
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   /**
    * Private; outside code wraps an array through boxStorage, which calls this.
    */
   @InternalApi
   private UShortArrayCollection(short[] storage) {
      this.storage = storage;
   }

   public static final UShortArrayCollection boxStorage(short[] storage) {
      return new UShortArrayCollection(storage);
   }

   @NotNull
   public static short[] createStorage(int size) {
      // Returns a zero-filled array of the given length. A negative size throws
      // NegativeArraySizeException.
      return constructorImpl(new short[size]);
   }

   @NotNull
   @InternalApi
   public static short[] constructorImpl(@NotNull short[] storage) {
      // Hands back the same array object after the null check, so createStorage's zero-filled
      // array is what the caller receives.
      Intrinsics.checkNotNullParameter(storage, "storage");
      return storage;
   }

   public static boolean containsInStorage(short[] $this, short v) {
      return ContactUtils.contains($this, v);
   }

   public static boolean containsAllInStorage(short[] $this, @NotNull Collection<UShortValue> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Both locals refer to the same elements collection; the emptiness check and the loop read
      // the same data.
      Iterable<UShortValue> iterable;
      Iterable all = iterable = (Iterable) elements;
      // An empty collection counts as contained in any storage, even an empty one.
      if (((Collection) iterable).isEmpty()) {
         return true;
      }
      for (Object element : all) {
         // The first element that is not a UShortValue, or is absent, makes the result false.
         if (element instanceof UShortValue && ContactUtils.contains($this, ((UShortValue) element).unbox())) {
            continue;
         }
         return false;
      }
      return true;
   }

   public static boolean equalsStorage(short[] $this, Object other) {
      // Anything other than an UShortArrayCollection, including null, is unequal.
      if (!(other instanceof UShortArrayCollection)) {
         return false;
      }
      // The result depends only on how Intrinsics.areEqual compares the two arrays; the element
      // type of other is not checked any further.
      if (!Intrinsics.areEqual($this, ((UShortArrayCollection) other).getStorage())) {
         return false;
      }
      return true;
   }

   public static final boolean storageEquals(short[] $this, short[] other) {
      // Applies the same array test that equalsStorage uses, without the type check on a wrapper.
      return Intrinsics.areEqual($this, other);
   }

   /**
    * The index must be in 0 to length minus 1, or ArrayIndexOutOfBoundsException is thrown. The
    * same holds for setShort.
    */
   public static final short getShort(short[] $this, int index) {
      return UShortValue.constructorImpl($this[index]);
   }

   /**
    * Size is the array length, so it never changes for a given wrapper.
    */
   public static int getSize_impl(short[] $this) {
      return $this.length;
   }

   @InternalApi
   public static void getStorageAnnotations() {
   }

   public static int hashStorage(short[] $this) {
      // The hash is based on content, so arrays holding the same values hash alike.
      return Arrays.hashCode($this);
   }

   public static boolean isEmptyStorage(short[] $this) {
      return $this.length == 0;
   }

   @NotNull
   public static Iterator<UShortValue> iteratorOf(short[] $this) {
      // Every call returns a new iterator starting at index 0, so separate iterations don't share
      // a position.
      return new ShortIterator($this);
   }

   public static final void setShort(short[] $this, int index, short value) {
      // The short is stored as given, with no range check beyond the array bounds.
      $this[index] = value;
   }

   public static String storageToString(short[] $this) {
      // Arrays.toString prints signed short values. Storage {1, 2} gives "UShortArray(storage=[1,
      // 2])", and a stored 0xFFFF bit pattern prints as -1.
      return "UShortArray(storage=" + Arrays.toString($this) + ")";
   }

   public boolean addShort(short element) {
      // Like every other mutator here, this always throws, whatever the argument.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Null and non-UShortValue elements are never contained.
      if (!(element instanceof UShortValue)) {
         return false;
      }
      // Compares the unboxed short against the raw array contents.
      return this.containsShort(((UShortValue) element).unbox());
   }

   @Override
   public boolean containsAll(@NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Hands the whole elements collection to the static check, so an empty argument gives true.
      return containsAllInStorage(this.storage, elements);
   }

   public boolean containsShort(short element) {
      return containsInStorage(this.storage, element);
   }

   @Override
   public boolean equals(Object other) {
      // A plain Collection with the same elements is never equal, because equalsStorage first
      // requires an UShortArrayCollection.
      return equalsStorage(this.storage, other);
   }

   @Override
   public int hashCode() {
      // Goes through Arrays.hashCode, so two wrappers over arrays with the same contents hash
      // alike.
      return hashStorage(this.storage);
   }

   @Override
   public boolean isEmpty() {
      return isEmptyStorage(this.storage);
   }

   @Override
   @NotNull
   public Iterator<UShortValue> iterator() {
      return iteratorOf(this.storage);
   }

   public int getSize() {
      return getSize_impl(this.storage);
   }

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      // Passes through getSize to the array length.
      return this.getSize();
   }

   public final short[] getStorage() {
      // Returns the held array itself, not a copy, so changes made by the caller are visible to
      // this collection.
      return this.storage;
   }

   @Override
   public String toString() {
      return storageToString(this.storage);
   }

   /**
    * Walks the array from index 0 upward; remove is not supported.
    */
   private static final class ShortIterator implements Iterator, KotlinIteratorMarker {
      /**
       * Next position to read. It starts at 0 and grows by one per successful nextShort, never
       * past the array length.
       */
      private int index;
      @NotNull
      private final short[] storage;

      public ShortIterator(@NotNull short[] array) {
         Intrinsics.checkNotNullParameter(array, "array");
         this.storage = array;
      }

      public short nextShort() {
         // Copies the fields into locals; the field is advanced only when an element is actually
         // returned.
         int index = this.index;
         short[] storage = this.storage;
         // Same bound as hasNext, so after hasNext returns false, the next call lands in the
         // throwing branch.
         if (index < storage.length) {
            this.index = index + 1;
            return UShortValue.constructorImpl(storage[index]);
         } else {
            // The message carries the failing index, which always equals the array length here.
            throw new NoSuchElementException(String.valueOf(this.index));
         }
      }

      @Override
      public boolean hasNext() {
         return this.index < this.storage.length;
      }

      @Override
      public Object next() {
         // Boxes the value from nextShort; once the array is used up the NoSuchElementException
         // passes through unchanged.
         return UShortValue.box(this.nextShort());
      }

      @Override
      public void remove() {
         // Elements can't be removed during iteration, matching the read-only collection.
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
