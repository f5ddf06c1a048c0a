/*
 * An interface with no members, carrying only two annotations.
 */
package unnamed;

@KotlinMarker
@Keep3
interface Marker12 {
}
