package unnamed;

/**
 * 空Holder
 */
public final class EmptyHolder35 {
}
