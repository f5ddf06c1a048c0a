package unnamed;

/**
 * Declares no fields or methods; the implicit public constructor is its only member.
 */
public final class EmptyMarker {
}
