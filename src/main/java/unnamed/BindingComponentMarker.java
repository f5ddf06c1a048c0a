/*
 * Marker interface carrying @ComponentAnnotation and declaring no members.
 */
package unnamed;

@ComponentAnnotation
interface BindingComponentMarker {}
