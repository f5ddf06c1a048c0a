/*
 * Declares the typed view handles and bindable state for the story screen layout, plus static
 * entry points that inflate or attach to that layout. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to its component-taking form, and all of
 * them use R.layout.fragment_story. The view fields are fixed at construction, while the story
 * object and presenter sit in protected fields that subclasses fill through the abstract setters
 * and callers read back through the getters.
 */
package tr.com.sysabex.ui.main.story;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.StoryVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class StoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final StoryToolbarFragmentBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvStory;

  @NonNull
  public final SwipeRefreshLayout srlStory;

  @NonNull
  public final TextView tvAddStories;

  @Bindable
  protected StoryVo mStoryVo;

  @Bindable
  protected StoryPresenter mPresenter;

  /**
   * Takes views a subclass has already located; the two include fields are bindings for nested
   * layouts, so their views are reached through them.
   */
  protected StoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, SortAndAllocationViewBinding includeSortView,
      StoryToolbarFragmentBinding includeToolbar, EndlessRecyclerView rvStory,
      SwipeRefreshLayout srlStory, TextView tvAddStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.rvStory = rvStory;
    this.srlStory = srlStory;
    this.tvAddStories = tvAddStories;
  }

  /**
   * Abstract so the implementing class can register the object for change tracking and schedule a
   * rebind; the getter below only returns what was last stored.
   */
  public abstract void setStoryVo(@Nullable StoryVo storyVo);

  @Nullable
  public StoryVo getStoryVo() {
    return mStoryVo;
  }

  public abstract void setPresenter(@Nullable StoryPresenter presenter);

  @Nullable
  public StoryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be the same as the one bind uses, or a bound view and an
    // inflated one would not share a binding type.
    return ViewDataBinding.<StoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  public static StoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the story layout instead of inflating a new one,
    // casting the library's result to this type.
    return (StoryFragmentBinding)bind(component, view, R.layout.fragment_story);
  }
}
