/*
 * Records where it was created by capturing a Throwable. It resolves a source file name once, and
 * toString describes the first frame left after the helper's filtering.
 */
package unnamed;

import java.io.Serializable;

public class StackLocation implements CallType, Serializable {
    private static final long serialVersionUID = -9054861157390980624L;
    /**
     * Shared by every instance built without an explicit helper.
     */
    private static final StackTraceFilter2 DEFAULT_HELPER = new StackTraceFilter2();
    private final StackTraceFilter2 helper;
    private final Throwable throwable;
    private final String sourceFile;

    public StackLocation() {
        this(DEFAULT_HELPER);
    }

    public StackLocation(StackTraceFilter2 helper) {
        // The new Throwable's stack trace is filled in at this point, so it reflects the code
        // constructing this object.
        this(helper, new Throwable());
    }

    public StackLocation(Throwable throwable) {
        this(DEFAULT_HELPER, throwable);
    }

    private StackLocation(StackTraceFilter2 helper, Throwable throwable) {
        this.helper = helper;
        this.throwable = throwable;
        // A null or empty trace skips the helper and uses the placeholder name.
        if (throwable.getStackTrace() != null && throwable.getStackTrace().length != 0) {
            this.sourceFile = helper.findFileName(throwable.getStackTrace(), "<unknown source file>");
        } else {
            this.sourceFile = "<unknown source file>";
        }

    }

    @Override
    public String getSourceFile() {
        return this.sourceFile;
    }

    @Override
    public String toString() {
        // Filtering runs on every call, unlike sourceFile, which is fixed at construction.
        StackTraceElement[] frames = this.helper.filterFrames(this.throwable.getStackTrace(), false);
        if (frames.length == 0) {
            return "-> at <<unknown line>>";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(frames[0].toString());
            return sb.toString();
        }
    }
}
