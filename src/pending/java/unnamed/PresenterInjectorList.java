/*
 * Supplies two presenter bindings for PhotoAlbumQuickScrollFragment: one for its presenter field
 * and one for its previewCachePresenter field. Each binding names its field, uses LOCAL scope with
 * a null third argument, and creates a fresh presenter. It then assigns a presenter into the
 * fragment by casting it to the field's type.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;

public class PresenterInjectorList extends BaseBindingProvider<PhotoAlbumQuickScrollFragment> {
    @Override
    public List<PresenterBindingBase<PhotoAlbumQuickScrollFragment>> createFieldInjectors() {
        // The list is sized for exactly the two bindings added below, in this order.
        List<PresenterBindingBase<PhotoAlbumQuickScrollFragment>> list = new ArrayList<>(2);
        list.add(new PresenterInjector());
        list.add(new PreviewCachePresenterInjector());
        return list;
    }

    public class PresenterInjector extends PresenterBindingBase<PhotoAlbumQuickScrollFragment> {
        public PresenterInjector() {
            super("presenter", PresenterScope.LOCAL, null, PhotoAlbumQuickScrollPresenter.class);
        }

        @Override
        public void assign(PhotoAlbumQuickScrollFragment delegated, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            delegated.presenter = (PhotoAlbumQuickScrollPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(PhotoAlbumQuickScrollFragment delegated) {
            // The fragment argument is not used, and every call builds a new presenter.
            return new PhotoAlbumQuickScrollPresenter();
        }
    }

    public class PreviewCachePresenterInjector extends PresenterBindingBase<PhotoAlbumQuickScrollFragment> {
        public PreviewCachePresenterInjector() {
            super("previewCachePresenter", PresenterScope.LOCAL, null, PreviewCachePresenter.class);
        }

        @Override
        public void assign(PhotoAlbumQuickScrollFragment delegated, MvpPresenter presenter) {
            delegated.previewCachePresenter = (PreviewCachePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(PhotoAlbumQuickScrollFragment delegated) {
            return new PreviewCachePresenter();
        }
    }
}
