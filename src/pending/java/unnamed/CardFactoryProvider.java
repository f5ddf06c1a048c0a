package unnamed;

/**
 * Factory whose createAdapter returns a new LoginViewState on every call.
 */
public class CardFactoryProvider extends BaseFactory  {
    @Override
    public MvpBasePresenter<? extends Presenter4> createAdapter() {
        return new LoginViewState();
    }
}
