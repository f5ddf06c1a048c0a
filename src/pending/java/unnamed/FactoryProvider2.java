package unnamed;

public class FactoryProvider2 extends BaseFactory {
    public FactoryProvider2() {
    }

    @Override
    public BasePresenter2<? extends Presenter4> createPresenter() {
        // Every call returns a new Presenter2Impl, and no instance is reused.
        return new Presenter2Impl();
    }
}
