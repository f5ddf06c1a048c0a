package unnamed;

/**
 * View model with no state of its own, relying entirely on BaseViewModel.
 */
public final class EmptyHolder16 extends BaseViewModel {
}
