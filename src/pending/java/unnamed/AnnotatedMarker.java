/*
 * Declares an empty package-private interface that carries only two marker annotations.
 */
package unnamed;

@KeepMarker
@KotlinMarker
interface AnnotatedMarker {
}
