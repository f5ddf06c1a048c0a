package unnamed;

/**
 * Factory for the presenter of this screen.
 */
public class TrashBinPresenterFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        // Returns a LoginViewBroadcaster, not a TrashBinPresenter.
        return new LoginViewBroadcaster();
    }
}
