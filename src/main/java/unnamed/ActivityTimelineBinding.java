/*
 * Binding for the activity_timeline layout that exposes three fixed view references (a toolbar
 * include, an EndlessRecyclerView and a SwipeRefreshLayout) and two bindable variables, an
 * AlbumInfoPresenter and a TimeLineVo. Instances come only from inflate or bind. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * hand R.layout.activity_timeline to ViewDataBinding. Subclasses implement the abstract setters,
 * and the getters read the protected fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.data.ui.TimeLineVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.ui.main.info.album.AlbumInfoPresenter;
import tr.com.sysabex.akillidepo.R;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
   @NonNull
   public final IncludeToolbarBinding2 includeToolbar;
   @NonNull
   public final EndlessRecyclerView timelineRecycler;
   @NonNull
   public final SwipeRefreshLayout loadRefresh;
   @Bindable
   protected AlbumInfoPresenter viewModel;
   @Bindable
   protected TimeLineVo timeLine;

   /**
    * The view references are final, so they stay the same for the binding's lifetime;
    * _localFieldCount goes straight to ViewDataBinding.
    */
   protected ActivityTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding2 includeToolbar, EndlessRecyclerView rvTimeline, SwipeRefreshLayout srlLoad) {
      super(_bindingComponent, _root, _localFieldCount);
      this.includeToolbar = includeToolbar;
      this.timelineRecycler = rvTimeline;
      this.loadRefresh = srlLoad;
   }

   public abstract void setViewModel(@Nullable AlbumInfoPresenter viewModel);

   public abstract void setTimeLine(@Nullable TimeLineVo timeLine);

   /**
    * Returns the stored field, which stays null until it is assigned.
    */
   @Nullable
   public AlbumInfoPresenter getViewModel() {
      return this.viewModel;
   }

   @Nullable
   public TimeLineVo getTimeLine() {
      return this.timeLine;
   }

   @NonNull
   public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast relies on R.layout.activity_timeline producing a binding of this type; pass null
      // for component to get the default behaviour.
      return (ActivityTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timeline, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Equivalent to the four-argument form with no parent and attachToRoot false, so the caller
      // must attach the returned root view itself.
      return (ActivityTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timeline, (ViewGroup)null, false, component);
   }

   public static ActivityTimelineBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityTimelineBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an activity_timeline layout, or the cast to this type fails.
      return (ActivityTimelineBinding)ViewDataBinding.bind(component, view, R.layout.activity_timeline);
   }
}
