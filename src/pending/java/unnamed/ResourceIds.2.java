package unnamed;

/**
 * Resource id constants.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Id {

        /**
         * A compile-time constant is inlined into callers, so changing it requires recompiling
         * them.
         */
        public static final int ID = 2131362149;

        private Id() {
        }
    }

}
