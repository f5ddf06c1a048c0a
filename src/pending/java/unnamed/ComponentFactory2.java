package unnamed;

/**
 * Factory that supplies a GalleryMvpPresenter.
 */
public class ComponentFactory2 extends BaseFactory{

    @Override
    public MvpBasePresenter<? extends Presenter4> createPresenter()
    {
        return new GalleryMvpPresenter();
    }

}
