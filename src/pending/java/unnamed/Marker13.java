/*
 * Memberless package-private marker interface carrying two annotations.
 */
package unnamed;

@Keep3
@KotlinMarker
interface Marker13 {
}
