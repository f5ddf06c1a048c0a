/*
 * Declares five match levels in ordinal order, NO_MATCH first, FULL_MATCH last.
 */
package unnamed;

public enum FL2 {
    NO_MATCH,
    INCONCLUSIVE,
    WEAK_MATCH,
    SOLID_MATCH,
    FULL_MATCH
}
