/*
 * Registers the three presenters that TrashBinFragment holds, for a binding framework built on
 * MvpPresenter. getBindings returns a new list on each call, with one binding per fragment field
 * in a fixed order. Each binding names its field, uses LOCAL scope, states the presenter class,
 * and creates a fresh presenter without consulting the fragment. On bind, each binding stores the
 * given presenter into the matching fragment field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;
import tr.com.sysabex.ui.trash.TrashBinFragment;

public class PresenterBindings4 extends BaseBindingProvider<TrashBinFragment> {

    @Override
    public List<PresenterBindingBase<TrashBinFragment>> getBindings() {
        // Capacity 3 matches the number of bindings added below; the bindings are inner,
        // non-static classes, so each one is tied to this provider instance.
        List<PresenterBindingBase<TrashBinFragment>> result = new ArrayList<>(3);
        result.add(new PresenterBinding());
        result.add(new OfficePresenterBinding());
        result.add(new PreviewCachePresenterBinding());
        return result;
    }

    public class PresenterBinding extends PresenterBindingBase<TrashBinFragment> {
        public PresenterBinding() {
            // The first argument matches the name of the fragment field that bind assigns.
            super("presenter",
                    PresenterScope.LOCAL /* scope */,
                    null,
                    TrashBinPresenter.class /* type */);
        }

        @Override
        public void bind(TrashBinFragment delegate, MvpPresenter presenter) {
            // The cast throws ClassCastException unless the presenter given is a
            // TrashBinPresenter, such as one made by createPresenter below; the other two bindings
            // have the same requirement for their own types.
            delegate.presenter =
                    (TrashBinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(TrashBinFragment delegate) {
            return new TrashBinPresenter();
        }
    }

    public class OfficePresenterBinding extends PresenterBindingBase<TrashBinFragment> {
        public OfficePresenterBinding() {
            super("officePresenter",
                    PresenterScope.LOCAL /* scope */,
                    null,
                    OfficePresenter.class /* type */);
        }

        @Override
        public void bind(TrashBinFragment delegate, MvpPresenter presenter) {
            delegate.officePresenter =
                    (OfficePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(TrashBinFragment delegate) {
            return new OfficePresenter();
        }
    }

    public class PreviewCachePresenterBinding extends PresenterBindingBase<TrashBinFragment> {
        public PreviewCachePresenterBinding() {
            super("previewCachePresenter",
                    PresenterScope.LOCAL /* scope */,
                    null,
                    PreviewCachePresenter.class /* type */);
        }

        @Override
        public void bind(TrashBinFragment delegate, MvpPresenter presenter) {
            delegate.previewCachePresenter =
                    (PreviewCachePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(TrashBinFragment delegate) {
            return new PreviewCachePresenter();
        }
    }
}
