package unnamed;

/**
 * Every call returns a new SearchViewCommands.
 */
public class DefaultPresenterFactory2 extends BaseFactory {

    @Override
    public BaseViewState<? extends Presenter4> createPresenter() {
        return new SearchViewCommands();
    }
}
