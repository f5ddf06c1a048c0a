/*
 * Empty interface whose only content is the ComponentAnnotation marker.
 */
package unnamed;

@ComponentAnnotation
interface Marker24 {}
