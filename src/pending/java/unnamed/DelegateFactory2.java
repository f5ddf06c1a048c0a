package unnamed;

public class DelegateFactory2 extends BaseFactory {
    @Override
    public PresenterBase<? extends Presenter4> createPresenter() {
        return new DefaultPresenter();
    }
}
