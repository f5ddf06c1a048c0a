package unnamed;

/**
 * Interface for classes that provide a version.
 */
public interface Versioned
{
    /**
     * Returns the version of the implementing class, as each implementation defines it.
     */
    public Version version();
}
