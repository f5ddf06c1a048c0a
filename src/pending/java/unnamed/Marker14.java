/*
 * An empty package-private marker interface that carries only the two annotations.
 */
package unnamed;

@KotlinMarker
@Keep3
interface Marker14 {
}
