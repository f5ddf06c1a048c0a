/*
 * A matcher whose matches returns true for every argument, null included, so it never rejects a
 * value; the static factories any and anyDescribed build instances typed as Matcher<Object>.
 */
package unnamed;

import org.hamcrest.Matcher;

/**
 * Matcher that accepts every object.
 *
 * @param <T> the type of objects this matcher can handle.
 */
public class AnyMatcher<T> extends AbstractMatcher<T> {

    private final String description;

    public AnyMatcher() {
        this("ANYTHING");
    }

    public AnyMatcher(String description) {
        this.description = description;
    }

    @MethodMarker
    @SuppressWarnings("unchecked")
    public static Matcher<Object> any() {
        return new AnyMatcher();
    }

    @MethodMarker
    public static Matcher<Object> anyDescribed(String description) {
        return new AnyMatcher(description);
    }

    @Override
    public boolean matches(Object o) {
        return true;
    }

    @Override
    public void describeTo(ValueFormatter formatter) {
        // The label shown is the constructor argument, or "ANYTHING" when the no-argument
        // constructor is used.
        formatter.withName(description);
    }
}
