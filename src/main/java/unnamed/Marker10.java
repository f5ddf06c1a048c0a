/*
 * Declares an empty marker interface that carries ComponentAnnotation.
 */
package unnamed;

@ComponentAnnotation
interface Marker10 {}
