/*
 * Enumerates four constants, START, END, TOP and BOTTOM, with no other state or behavior.
 */
package unnamed;

public enum Anchor {
    START,
    END,
    TOP,
    BOTTOM;
}
