/*
 * Provides a base for sets whose iterator a subclass must supply. equals and hashCode follow the
 * Set contract through static helpers on the companion, so this set equals any Set with the same
 * size and elements, regardless of class or order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SinceVersion(version= "1.1")
public abstract class ReadOnlySet<E> extends BaseSet<E> implements Set<E>, KotlinIteratorMarker {
    @NotNull
    public static final ReadOnlySet.Companion Companion = new ReadOnlySet.Companion(null);

    @Override public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        return Companion.equalSets(this, (Set) o);
    }

    @Override
    public int hashCode() {
        return Companion.unorderedHashCode(this);
    }

    /**
     * Subclasses must override this. hashCode walks the set with a for-each loop and would
     * otherwise throw.
     */
    @Override public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    protected ReadOnlySet() {
    }

    public static final class Companion {
        public final boolean equalSets(@NotNull Set<?> c, @NotNull Set<?> other) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(other, "other");
            // Equal size plus c containing every element of other means the sets are equal.
            // Example: for {1, 2} and {2, 1} both sizes are 2 and containsAll is true.
            if (c.size() != other.size()) {
                return false;
            }
            return c.containsAll(other);
        }

        public final int unorderedHashCode(@NotNull Collection<?> c) {
            Intrinsics.checkNotNullParameter(c, "c");
            int hashCode = 0;
            for (Object element : c) {
                // Summing is order-independent, and null counts as 0. Example: the Integers {1, 2,
                // null} give 1 + 2 + 0 = 3.
                hashCode += element != null ? element.hashCode() : 0;
            }

            return hashCode;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
