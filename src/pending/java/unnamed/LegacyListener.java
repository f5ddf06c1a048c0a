/*
 * Deprecated marker interface that adds no members to BaseListener.
 */
package unnamed;

import java.lang.Deprecated;

@Deprecated
public interface LegacyListener extends BaseListener {
}
