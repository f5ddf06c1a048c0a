/*
 * Interface for one step that turns a stack trace filter into another.
 */
package unnamed;

public interface Transformer {
    StackTraceFilter transform(StackTraceFilter filter);
}
