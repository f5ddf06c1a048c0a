/*
 * Wraps each statement so the afterEvaluate hook, empty by default, runs only after the wrapped
 * statement completes without throwing.
 */
package unnamed;

public abstract class AbstractTestRule implements TestRule {
    @Override
    public TestStatement apply(final TestStatement statement, DescriptionNode description) {
        return new TestStatement() {
            @Override
            public void evaluate() throws Throwable {
                statement.evaluate();
                afterEvaluate();
            }
        };
    }

    protected void afterEvaluate() throws Throwable {
    }
}
