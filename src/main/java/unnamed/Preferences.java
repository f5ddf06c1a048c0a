package unnamed;

public interface Preferences {
    boolean isActive();

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    Session getSession();
}
