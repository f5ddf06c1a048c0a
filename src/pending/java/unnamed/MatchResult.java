/*
 * Describes one pattern match: its matched text, group values and group collection, its range, and
 * the next match. MatchResultDestructured wraps a match so its groups can be read by position.
 * MatchResultCompanion.destructured is a shortcut that creates that wrapper.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MatchResult {
	@NotNull
	MatchResultDestructured groups();

	@NotNull
	MatchGroupCollection groupCollection();

	@NotNull
	List<String> groupValues();

	@NotNull
	String getValue();

	@Nullable
	MatchResult next();

	@NotNull
	IntRange2 range();

	final class MatchResultCompanion {
		@NotNull
		public static MatchResultDestructured destructured(@NotNull MatchResult matchResult) {
			// Creates a new wrapper on every call. The wrapper keeps only the match and reads
			// group values from it each time a component is asked for.
			return new MatchResultDestructured(matchResult);
		}
	}

	final class MatchResultDestructured {
		@NotNull
		private final MatchResult match;

		public MatchResultDestructured(@NotNull MatchResult match) {
			this.match = match;
		}

		/**
		 * Group values of the match at indices 1 to 10.
		 */
		@ComponentGetter
		private final String component1() {
			// Index 0 is skipped here, as in getMatchedGroups. When the match has fewer values
			// than the index, List.get throws IndexOutOfBoundsException.
			return getMatch().groupValues().get(1);
		}

		@ComponentGetter
		private final String component2() {
			return getMatch().groupValues().get(2);
		}

		@ComponentGetter
		private final String component3() {
			return getMatch().groupValues().get(3);
		}

		@ComponentGetter
		private final String component4() {
			return getMatch().groupValues().get(4);
		}

		@ComponentGetter
		private final String component5() {
			return getMatch().groupValues().get(5);
		}

		@ComponentGetter
		private final String component6() {
			return getMatch().groupValues().get(6);
		}

		@ComponentGetter
		private final String component7() {
			return getMatch().groupValues().get(7);
		}

		@ComponentGetter
		private final String component8() {
			return getMatch().groupValues().get(8);
		}

		@ComponentGetter
		private final String component9() {
			return getMatch().groupValues().get(9);
		}

		@ComponentGetter
		private final String component10() {
			return getMatch().groupValues().get(10);
		}

		@NotNull
		public final MatchResult getMatch() {
			return match;
		}

		/**
		 * Returns all group values of the match except the first one.
		 */
		@NotNull
		public final List<String> getMatchedGroups() {
			// Calls groupValues twice; when it holds a single value the result is an empty list.
			return match.groupValues().subList(1, match.groupValues().size());
		}
	}

}
