package unnamed;

public class DefaultPresenterFactory extends BaseFactory{
    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        // Each call returns a new DefaultPresenter; nothing is cached or shared.
        return new DefaultPresenter();
    }
}
