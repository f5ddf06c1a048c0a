/*
 * Lists two input kinds, numeric and time, with no behaviour attached.
 */
package unnamed;

public enum InputKind {
    NUMERIC, TIME
}
