/*
 * Enumerates three constants, NONE, SKIP and READ, with no fields or behaviour of their own.
 */
package unnamed;

public enum ReadAction {

    NONE,

    SKIP,

    READ
}
