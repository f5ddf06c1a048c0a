/*
 * Declares the two timeline-specific view calls, swipe progress and paged list updates, on top of
 * the shared base view contract.
 */
package tr.com.sysabex.ui.settings.timeline;

import java.util.List;

import tr.com.sysabex.common.mvp.BaseMvpView;
import tr.com.sysabex.data.ui.RecentlyActivitiesVo;

interface TimelineMvpView extends BaseMvpView {

  void setSwipeProgressVisible(boolean active);

  void updateAdapter(List<RecentlyActivitiesVo> activityList, boolean isClear, boolean hasNextPage);
}
