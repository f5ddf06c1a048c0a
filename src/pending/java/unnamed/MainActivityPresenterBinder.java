/*
 * Supplies MainActivity's two presenter bindings: a MainPresenter written to its presenter field
 * and a MusicPresenter written to musicPresenter. Each binding names its field and the presenter
 * class, uses local scope, creates a new presenter on request and casts a supplied presenter into
 * that field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.music.MusicPresenter;

public class MainActivityPresenterBinder extends BaseBindingProvider<MainActivity> {

    @Override
    public List<PresenterBindingBase<MainActivity>> createPresenterBindings() {
        // List order follows insertion order; the capacity of 2 matches the two bindings.
        List<PresenterBindingBase<MainActivity>> bindings = new ArrayList<>(2);
        bindings.add(new PresenterBinding());
        bindings.add(new MusicPresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterBindingBase<MainActivity> {
        public PresenterBinding() {
            super("presenter", PresenterScope.LOCAL, null, MainPresenter.class);
        }

        @Override public void injectPresenter(final MainActivity target, final MvpPresenter presenter) {
            // The cast throws ClassCastException unless the presenter handed in is a
            // MainPresenter, so the class given to super must match this field.
            target.presenter = (MainPresenter) presenter;
        }

        @Override public MvpPresenter<?> createPresenter(final MainActivity delegated) {
            return new MainPresenter();
        }
    }


    public class MusicPresenterBinding extends PresenterBindingBase<MainActivity> {
        public MusicPresenterBinding() {
            super("musicPresenter", PresenterScope.LOCAL, null, MusicPresenter.class);
        }

        @Override public void injectPresenter(final MainActivity target, final MvpPresenter presenter) {
            target.musicPresenter = (MusicPresenter) presenter;
        }

        @Override public MvpPresenter<?> createPresenter(final MainActivity delegated) {
            // The activity argument is not read; each call returns a new instance.
            return new MusicPresenter();
        }
    }
}
