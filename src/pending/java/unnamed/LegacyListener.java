package unnamed;

/**
 * Marker interface with no members beyond BaseListener.
 */
@Deprecated
public interface LegacyListener extends BaseListener {
}
