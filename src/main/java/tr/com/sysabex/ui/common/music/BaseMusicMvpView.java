package tr.com.sysabex.ui.common.music;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * A screen showing the mini player card: the card's clicks come back to it to open the player or
 * to toggle playback on the music service.
 */
public interface BaseMusicMvpView extends MvpView {
    /**
     * One execution: a click is handled once and isn't replayed when the screen attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onMusicCardClicked();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onPlayPauseClicked();
}
