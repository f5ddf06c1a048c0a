/*
 * Reports the events of one test description to a JUnit RunNotifier. Each fire method passes the
 * stored description to the matching notifier call. Failures are wrapped in a FailureWrapper
 * together with that description. A MultipleFailureException is unpacked so that each contained
 * failure goes back through fireFailure and is reported on its own, which also flattens nested
 * ones.
 */
package unnamed;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runners.model.MultipleFailureException;
import org.junit.runner.notification.RunNotifier;

public class JUnitNotifierAdapter {
    private final DescriptionNode description;
    private final RunNotifier notifier;

    public JUnitNotifierAdapter(RunNotifier notifier, DescriptionNode description2) {
        this.notifier = notifier;
        this.description = description2;
    }

    private void fireMultipleFailures(MultipleFailureException e) {
        for (Throwable throwable : e.getFailures()) {
            fireFailure(throwable);
        }
    }

    public void fireAssumptionFailed(AssumptionViolatedException failure) {
        this.notifier.fireAssumptionFailed(new FailureWrapper(this.description, failure));
    }

    public void fireFailure(Throwable throwable) {
        // For example, a MultipleFailureException holding two assertion errors produces two
        // notifier failure calls, not one.
        if (throwable instanceof MultipleFailureException) {
            fireMultipleFailures((MultipleFailureException) throwable);
        } else {
            this.notifier.fireFailure(new FailureWrapper(this.description, throwable));
        }
    }

    public void fireTestStarted() {
        this.notifier.fireTestStarted(this.description);
    }

    public void fireTestFinished() {
        this.notifier.fireTestFinished(this.description);
    }

    public void fireTestIgnored() {
        this.notifier.fireTestIgnored(this.description);
    }

    public void fireTestAborted() {
        this.notifier.fireTestAborted(this.description);
    }

    public void fireTestRunFinished() {
        this.notifier.fireTestRunFinished(this.description);
    }
}
