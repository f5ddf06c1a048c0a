package unnamed;

/**
 * A final class with no members, so it carries neither state nor behaviour.
 */
public final class EmptyMarker6 {
}
