package unnamed;

/**
 * evaluate declares Throwable, so implementations can rethrow errors and checked exceptions
 * unchanged.
 */
public abstract class TestStatement {
    /**
     * Run the action defined by this statement, throwing an exception if it
     * fails.
     */
    public abstract void evaluate() throws Throwable;
}
