/*
 * Test runner that forwards filtering, running and description requests to a runner chosen at
 * construction. The public constructor and DefaultRunner wrap the factory's default runner
 * together with the test class. ModifiedRunner wraps the modified runner the same way, while
 * SuiteRunner passes the factory's suite runner through unwrapped.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.junit.runner.manipulation.NoTestsRemainException;

public class DelegatingTestRunner extends DelegateRunner implements FilterableUnit {

    private final DelegateRunner delegate;

    public DelegatingTestRunner(Class<?> klass) throws InvocationTargetException {
        this(new WrappedRunner(new TestRunnerFactory().createDefault(klass), klass));
    }

    DelegatingTestRunner(DelegateRunner delegate) throws InvocationTargetException {
        this.delegate = delegate;
    }

    @Override
    public void filter(TestFilter filter) throws NoTestsRemainException {
        ((FilterableUnit) this.delegate).filter(filter);
    }

    @Override
    public void run(ir4 notifier) {
        this.delegate.run(notifier);
    }

    @Override
    public DescriptionNode getDescription() {
        return this.delegate.getDescription();
    }

    public static class SuiteRunner extends DelegatingTestRunner {

        public SuiteRunner(Class<?> klass) throws InvocationTargetException {
            super(new TestRunnerFactory().createSuite(klass));
        }
    }

    public static class DefaultRunner extends DelegatingTestRunner {

        public DefaultRunner(Class<?> klass) throws InvocationTargetException {
            super(new WrappedRunner(new TestRunnerFactory().createDefault(klass), klass));
        }
    }

    public static class ModifiedRunner extends DelegatingTestRunner {

        public ModifiedRunner(Class<?> klass) throws InvocationTargetException {
            super(new WrappedRunner(new TestRunnerFactory().createModified(klass), klass));
        }
    }
}
