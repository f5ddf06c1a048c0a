/*
 * Contract reporting an active state and a session that may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Preferences {
    boolean isActive();

    @Nullable
    Session getSession();
}
