/*
 * AssertionError that saves its stack trace before StackTraceTrimmer.trim runs. A second
 * constructor puts a new message in front of a wrapped error's message and keeps both of that
 * error's traces.
 */
package unnamed;

public class ChainedAssertionError extends AssertionError {

    private static final long serialVersionUID = 1L;

    private final StackTraceElement[] savedStackTrace;

    public ChainedAssertionError(String detailMessage) {
        super(detailMessage);
        // getStackTrace returns a copy, so later changes to this error's trace leave the saved
        // array as it was.
        savedStackTrace = getStackTrace();
        new StackTraceTrimmer().trim(this);
    }

    public ChainedAssertionError(ChainedAssertionError chainedAssertionError, String detailMessage) {
        // The new text comes first, then a newline, then the wrapped error's message.
        super(detailMessage + "\n" + chainedAssertionError.getMessage());
        setStackTrace(chainedAssertionError.getStackTrace());
        savedStackTrace = chainedAssertionError.getSavedStackTrace();
    }
    
    public StackTraceElement[] getSavedStackTrace() {
        return savedStackTrace;
    }

}
