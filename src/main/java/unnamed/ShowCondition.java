/*
 * Declares four constants, ordered ALWAYS, UNKNOWN, MAYBE, NEVER.
 */
package unnamed;

public enum ShowCondition {
    ALWAYS,
    UNKNOWN,
    MAYBE,
    NEVER
}
