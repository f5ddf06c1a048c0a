package unnamed;

import java.util.Collection;
import org.jetbrains.annotations.Nullable;

/**
 * A collection of the groups captured by a regular expression match.
 */
public interface MatchGroupCollection extends Collection<MatchGroup>, KotlinIteratorMarker {

    /**
     * Returns the group at the given index.
     *
     * @return A matched group or null if no group was captured at that index.
     */
    @Nullable
    MatchGroup get(int index);

}
