/*
 * Marker interface that adds no members to KotlinIteratorMarker.
 */
package unnamed;

public interface Feature extends KotlinIteratorMarker {

}
