package unnamed;

/**
 * Adds nothing to BaseViewModel.
 */
public final class EmptyViewModel extends BaseViewModel {
}
