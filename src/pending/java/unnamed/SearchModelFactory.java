package unnamed;

public class SearchModelFactory extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        return new AlbumDetailViewState();
    }
}
