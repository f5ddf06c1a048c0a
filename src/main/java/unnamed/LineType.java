/*
 * Three kinds a line can be: data, comment or empty.
 */
package unnamed;

public enum LineType {
    DATA,
    COMMENT,
    EMPTY
}
