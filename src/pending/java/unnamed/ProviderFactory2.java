package unnamed;

public class ProviderFactory2 extends BaseFactory {
    /**
     * Each call returns a new DefaultPresenter.
     */
    @Override
    public BasePresenter<? extends Presenter4> createPresenter() {
        return new DefaultPresenter();
    }
}
