/*
 * Declares five constants with no fields or behavior attached.
 */
package unnamed;

public enum OverflowStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST;

}
