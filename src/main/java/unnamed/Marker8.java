/*
 * Member-less marker interface whose only content is ComponentAnnotation.
 */
package unnamed;

@ComponentAnnotation
interface Marker8 {
}
