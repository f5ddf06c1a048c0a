/*
 * Factory whose create returns a new CoverEditViewState as presenter.
 */
package unnamed;

public class ConverterProvider extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends PresenterView> create() {
        return new CoverEditViewState();
    }
}
