package unnamed;

/**
 * Interface for types that have a {@link #getLabel() label} string.
 */
public interface Labeled
{
    /**
     * @return The label string of this entry.
     */
    String getLabel();
}
