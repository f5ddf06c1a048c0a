/*
 * Hamcrest string matcher that accepts strings ending with the stored suffix; endingWith is a
 * static shorthand for the constructor.
 */
package unnamed;

import org.hamcrest.Matcher;

public class EndingWithMatcher extends StringMatcher {

    public EndingWithMatcher(final String suffix) {
        super(suffix);
    }

    @MethodMarker
    public static Matcher<String> endingWith(final String suff) {
        return new EndingWithMatcher(suff);
    }

    @Override
    protected boolean matches(final String item) {
        // String.endsWith returns true for an empty suffix, so an empty suffix matches every
        // string.
        return item.endsWith(suffix);
    }

    @Override
    protected String describe() {
        return "ending with";
    }

}
