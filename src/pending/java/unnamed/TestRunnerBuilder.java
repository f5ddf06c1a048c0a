/*
 * Implements the runner factory by wrapping each given test class model in a new TestRunner2.
 */
package unnamed;

import org.junit.runners.model.InitializationError;

public class TestRunnerBuilder implements RunnerFactory {

    @Override
    public DelegateRunner createRunner(TestClassModel klass) throws InitializationError {
        return new TestRunner2(klass);
    }
}
