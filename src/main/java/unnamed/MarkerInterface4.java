/*
 * Declares an empty package-private interface that carries the ComponentAnnotation marker and has
 * no members.
 */
package unnamed;

@ComponentAnnotation
interface MarkerInterface4 {
}
