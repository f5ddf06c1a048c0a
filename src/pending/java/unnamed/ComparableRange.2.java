/*
 * Closed range over a Comparable type, given by a start and an inclusive end; RangeDefaults
 * defines contains and isEmpty purely through compareTo.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ComparableRange<T extends Comparable<? super T>> {
	  @NotNull
	  T getStart();

	  @NotNull
	  T getEndInclusive();

	  boolean contains(@NotNull T value);

	  boolean isEmpty();

	  public static final class RangeDefaults {
	    public static <T extends Comparable<? super T>> boolean containsValue(@NotNull ComparableRange<T> $this, @NotNull T value) {
	      Intrinsics.checkNotNullParameter(value, "value");
	      // Both ends count: with start 3 and end 7, both 3 and 7 are inside and 8 is not.
	      return value.compareTo($this.getStart()) >= 0 && value.compareTo($this.getEndInclusive()) <= 0;
	    }

	    public static <T extends Comparable<? super T>> boolean isEmptyRange(@NotNull ComparableRange<T> $this) {
	      // Empty only when start exceeds end, e.g. start 5 and end 4.
	      return $this.getStart().compareTo($this.getEndInclusive()) > 0;
	    }
	  }
	}
