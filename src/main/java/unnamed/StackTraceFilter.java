/*
 * Single-method predicate that accepts or rejects one stack trace element.
 */
package unnamed;

public interface StackTraceFilter {
    boolean accept(StackTraceElement element);
}
