/*
 * Wraps a test statement so that it passes only when the statement throws the expected type or a
 * subtype. Any other throwable is rethrown, wrapped in an Exception naming both types. A normal
 * return becomes an AssertionError.
 */
package unnamed;

import org.junit.internal.AssumptionViolatedException;

public class ExpectedExceptionStatement extends TestStatement {
    private final TestStatement statement;
    private final Class<? extends Throwable> expectedType;

    public ExpectedExceptionStatement(TestStatement statement, Class<? extends Throwable> expectedType) {
        this.statement = statement;
        this.expectedType = expectedType;
    }

    @Override
    public void evaluate() throws Exception {
        try {
            statement.evaluate();
        } catch (AssumptionViolatedException e) {
            // An unexpected assumption failure is rethrown unwrapped, so the test still counts as
            // skipped rather than failed.
            if (expectedType.isAssignableFrom(e.getClass())) {
                return;
            } else {
                throw e;
            }
        } catch (Throwable actual) {
            if (expectedType.isAssignableFrom(actual.getClass())) {
                return;
            } else {
                String message = "Unexpected exception, " + "expected<" + expectedType.getName()
                        + "> but was<" + actual.getClass().getName() + ">";
                throw new Exception(message, actual);
            }
        }
        // This line is reached only when the wrapped statement returned without throwing.
        throw new AssertionError("Expected exception: " + expectedType.getName());
    }
}
