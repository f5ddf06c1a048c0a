package unnamed;

/**
 * Supplies DefaultPageProvider as the presenter for this screen.
 */
public class ScreenProvider2 extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends Presenter4> createProvider() {
        return new DefaultPageProvider();
    }
}
