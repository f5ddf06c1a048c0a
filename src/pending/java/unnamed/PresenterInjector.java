/*
 * Supplies the presenter bindings for InstaPickAnalyzeDetailsDialog. getFields returns a new list
 * with two bindings: presenter first, then previewCachePresenter. Each binding passes its field
 * name, LOCAL scope and presenter class to the base. createPresenter builds a fresh presenter, and
 * setPresenter casts it and assigns it to the matching field of the dialog.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsPresenter;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;

public class PresenterInjector extends BaseBindingProvider<InstaPickAnalyzeDetailsDialog> {

    @Override
    public List<PresenterBindingBase<InstaPickAnalyzeDetailsDialog>> getFields() {
        // Capacity 2 matches the two bindings added, and a new list is built on every call.
        List<PresenterBindingBase<InstaPickAnalyzeDetailsDialog>> fields = new ArrayList<>(2);
        fields.add(new PresenterField());
        fields.add(new PreviewCachePresenterField());
        return fields;
    }

    /**
     * A non-static inner class, so each instance is tied to the PresenterInjector that created it
     * in getFields.
     */
    public class PresenterField extends PresenterBindingBase<InstaPickAnalyzeDetailsDialog> {

        public PresenterField() {
            // The name given here is the dialog field that this binding fills in setPresenter.
            super("presenter", PresenterScope.LOCAL, null, InstaPickAnalyzeDetailsPresenter.class);
        }

        @Override
        public void setPresenter(InstaPickAnalyzeDetailsDialog delegated, MvpPresenter presenter) {
            // The cast expects a presenter of this binding's class; any other type throws
            // ClassCastException.
            delegated.presenter = (InstaPickAnalyzeDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(InstaPickAnalyzeDetailsDialog delegated) {
            // Returns a new presenter on each call, built without reading the dialog.
            return new InstaPickAnalyzeDetailsPresenter();
        }

    }

    public class PreviewCachePresenterField extends PresenterBindingBase<InstaPickAnalyzeDetailsDialog> {

        public PreviewCachePresenterField() {
            super("previewCachePresenter", PresenterScope.LOCAL, null, PreviewCachePresenter.class);
        }

        @Override
        public void setPresenter(InstaPickAnalyzeDetailsDialog delegated, MvpPresenter presenter) {
            // Same contract as PresenterField, but for the previewCachePresenter field.
            delegated.previewCachePresenter = (PreviewCachePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(InstaPickAnalyzeDetailsDialog delegated) {
            return new PreviewCachePresenter();
        }

    }

}
