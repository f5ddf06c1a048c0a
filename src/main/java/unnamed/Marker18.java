/*
 * Declares the empty interface ModuleRegistry, tagged with TypeMarker.
 */
package unnamed;

@TypeMarker
interface ModuleRegistry {
}
