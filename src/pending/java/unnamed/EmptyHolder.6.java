package unnamed;

/**
 * Has no fields or methods, so its instances carry no data.
 */
public final class EmptyHolder {
}
