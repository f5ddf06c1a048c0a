package unnamed;

public class ProviderFactory extends BaseFactory {
    @Override
    public MvpViewState<? extends Presenter4> createPresenter() {
        return new FileListViewState();
    }
}
