/*
 * Package-private marker interface carrying @ComponentAnnotation; it declares no methods.
 */
package unnamed;

@ComponentAnnotation
interface InjectionMarker {
}
