package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shortens a throwable's visible stack trace to the frames outside the mocking framework, as
 * ChainedAssertionError asks when it is built; the untrimmed trace stays with the error.
 */
public class StackTraceTrimmer {

    public void trim(Throwable throwable) {
        StackTraceElement[] frames = throwable.getStackTrace();
        List<StackTraceElement> kept = new ArrayList<>(frames.length);
        for (StackTraceElement frame : frames) {
            // Drops every frame whose class is under org.mockito. For example, frames a,
            // org.mockito.X, b become a, b.
            if (!frame.getClassName().startsWith("org.mockito.")) {
                kept.add(frame);
            }
        }
        // A trace made only of Mockito frames ends up as an empty array.
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
    }
}
