/*
 * Declares the play-lists view by combining the endless list view for MyStreamItemVo with the
 * shared actions view, and adds one sort setter whose replay follows
 * AddToStartOneExecutionStrategy.
 */
package tr.com.sysabex.ui.main.playlist;

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.common.mvp.EndlessMvpView;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpView;
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy;

public interface PlayListsMvpView extends EndlessMvpView<MyStreamItemVo>,ActionsMvpView {
    @StateStrategyType(AddToStartOneExecutionStrategy.class)
    void setSortTypeAndArrangement(int musicSort,int musicArrangement);

}
