package unnamed;

/**
 * Creates assertion error based on the wanted and actual values
 */
public class AssertionErrors {

    /**
     * Probed once at class load. The result holds for the life of the class.
     */
    private static final boolean ASSERTION_ENABLED = isAssertionSupported();

    private AssertionErrors() {
    }

    // Probes whether the comparison error can be created at all
    private static boolean isAssertionSupported() {
        // Any Throwable, including linkage errors, counts as unsupported.
        try {
            ComparisonErrorFactory.create("message", "wanted", "actual");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static AssertionError newAssertionError(String message, String expected, String actual) {
        if (ASSERTION_ENABLED) {
            return newComparisonError(message, expected, actual);
        }
        // The fallback keeps only the message. Expected and actual are dropped.
        return new MessageOnlyAssertionError(message);
    }

    private static AssertionError newComparisonError(String message, String expected, String actual) {
        return ComparisonErrorFactory.create(message, expected, actual);
    }

    /**
     * Creates the error carrying wanted and actual values; used only after the probe above succeeded.
     */
    private static class ComparisonErrorFactory {
        static AssertionError create(String message, String expected, String actual) {
            return new WantedActualAssertionError(message, expected, actual);
        }
    }

}
