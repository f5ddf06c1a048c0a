/*
 * Two constants that choose whether a traversal runs top down or bottom up.
 */
package unnamed;

import org.apiguardian.api.API;

@API(status=API.Status.MAINTAINED, since="1.0")
public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;

}
