/*
 * Supplies presenters by constructing a new PhotoViewPresenterView on each createPresenter call.
 */
package unnamed;

public class ControllerFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends BaseView> createPresenter() {
        return new PhotoViewPresenterView();
    }
}
