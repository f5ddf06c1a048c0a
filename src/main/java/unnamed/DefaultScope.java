package unnamed;

/**
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
public final class DefaultScope {
    @Jd3
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
