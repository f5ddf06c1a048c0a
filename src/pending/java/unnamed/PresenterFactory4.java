package unnamed;

public class PresenterFactory4 extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        // Each call returns a new FileViewBroadcaster, and no instance is reused.
        return new FileViewBroadcaster();
    }
}
