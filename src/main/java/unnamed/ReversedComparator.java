/*
 * Inverts a wrapped comparator's ordering by swapping the arguments of each comparison.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class ReversedComparator<T> implements Comparator<T> {
    @NotNull
    private final Comparator<T> comparator;

    public ReversedComparator(@NotNull Comparator<T> comparator) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        this.comparator = comparator;
    }

    @NotNull
    public final Comparator<T> getComparator() {
        return this.comparator;
    }

    @Override // java.util.Comparator
    public int compare(T first, T second) {
        // Swapped arguments invert the order: where the wrapped comparator puts 1 before 2, this
        // puts 2 first.
        return this.comparator.compare(second, first);
    }

    @Override // java.util.Comparator
    @NotNull
    public final Comparator<T> reversed() {
        // Reversing again returns the wrapped comparator itself rather than wrapping this one.
        return this.comparator;
    }
}
