/*
 * Holds no fields or methods and, being final, cannot be subclassed.
 */
package unnamed;

public final class PlaceholderOne {
}
