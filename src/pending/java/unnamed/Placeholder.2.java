package unnamed;

/**
 * This class has no members.
 */
public final class Placeholder {
}
