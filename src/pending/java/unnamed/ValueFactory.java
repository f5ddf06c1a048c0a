package unnamed;

public class ValueFactory extends BaseFactory {

    @Override
    public BasePresenter<? extends Presenter4> createPresenter() {
        // Every call returns a new presenter instance; nothing is cached here.
        return new InstaPickViewState();
    }
}
