package unnamed;

/**
 * Final with no members, so only the type itself can be used.
 */
public final class EmptyPlaceholder {
}
