package unnamed;

/**
 * Has no members; it only serves as a type.
 */
public final class EmptyPlaceholder {
}
