/*
 * Package-private empty interface tagged with MarkerAnnotation and TypeAnnotation.
 */
package unnamed;

@MarkerAnnotation
@TypeAnnotation
interface MarkedInterface {
}
