/*
 * Overrides a() to return a new DefaultPresenter on each call.
 */
package unnamed;

public class PresenterFactory extends XT5 {
    @Override
    public MvpBasePresenter<? extends p83> a() {
        return new DefaultPresenter();
    }
}
