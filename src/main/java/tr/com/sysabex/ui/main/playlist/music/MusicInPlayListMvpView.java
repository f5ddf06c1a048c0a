/*
 * Defines the music-in-playlist view as endless paging plus file actions, and adds only sort and
 * arrangement, delivered through AddToStartOneExecutionStrategy.
 */
package tr.com.sysabex.ui.main.playlist.music;

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.common.mvp.EndlessMvpView;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpView;
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy;

public interface MusicInPlayListMvpView extends EndlessMvpView<MusicItemVo>, ActionsMvpView {

    @StateStrategyType(AddToStartOneExecutionStrategy.class)
    void setSortAndArrangement(int musicSort, int musicArrangement);
}
