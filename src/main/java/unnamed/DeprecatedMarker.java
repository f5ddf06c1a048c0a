/*
 * Declares an empty interface marked deprecated, with nothing to implement.
 */
package unnamed;

import java.lang.Deprecated;

@Deprecated
interface DeprecatedMarker {
}
