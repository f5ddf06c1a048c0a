/*
 * Records the target of each invocation it hears about. Later it asks StubbingFinder for unused
 * stubbings among those targets. If any are found, it reports one Failure for the test class.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import org.junit.runner.notification.Failure;
import org.mockito.stubbing.Stubbing;
import org.mockito.invocation.Invocation;

/**
 * Collects objects and reports the unused Mockito stubbings found among them.
 */
public class UnusedStubbingDetector implements InvocationListener {

    private List<Object> invocations = new LinkedList<Object>();

    @Override
    public void onInvocation(Object target, Invocation invocation) {
        // Only the target is kept and the Invocation is discarded, so the list grows by one entry
        // per call.
        invocations.add(target);
    }

    public void reportUnnecessaryStubbings(Class<?> testClass, Reporter reporter) {
        Collection<Stubbing> stubbings = new StubbingFinder().findUnused(invocations);
        // When nothing is unused, nothing is reported.
        if (stubbings.isEmpty()) {
            return;
        }

        Message2 message = Message2.create(testClass, "unnecessary Mockito stubbings");
        reporter.report(new Failure(message, UnusedStubbingErrors.create(testClass, stubbings)));
    }
}
