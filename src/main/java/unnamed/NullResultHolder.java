package unnamed;

/**
 * Returns null for any argument, including null, so callers always get a null result.
 */
public final class NullResultHolder {
    @Nullable2
    @Metadata5
    public static final Object nullResult(@Nullable2 Object obj) {
        return null;
    }
}
