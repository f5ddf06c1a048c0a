/*
 * Base matcher that gives subclasses default mismatch reporting and string output, and keeps reset
 * a no-op.
 */
package unnamed;

import java.lang.Deprecated;

public abstract class AbstractMatcher<T> implements Matcher<T> {

    /**
     * Final no-op, so subclasses cannot give reset any behaviour.
     */
    @Override
    @Deprecated
    public final void reset() { }

    @Override
    public void describeMismatch(Object item, ValueFormatter valueFormatter) {
        // Labels the raw item "was "; subclasses can override this for richer detail.
        valueFormatter.withName("was ").withValue(item);
    }

    @Override
    public String toString() {
        return StringFormatter.describe(this);
    }

}
