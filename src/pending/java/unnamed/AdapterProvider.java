/*
 * Factory override whose createAdapter returns a new ScreenViewState on each call.
 */
package unnamed;

public class AdapterProvider extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends ViewContract> createAdapter() {
        return new ScreenViewState();
    }
}
