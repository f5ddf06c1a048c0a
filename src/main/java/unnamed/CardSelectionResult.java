/*
 * Enum of four constants with no fields or methods of its own.
 */
package unnamed;

public enum CardSelectionResult {
    SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED
}
