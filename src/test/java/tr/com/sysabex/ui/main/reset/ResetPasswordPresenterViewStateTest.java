package tr.com.sysabex.ui.main.reset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reset password presenter reaches its view through the app's own Moxy view state:
 * MvpPresenter's constructor gets ResetPasswordMvpView$$State from MoxyReflector, which hands on
 * ResetPasswordPresenter$$ViewStateProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordPresenterViewStateTest {

    /**
     * Counts only showEmptyField calls; the other commands are accepted and ignored, so the count
     * reflects that one command alone.
     */
    static class RecordingView implements ResetPasswordMvpView {
        int emptyFieldShown;

        @Override public void showEmptyField() { emptyFieldShown++; }
        @Override public void showPreloadDialog(boolean show) { }
        @Override public void showError(Throwable throwable) { }
        @Override public void showAppRater() { }
    }

    @Test
    public void emptyPasswordReachesAttachedViewOnly() {
        ResetPasswordPresenter presenter = new ResetPasswordPresenter();
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        presenter.changePassword("old", "", "");
        // The count must stay at one after this call, so a form with all three fields filled never
        // shows the empty field message.
        presenter.changePassword("old", "new", "new");
        assertEquals(1, view.emptyFieldShown);

        // showEmptyField is a SkipStrategy command: a view attached later doesn't get it again.
        RecordingView later = new RecordingView();
        // The second view attaches after the command was shown and must receive nothing from it.
        presenter.attachView(later);
        assertEquals(0, later.emptyFieldShown);
    }
}
