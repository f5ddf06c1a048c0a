/*
 * Tells Moxy how to fill AlbumInfoFragment.presenter: getPresenterFields returns one
 * PresenterField naming that field as LOCAL with no tag, and Moxy then calls providePresenter to
 * create the instance and bind to assign it.
 */
package tr.com.sysabex.ui.main.info.album;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class AlbumInfoFragment$$PresentersBinder extends PresenterBinder<AlbumInfoFragment> {
  @Override
  public List<PresenterField<AlbumInfoFragment>> getPresenterFields() {
    List<PresenterField<AlbumInfoFragment>> presenters = new ArrayList<>(1);

    presenters.add(new presenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<AlbumInfoFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, AlbumInfoPresenter.class);
    }

    @Override
    public void bind(AlbumInfoFragment target, MvpPresenter presenter) {
      target.presenter = (AlbumInfoPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AlbumInfoFragment target) {
      // Built with no arguments; the fragment passes its file id later through getAlbumInfo.
      return new AlbumInfoPresenter();
    }
  }
}
