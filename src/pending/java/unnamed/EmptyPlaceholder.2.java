package unnamed;

/**
 * Final class with no members, used as a marker type.
 */
public final class EmptyPlaceholder {}
