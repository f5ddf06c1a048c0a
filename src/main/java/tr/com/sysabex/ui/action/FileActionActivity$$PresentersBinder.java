/*
 * Tells Moxy how to fill FileActionActivity's presenter field. getPresenterFields returns one
 * LOCAL field with no tag for BaseMusicPresenter; providePresenter makes a new instance and bind
 * stores Moxy's presenter into target.presenter.
 */
package tr.com.sysabex.ui.action;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.common.music.BaseMusicPresenter;

public class FileActionActivity$$PresentersBinder extends PresenterBinder<FileActionActivity> {

    @Override
    public List<PresenterField<FileActionActivity>> getPresenterFields() {
        List<PresenterField<FileActionActivity>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<FileActionActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, BaseMusicPresenter.class);
        }

        @Override
        public void bind(FileActionActivity target, MvpPresenter presenter) {
            // The cast holds because this field's providePresenter only returns BaseMusicPresenter
            // instances.
            target.presenter = (BaseMusicPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FileActionActivity delegated) {
            return new BaseMusicPresenter();
        }
    }
}
