package unnamed;

/**
 * Each create call returns a new ComponentPresenter, never a shared one.
 */
public class ComponentFactory3 extends BaseFactory {
    @Override
    public ScreenPresenter<? extends Presenter4> create() {
        return new ComponentPresenter();
    }
}
