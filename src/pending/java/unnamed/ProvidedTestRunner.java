/*
 * Runs a test class through a BaseTestClassRunner delegate that gives each test instance a
 * resource from the supplied provider. When an instance is created, withInstance fetches and
 * registers a fresh resource and stores it, with the instance, in fields shared with a listener.
 * That listener is added before the delegate runs. It remembers any failure, and when a test
 * finishes it releases the resource, records the outcome on it and clears the current test.
 * filter, run and getDescription forward to the delegate unchanged.
 */
package unnamed;

import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runners.model.InitializationError;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;

public class ProvidedTestRunner implements TestRunner {
    private final BaseTestClassRunner delegate;

    public ProvidedTestRunner(Class<?> testClass, final Provider<TestResource> provider) throws InitializationError {

        delegate = new BaseTestClassRunner(testClass) {
            public Object testInstance;
            private TestResource testResource;

            @Override
            public void run(RunNotifier notifier)
            {
                // Added before super.run so the listener receives the test events of this run.
                notifier.addListener(new RunListener()
                {
                    Throwable failure;
                    private boolean assumptionFailed;

                    @Override
                    public void testAssumptionFailure(DescriptionNode description) throws Exception
                    {
                        assumptionFailed = true;
                    }

                    @Override
                    public void testFailure(FailureWrapper failure) throws Exception
                    {
                        this.failure = failure.getThrowable();
                        // The resource is released once, in testFinished.
                    }

                    @Override
                    public void testFinished(DescriptionNode description) throws Exception {
                        try {
                            // testResource stays null until withInstance has run; in that case
                            // only the current test is cleared.
                            if (testResource != null) {
                                TestContextManager.getInstance().releaseResource(testResource);
                                // The record holds the instance, the test name and the last
                                // failure the listener stored.
                                testResource.record(new FailureRecord(testInstance, description
                                        .getTestName(), failure));
                            }
                            TestContextManager.clearCurrentTest();
                        }
                        catch (Throwable t) {
                            // A fault while releasing, recording or clearing is reported as a
                            // failure of the finished test instead of being thrown out of the
                            // listener.
                            notifier.fireTestFailure(new FailureWrapper(description, t));
                        }
                    }
                });

                super.run(notifier);
            }

            @Override
            protected TestStatement withInstance(final TestMethod method, final Object instance,
                    final TestStatement statement){
                testInstance = instance;
                // Runs once per test instance, so each test gets its own resource, which replaces
                // the one held in the field.
                testResource = provider.get();
                TestContextManager.getInstance().registerResource(testResource);
                TestInstanceTracker.track(instance);
                return super.withInstance(method, instance, statement);
            }
        };
    }

    @Override
    public void filter(TestFilter filter) throws NoTestsRemainException {
        delegate.filter(filter);
    }

    @Override
    public void run(RunNotifier notifier) {
        delegate.run(notifier);
    }

    @Override
    public DescriptionNode getDescription() {
        return delegate.getDescription();
    }
}
