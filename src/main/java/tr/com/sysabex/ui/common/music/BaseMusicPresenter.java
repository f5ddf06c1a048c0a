package tr.com.sysabex.ui.common.music;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

/**
 * Presenter of the mini player card (music_card layout): the card's layout binds its clicks here
 * and the presenter hands them to the screen.
 */
@InjectViewState
public class BaseMusicPresenter extends MvpPresenter<BaseMusicMvpView> {

    /**
     * Goes through the view state, so a click made while no screen is attached is held until one
     * attaches.
     */
    public void openPlayerClick() {
        getViewState().onMusicCardClicked();
    }

    public void onPlayPauseClick() {
        getViewState().onPlayPauseClicked();
    }
}
