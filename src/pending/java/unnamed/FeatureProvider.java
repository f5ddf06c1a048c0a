package unnamed;

/**
 * Supplies ConnectedAccountsPresenter as the presenter for this feature.
 */
public class FeatureProvider extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends Presenter4> createProvider() {
        return new ConnectedAccountsPresenter();
    }
}
