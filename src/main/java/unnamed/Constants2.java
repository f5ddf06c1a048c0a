/*
 * Final class with no fields or methods, so it holds no constants.
 */
package unnamed;

public final class Constants2 {
}
