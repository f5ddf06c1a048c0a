/*
 * Test rule that lets a test declare the throwable it expects. apply wraps the next statement in
 * ExpectedStatement. The expect methods add matchers to a shared collector, and isExpecting defers
 * to the collector's expectsThrowable. When the statement throws, the throwable is rethrown if
 * nothing is expected, or else asserted against the collector's combined matcher. Finishing
 * without a throw while expecting fails with expectedMessage.
 */
package unnamed;

import java.lang.Deprecated;

public class ExpectedExceptionRule
        implements Ms5 {

    private final ExpectedErrorCollector collector = new ExpectedErrorCollector();
    /**
     * Has one %s slot, filled with the text form of the combined matcher; a withMessage string
     * without %s simply drops that argument.
     */
    private String expectedMessage = "Expected test to throw %s";


    private void failWithMessage() throws AssertionError {
        MathUtils2.fail(this.buildFailureMessage());
    }

    private void handleThrowable(Throwable throwable)
            throws Throwable {
        // With no expectation the throwable propagates unchanged.
        if (!this.isExpecting()) {
            throw throwable;
        } else {
            MathUtils2.assertThat(throwable, this.collector.build());
        }
    }

    private String buildFailureMessage() {
        Object[] args = new Object[1];
        args[0] = StringFormatter.asString(this.collector.build());
        return String.format(this.expectedMessage, args);
    }


    @Deprecated
    public static ExpectedExceptionRule create() {
        return new ExpectedExceptionRule();
    }

    private ExpectedExceptionRule() {
    }

    /**
     * description is unused. The wrapper reads the rule's matchers at evaluation time, so
     * expectations added inside the test body still count.
     */
    public TestStatement apply(TestStatement next, DescriptionNode description) {
        return new ExpectedExceptionRule.ExpectedStatement(next);
    }

    public void addMatcher(HL2<?> matcher) {
        this.collector.add(matcher);
    }

    public void expect(Class<? extends Throwable> type) {
        this.addMatcher(gv0.C(type));
    }

    public void expectCause(HL2<?> expectedCause) {
        this.addMatcher(ExceptionMatchers.hasCause(expectedCause));
    }


    public void expectMessageMatcher(HL2<String> substringMatcher) {
        this.addMatcher(StringMatchers.hasMessage(substringMatcher));
    }


    public void expectMessage(String substring) {
        this.expectMessageMatcher(gv0.s(substring));
    }


    @Deprecated
    public ExpectedExceptionRule ignoreDeprecatedAssumption() {
        return this;
    }

    @Deprecated
    public ExpectedExceptionRule ignoreDeprecatedCheck() {
        return this;
    }

    public final boolean isExpecting() {
        return this.collector.expectsThrowable();
    }

    public ExpectedExceptionRule withMessage(String message) {
        this.expectedMessage = message;
        return this;
    }

    private class ExpectedStatement extends TestStatement {
        private final TestStatement next;

        public ExpectedStatement(TestStatement next) {
            this.next = next;
        }

        public void evaluate() throws Throwable {
            try {
                this.next.evaluate();
            } catch (Throwable e) {
                ExpectedExceptionRule.this.handleThrowable(e);
                // Returning here skips the no-throw check below, since the throw has already gone
                // through handleThrowable.
                return;
            }

            if (ExpectedExceptionRule.this.isExpecting()) {
                ExpectedExceptionRule.this.failWithMessage();
            }

        }
    }
}
