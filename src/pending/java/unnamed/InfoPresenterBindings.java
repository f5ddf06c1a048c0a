/*
 * Gives FileInfoFragment one presenter binding. That binding has the tag "presenter" and local
 * scope. It creates a new InfoPresenter and stores it in the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.main.info.FileInfoFragment;

public class InfoPresenterBindings extends BaseBindingProvider<FileInfoFragment> {

    @Override
    public List<PresenterBindingBase<FileInfoFragment>> listPresenterFactories() {
        // The capacity of 1 matches the single binding added below.
        final List<PresenterBindingBase<FileInfoFragment>> bindings = new ArrayList<>(1);
        bindings.add(new InfoPresenterBinding());
        return bindings;
    }

    public class InfoPresenterBinding extends PresenterBindingBase<FileInfoFragment> {
        public InfoPresenterBinding() {
            super("presenter", PresenterScope.LOCAL, null, InfoPresenter.class);
        }

        @Override
        public void bindPresenter(FileInfoFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter came from createPresenter below; a presenter of
            // another type throws ClassCastException.
            target.presenter = (InfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(FileInfoFragment delegated) {
            return new InfoPresenter();
        }

    }

}
