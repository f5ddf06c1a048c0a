/*
 * Declares a final class with no fields or methods, carrying no behavior.
 */
package unnamed;

public final class EmptyMarker19 {
}
