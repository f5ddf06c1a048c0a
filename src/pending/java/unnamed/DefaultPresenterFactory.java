package unnamed;

/**
 * Factory that supplies the default presenter implementation.
 */
public class DefaultPresenterFactory extends BaseFactory {
    public DefaultPresenterFactory() {
    }

    @Override
    public MvpBasePresenter<? extends Presenter4> createFactory() {
        return new PresenterFactoryImpl();
    }
}
