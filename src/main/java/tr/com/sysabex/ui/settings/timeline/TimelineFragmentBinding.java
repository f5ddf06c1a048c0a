/*
 * Declares the data-binding contract for the timeline screen layout. It holds the toolbar
 * sub-binding, the endless recycler and the swipe-refresh container as final view fields, plus two
 * bindable variables: a presenter and a timeline value. The subclass supplies the setters. The
 * static inflate and bind helpers create a binding from R.layout.fragment_timeline or attach one
 * to an already inflated view. The overloads without a component argument pass DataBindingUtil's
 * default component, so callers normally use those.
 */
package tr.com.sysabex.ui.settings.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.TimeLineVo;
import tr.com.sysabex.ui.main.info.album.AlbumInfoPresenter;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class TimelineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvTimeline;

  @NonNull
  public final SwipeRefreshLayout srlLoad;

  @Bindable
  protected AlbumInfoPresenter mPresenter;

  @Bindable
  protected TimeLineVo mTimelineVo;

  /**
   * The three view references are resolved before construction and stored once. _localFieldCount
   * tells the base class how many observable local fields the subclass tracks.
   */
  protected TimelineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbar, EndlessRecyclerView rvTimeline,
      SwipeRefreshLayout srlLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvTimeline = rvTimeline;
    this.srlLoad = srlLoad;
  }

  /**
   * The subclass implements this. getPresenter only returns whatever that implementation stored in
   * mPresenter.
   */
  public abstract void setPresenter(@Nullable AlbumInfoPresenter presenter);

  @Nullable
  public AlbumInfoPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass implements this too. getTimelineVo returns the stored mTimelineVo unchanged.
   */
  public abstract void setTimelineVo(@Nullable TimeLineVo timelineVo);

  @Nullable
  public TimeLineVo getTimelineVo() {
    return mTimelineVo;
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<TimelineFragmentBinding>inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has default layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<TimelineFragmentBinding>inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
  }

  public static TimelineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which builds or finds the binding for fragment_timeline
    // on a view tree that already exists.
    return (TimelineFragmentBinding)bind(component, view, R.layout.fragment_timeline);
  }
}
