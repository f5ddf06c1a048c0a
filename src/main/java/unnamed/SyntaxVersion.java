/*
 * Enum of three syntax versions, declared in the order PROTO2, PROTO3, EDITIONS.
 */
package unnamed;

public enum SyntaxVersion {
    PROTO2,
    PROTO3,
    EDITIONS,
}
