/*
 * Overrides the base factory's presenter hook to supply a gallery presenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * Factory that supplies a GalleryMvpPresenter.
 */
public class ComponentFactory2 extends BaseFactory{

    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter()
    {
        // Each call builds a new presenter; none is cached.
        return new GalleryMvpPresenter();
    }

}
