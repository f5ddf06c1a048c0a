package unnamed;

/**
 * Final view model type with no members of its own.
 */
public final class PlaceholderHolder2 extends BaseViewModel {
}
