/*
 * Supplies the presenter field of AlbumFilesFragment: getFields returns a one-entry list, and that
 * entry creates an AlbumContentPresenter and writes it into the fragment's presenter field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AlbumFilesPresenterProvider extends FieldProvider<AlbumFilesFragment> {
    @Override
    public List<BaseField<AlbumFilesFragment>> getFields() {
        final List<BaseField<AlbumFilesFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinding());
        return fields;
    }

    public class PresenterBinding extends BaseField<AlbumFilesFragment> {
        public PresenterBinding() {
            // Declares the field named presenter with local scope, a null third argument and
            // AlbumContentPresenter as its type.
            super("presenter", FieldScope.LOCAL, null, AlbumContentPresenter.class);
        }

        @Override
        public void bindPresenter(AlbumFilesFragment delegated, PresenterContract presenter) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            delegated.presenter = (AlbumContentPresenter) presenter;
        }

        @Override
        public PresenterContract<?> createPresenter(AlbumFilesFragment delegated) {
            // Builds a new instance on each call; nothing is cached here.
            return new AlbumContentPresenter();
        }
    }
}
