package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runners.model.MultipleFailureException;
import org.hamcrest.Matcher;

/**
 * A JUnit rule that collects and reports multiple errors in one test method.
 */
public class ErrorCollectorRule extends AbstractTestRule {
    /**
     * Errors are kept in the order they were added; afterEvaluate reports them all together.
     */
    private List<Throwable> errors = new ArrayList<Throwable>();

    /**
     * Verifies that no failures have been collected.
     */
    @Override
    protected void afterEvaluate() throws Throwable {
        // Throws when the list is non-empty: a single error on its own, several wrapped together.
        MultipleFailureException.assertEmpty(errors);
    }

    /**
     * Adds a Throwable to the table.  Execution continues, but the test will fail at the end.
     */
    public void addError(Throwable error) {
        // Rejected at once so a null never reaches the list and hides the real failure at the end.
        if (error == null) {
            throw new NullPointerException("Error cannot be null");
        }
        // Wrapped so a skipped assumption fails the test instead of marking it ignored.
        if (error instanceof AssumptionViolatedException) {
            // Assumption failures are recorded as assertion failures, keeping the original as cause.
            AssertionError wrapper =
                    new AssertionError(error.getMessage());
            wrapper.initCause(error);
            errors.add(wrapper);
        } else {
            errors.add(error);
        }
    }

    /**
     * Adds a failure to the table if {@code callable}'s call throws an exception. Execution
     * continues, but the test will fail at the end if {@code callable}'s call threw an exception.
     */
    public <T> T runAndCollect(Callable<T> callable) {
        try {
            return callable.call();
        } catch (AssumptionViolatedException e) {
            // Assumption failures are recorded as assertion failures, keeping the original as cause.
            AssertionError wrapper = new AssertionError("Callable threw AssumptionViolatedException");
            wrapper.initCause(e);
            addError(wrapper);
        } catch (Throwable e) {
            addError(e);
        }

        return null;
    }

    /**
     * Adds a failure to the table if {@code matcher} does not match {@code value}.
     * Execution continues, but the test will fail at the end if the match fails.
     */
    public <T> void checkThat(final T value, final Matcher<T> matcher) {
        // An empty reason leaves only the matcher's own message.
        checkThatWithReason("", value, matcher);
    }

    /**
     * Adds a failure to the table if {@code matcher} does not match {@code value}.
     * The given {@code reason} will also be included in failure message.
     *
     * Execution continues, but the test will fail at the end if the match fails.
     */
    public <T> void checkThatWithReason(
            final String reason, final T object, final Matcher<T> matcher) {
        runAndCollect(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                MathUtils2.assertThat(reason, object, matcher);
                return object;
            }
        });
    }

    /**
     * Adds a failure to the table if {@code runnable} does not throw {@code throwableClass}.
     * Execution continues, but the test will fail at the end.
     */
    public void checkThrows(Class<? extends Throwable> throwableClass, ThrowingRunnable runnable) {
        // Only a missing or wrong exception, reported as an AssertionError, is collected; anything
        // else propagates.
        try {
            MathUtils2.assertThrows(throwableClass, runnable);
        } catch (AssertionError e) {
            addError(e);
        }
    }
}
