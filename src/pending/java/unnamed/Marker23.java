/*
 * Declares an empty package-private interface carrying the Tagged annotation.
 */
package unnamed;

@Tagged
interface Marker23 {
}
