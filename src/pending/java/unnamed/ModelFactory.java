package unnamed;

/**
 * Factory that supplies ModelImpl as the presenter.
 */
public class ModelFactory extends BaseFactory {


    @Override
    public BasePresenter<? extends Presenter4> createPresenter() {
        return new ModelImpl();
    }
}
