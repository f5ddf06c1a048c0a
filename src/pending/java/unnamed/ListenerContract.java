/*
 * Declares no members of its own; it only extends KotlinIteratorMarker.
 */
package unnamed;

public interface ListenerContract extends KotlinIteratorMarker {
}
