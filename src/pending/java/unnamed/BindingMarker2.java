/*
 * Package-private marker interface with no members, itself tagged with InterfaceMarker.
 */
package unnamed;

@InterfaceMarker
interface BindingMarker2 {}
