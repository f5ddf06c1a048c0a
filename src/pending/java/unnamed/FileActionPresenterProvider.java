/*
 * Supplies the presenter binding for FileActionActivity. createPresenters returns a list with a
 * single field binding. That binding creates a MusicPresenter with LOCAL scope and writes it into
 * the activity's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.action.FileActionActivity;
import tr.com.sysabex.ui.main.music.MusicPresenter;

public class FileActionPresenterProvider extends BaseBindingProvider<FileActionActivity> {
    @Override
    public List<PresenterBindingBase<FileActionActivity>> createPresenters() {
        final List<PresenterBindingBase<FileActionActivity>> bindings = new ArrayList<PresenterBindingBase<FileActionActivity>>(1);
        bindings.add(new PresenterField());
        return bindings;
    }

    public class PresenterField extends PresenterBindingBase<FileActionActivity> {

        public PresenterField() {
            // "presenter" names the activity field to fill; the null third argument is passed to
            // the base binding as is.
            super("presenter", PresenterScope.LOCAL, null, MusicPresenter.class);
        }

        @Override
        public void injectPresenter(final FileActionActivity delegatedOb, final MvpPresenter presenter) {
            // The cast requires the presenter passed in to be a MusicPresenter, which is what
            // createPresenter produces.
            delegatedOb.presenter = (MusicPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(final FileActionActivity delegatedOb) {
            return new MusicPresenter();
        }
    }
}
