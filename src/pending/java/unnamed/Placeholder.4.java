package unnamed;

/**
 * This class has no members and no behavior.
 */
public final class Placeholder {}
