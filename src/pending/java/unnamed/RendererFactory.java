package unnamed;

public class RendererFactory extends BaseFactory {

    /**
     * Every call builds a new MediaListViewPresenter; nothing is cached.
     */
    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter() {
        MediaListViewPresenter presenter = new MediaListViewPresenter();
        return presenter;
    }


}
