/*
 * Empty package-private interface whose only content is the KotlinMarker annotation.
 */
package unnamed;

@KotlinMarker
interface Marker15 {
}
