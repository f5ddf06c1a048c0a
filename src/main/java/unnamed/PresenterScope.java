package unnamed;

/**
 * Lifetime of presenter.
 */
public enum PresenterScope
{
    /**
     * Declaration order fixes ordinal(), so reordering changes any ordinal-based comparison.
     */
    LOCAL,
    WEAK,
    GLOBAL
}
