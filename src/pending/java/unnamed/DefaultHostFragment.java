package unnamed;

/**
 * Declares no members; all behavior comes from BaseViewModel.
 */
public final class DefaultHostFragment extends BaseViewModel {
}
