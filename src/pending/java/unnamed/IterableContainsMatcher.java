package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.hamcrest.Matcher;

/**
 * Matches an Iterable that contains at least one item matched by the given matcher.
 */
public class IterableContainsMatcher<T> extends TypeSafeDiagnosingMatcher<Iterable<? super T>> {
  private final Matcher<? super T> matcher;

  public IterableContainsMatcher(Matcher<? super T> matcher) {
    this.matcher = matcher;
  }

  @Override
  public void describeTo(ValueFormatter description) {
    // Writes the fixed prefix and then the item matcher's own description.
    description.withName("a collection containing ").withEntry(matcher);
  }

  @Override
  protected boolean matchesSafely(Iterable<? super T> iterable, ValueFormatter mismatchDescription) {
    boolean hasPrevious = false;
    // Stops at the first matching item, so items after it are never examined.
    for (Object item : iterable) {
      if (matcher.matches(item)) {
        return true;
      }
      // The separator goes only between mismatches, so three failing items read "m1, m2, m3" with
      // no leading comma.
      if (hasPrevious) {
        mismatchDescription.withName(", ");
      }
      // Every failing item is described, so a long iterable yields a long mismatch message.
      matcher.describeMismatch(item, mismatchDescription);
      hasPrevious = true;
    }
    // An empty iterable returns false and leaves the mismatch description untouched.
    return false;
  }

  /**
   * Creates a matcher that matches if the examined {@code Iterable<T>} contains at least
   * one item that is matched by the specified {@code itemMatcher}.
   *
   * @param itemMatcher
   *     the matcher to apply to items provided by the examined {@code Iterable<T>}
   */
  @MethodMarker
  public static <T> Matcher<Iterable<? super T>> hasItem(Matcher<? super T> itemMatcher) {
    return new IterableContainsMatcher<T>(itemMatcher);
  }

  /**
   * Creates a matcher that matches if the examined Iterable contains at least one item that is equal to the specified
   * object.
   *
   * @param item
   *     the item to compare against the items provided by the examined iterable
   */
  @MethodMarker
  public static <T> Matcher<Iterable<? super T>> hasItemValue(T item) {
    // Items are compared by equality with the given value.
    Matcher<T> matcher = EqualsMatchers.equalTo(item);
    return new IterableContainsMatcher<T>(matcher);
  }

  /**
   * Creates a matcher that matches if, for each of the specified matchers, the examined
   * {@code Iterable<T>} contains at least one item matched by it.
   *
   * @param itemsMatchers
   *     the matchers to apply to items provided by the examined {@code Iterable<T>}
   */
  @MethodMarker
  public static <T> Matcher<Iterable<T>> hasItemsMatching(final Matcher<? super T>... itemsMatchers) {
    // Sized to the number of matchers, one container matcher per item matcher.
    List<Matcher<? super Iterable<T>>> all = new ArrayList<Matcher<? super Iterable<T>>>(itemsMatchers.length);
    for (Matcher<? super T> itemsMatcher : itemsMatchers) {
      all.add(new IterableContainsMatcher<T>(itemsMatcher));
    }
    // Each matcher is checked on its own, so a single item may satisfy several of them and
    // distinct items are not required.
    return MatcherUtils.allOf(all);
  }

  /**
   * Creates a matcher that matches if the examined {@code Iterable} contains each of the specified items.
   *
   * @param items
   *     the items to compare to against the items provided by the examined iterable
   */
  @MethodMarker
  public static <T> Matcher<Iterable<T>> hasItemValues(final T... items) {
    List<Matcher<? super Iterable<T>>> all = new ArrayList<Matcher<? super Iterable<T>>>(items.length);
    for (T item : items) {
      // Each value becomes an equality-based container matcher, so duplicates in items are all
      // satisfied by one equal element.
      all.add(hasItemValue(item));
    }
    return MatcherUtils.allOf(all);
  }
}
