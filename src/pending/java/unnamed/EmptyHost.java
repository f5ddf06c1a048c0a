package unnamed;

/**
 * View model with no members of its own; all behaviour comes from BaseViewModel.
 */
public class EmptyHost extends BaseViewModel {
}
