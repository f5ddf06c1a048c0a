/*
 * Supplies a list of target entries, one target and a deprecated legacy target.
 */
package unnamed;

import java.util.List;
import java.lang.Deprecated;

public interface TargetSource {
    List<TargetEntry> getTargets();

    Target getTarget();
	
	@Deprecated
	LegacyTarget getLegacyTarget();
}
