/*
 * Matches an iterable only when the wrapped item matcher accepts each of its elements, and on a
 * failure reports just the first rejected element through that matcher's own mismatch text.
 */
package unnamed;

import org.hamcrest.Matcher;

public class EveryItemMatcher<T> extends TypeSafeDiagnosingMatcher<Iterable<T>> {
    private final Matcher<? super T> itemMatcher;

    public EveryItemMatcher(Matcher<? super T> itemMatcher) {
        this.itemMatcher = itemMatcher;
    }

    @Factory
    public static <U> Matcher<Iterable<U>> everyItem(Matcher<U> itemMatcher) {
        // Narrows the caller's Matcher<U> to a matcher of Iterable<U>.
        return new EveryItemMatcher<U>(itemMatcher);
    }

    @Override
    public void describeTo(Description description) {
        // A wrapped matcher that describes itself as "positive" gives "every item is positive".
        description
                .appendText("every item is ")
                .appendDescriptionOf(itemMatcher);
    }

    @Override
    public boolean matchesSafely(Iterable<T> iterable, Description mismatchDescription) {
        // Stops at the first rejected item, so the mismatch text covers only that item. An empty
        // iterable always matches.
        for (T item : iterable) {
            if (!itemMatcher.matches(item)) {
                mismatchDescription.appendText("an item ");
                itemMatcher.describeMismatch(item, mismatchDescription);
                return false;
            }
        }

        return true;
    }
}
