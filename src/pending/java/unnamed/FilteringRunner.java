/*
 * Wraps another org.junit.runner.c and narrows what its h() returns using a TestFilter.
 */
package unnamed;

import org.junit.runner.manipulation.NoTestsRemainException;

/**
 * A delegating {@link org.junit.runner.c} that represents the subset of tests allowed by a {@link
 * TestFilter}.
 */
public final class FilteringRunner extends org.junit.runner.c {

    private final org.junit.runner.c delegate;

    private final TestFilter filter;

    public FilteringRunner(org.junit.runner.c delegate, TestFilter filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override
    public DelegateRunner h() {
        try {
            // The filter is applied to the delegate's result in place, and that same object is
            // returned. On NoTestsRemainException, an ErrorRunner whose message names
            // filter.describe() and the delegate is returned instead.
            DelegateRunner unfilteredDescription = delegate.h();
            filter.apply(unfilteredDescription);
            return unfilteredDescription;
        } catch (NoTestsRemainException e) {
            String message =
                    String.format(
                            "No tests found matching %s from %s", filter.describe(), delegate.toString());
            return new ErrorRunner(TestFilter.class, new Exception(message));
        }
    }
}
