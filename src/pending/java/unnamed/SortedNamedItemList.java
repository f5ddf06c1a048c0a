package unnamed;

import java.util.Comparator;
import android.telecom.Logging.SessionManager;

public final class SortedNamedItemList extends RunnerVisitor implements SessionManager.SessionCallback {

    /**
     * Compares {@link DescriptionNode} item by it's name, in ascending order.
     */
    private static final Comparator<DescriptionNode> NAME_ORDER = new Comparator<DescriptionNode>() {
        @Override
        public int compare(final DescriptionNode left, final DescriptionNode right) {
            // Case-sensitive String order. A null name on either side throws NullPointerException.
            return left.getName().compareTo(right.getName());
        }
    };

    /**
     * Constructs a new sorted named item list.
     */
    public SortedNamedItemList() {
        super(NAME_ORDER);
    }

    /**
     * The config is ignored; this list serves as its own session manager.
     */
    @Override
    public SessionManager onAttach(final SessionManager.SessionConfig config) {
        return this;
    }
}
