package unnamed;

/**
 * Has no fields, constructors or methods beyond the default ones.
 */
public final class EmptyPlaceholder {}
