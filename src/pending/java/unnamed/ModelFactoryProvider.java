package unnamed;

public class ModelFactoryProvider extends BaseFactory {
    @Override
    public BasePresenter2<? extends ModelType> createPresenter() {
        // Each call builds a new ModelFactory; none is cached or shared.
        return new ModelFactory();
    }
}
