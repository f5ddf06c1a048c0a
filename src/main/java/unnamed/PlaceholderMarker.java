/*
 * Memberless marker interface that only code in this package can refer to.
 */
package unnamed;

interface PlaceholderMarker {
}
