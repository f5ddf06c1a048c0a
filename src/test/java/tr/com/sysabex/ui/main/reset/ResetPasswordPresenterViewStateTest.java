package tr.com.sysabex.ui.main.reset;

import static org.junit.Assert.assertEquals;

import com.arellomobile.mvp.viewstate.MvpViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.objenesis.ObjenesisStd;
import org.robolectric.RobolectricTestRunner;

/**
 * The reset password presenter reaches its view through the app's own Moxy view state: the view
 * state comes from ResetPasswordPresenter$$ViewStateProvider, as MoxyReflector hands it to
 * MvpPresenter. MvpPresenter's constructor asks com.arellomobile.mvp.MoxyReflector for it, and
 * MoxyReflector still waits under src/pending/java, so the presenter is made without running that
 * constructor and given the same view state through setViewState.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordPresenterViewStateTest {

    static class RecordingView implements ResetPasswordMvpView {
        int emptyFieldShown;

        @Override public void showEmptyField() { emptyFieldShown++; }
        @Override public void showPreloadDialog(boolean show) { }
        @Override public void showError(Throwable throwable) { }
        @Override public void showAppRater() { }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void emptyPasswordReachesAttachedViewOnly() {
        ResetPasswordPresenter presenter = new ObjenesisStd().newInstance(ResetPasswordPresenter.class);
        presenter.setViewState((MvpViewState<ResetPasswordMvpView>) new ResetPasswordPresenter$$ViewStateProvider().getViewState());
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        presenter.changePassword("old", "", "");
        presenter.changePassword("old", "new", "new");
        assertEquals(1, view.emptyFieldShown);

        // showEmptyField is a SkipStrategy command: a view attached later doesn't get it again.
        RecordingView later = new RecordingView();
        presenter.attachView(later);
        assertEquals(0, later.emptyFieldShown);
    }
}
