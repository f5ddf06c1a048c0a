/*
 * Four values: no edge, the start, the end, or both edges.
 */
package unnamed;

public enum SelectionEdge {
    NONE,
    START,
    END,
    BOTH
}
