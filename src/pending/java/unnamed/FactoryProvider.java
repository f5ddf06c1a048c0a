/*
 * Extends XT5 so that each call to a() returns a new MediaListViewGroup.
 */
package unnamed;

public class FactoryProvider extends XT5 {
    @Override
    public MvpBasePresenter<? extends p83> a() {
        return new MediaListViewGroup();
    }
}
