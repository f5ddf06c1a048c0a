/*
 * Marks a test runner and two nested variants as deprecated without changing behavior: each
 * override and constructor forwards its arguments unchanged to DelegatingTestRunner, so filtering,
 * sorting and describing work exactly as in the superclass.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.junit.runner.manipulation.NoTestsRemainException;
import java.lang.Deprecated;

/** @deprecated */
@Deprecated
public class LegacyJUnitRunner extends DelegatingTestRunner {
    /**
     * Passes the test class straight up; any InvocationTargetException comes from the superclass
     * constructor.
     */
    public LegacyJUnitRunner(Class<?> klass) throws InvocationTargetException {
        super(klass);
    }

    @Override
    @Deprecated
    public void filter(TestFilter filter) throws NoTestsRemainException {
        // Any NoTestsRemainException from the superclass propagates unchanged.
        super.filter(filter);
    }

    @Override
    @Deprecated
    public void sort(ir4 sorter) {
        super.sort(sorter);
    }

    @Override
    @Deprecated
    public DescriptionNode getDescription() {
        return super.getDescription();
    }

    /** @deprecated */
    @Deprecated
    public static class LegacyJUnitRunnerB extends LegacyJUnitRunner {
        public LegacyJUnitRunnerB(Class<?> klass) throws InvocationTargetException {
            super(klass);
        }
    }

    /** @deprecated */
    @Deprecated
    public static class LegacyJUnitRunnerA extends LegacyJUnitRunner {
        public LegacyJUnitRunnerA(Class<?> klass) throws InvocationTargetException {
            super(klass);
        }
    }
}
