/*
 * Tells the MVP library which presenters ForYouFragment holds: getPresenterFields returns one
 * field descriptor each for presenter and previewCachePresenter, both of LOCAL type. For each, the
 * library can ask providePresenter for a new instance and calls bind to store it into the matching
 * fragment field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;

public class PresenterFieldProvider3 extends PresenterBinder<ForYouFragment>{


    @Override
    public List<PresenterField<ForYouFragment>> getPresenterFields() {
        List<PresenterField<ForYouFragment>> fields = new ArrayList<>(2);
        fields.add(new ForYouPresenterField());
        fields.add(new PreviewCachePresenterField());
        return fields;
    }

    public class ForYouPresenterField extends PresenterField<ForYouFragment> {
        public ForYouPresenterField() {
            super(
                "presenter",
                PresenterType.LOCAL,
                null,
                ForYouPresenter.class
            );
        }

        @Override
        public void bind(ForYouFragment sourceView, MvpPresenter value) {
            // The cast throws ClassCastException if the value handed in is not a ForYouPresenter.
            sourceView.presenter = (ForYouPresenter) value;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForYouFragment delegatedSourceView) {
            // Ignores the fragment and builds a fresh presenter with no arguments.
            return new ForYouPresenter();
        }
    }

    public class PreviewCachePresenterField extends PresenterField<ForYouFragment> {
        public PreviewCachePresenterField() {
            super(
                "previewCachePresenter",
                PresenterType.LOCAL,
                null,
                PreviewCachePresenter.class
            );
        }

        @Override
        public void bind(ForYouFragment sourceView, MvpPresenter value) {
            // Same pattern as ForYouPresenterField, writing the previewCachePresenter field
            // instead.
            sourceView.previewCachePresenter = (PreviewCachePresenter) value;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForYouFragment delegatedSourceView) {
            return new PreviewCachePresenter();
        }
    }
}
