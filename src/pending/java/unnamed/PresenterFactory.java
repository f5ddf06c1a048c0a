package unnamed;

/**
 * Always returns a new DefaultPresenter, never a shared instance.
 */
public class PresenterFactory extends XT5 {
    @Override
    public q83<? extends p83> a() {
        return new DefaultPresenter();
    }
}
