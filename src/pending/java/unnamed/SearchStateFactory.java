/*
 * Factory whose createPresenter returns a new DefaultPresenter2 on every call.
 */
package unnamed;

public class SearchStateFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends SearchStateFactory2> createPresenter() {
        return new DefaultPresenter2();
    }
}
