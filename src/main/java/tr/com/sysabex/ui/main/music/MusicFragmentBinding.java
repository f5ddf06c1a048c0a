/*
 * Declares the binding type for the fragment_music layout. It has final fields for the app bar,
 * the included sort view binding, two recycler views, the swipe-refresh container and the
 * empty-state scroll view and text, plus bindable presenter and MusicVo fields. The setters are
 * abstract, so the subclass decides how each variable triggers a rebind, while the getters return
 * the stored fields. Static inflate and bind factories load or attach fragment_music, using
 * DataBindingUtil's default component unless one is given.
 */
package tr.com.sysabex.ui.main.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MusicVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class MusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablMusic;

  /**
   * This is the included sort layout's binding, not a View; its view is reached through getRoot().
   */
  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final EndlessRecyclerView rvContainerMusic;

  @NonNull
  public final SwipeRefreshLayout srlContext;

  @NonNull
  public final NestedScrollView svEmpty;

  @NonNull
  public final TextView tvLetStart;

  /**
   * Assigned only by the subclass setters; the getters below return these fields as last set.
   */
  @Bindable
  protected MusicPresenter mPresenter;

  @Bindable
  protected MusicVo mMusicVo;

  protected MusicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablMusic, SortAndAllocationViewBinding includeSortView, RecyclerView rvCards,
      EndlessRecyclerView rvContainerMusic, SwipeRefreshLayout srlContext,
      NestedScrollView svEmpty, TextView tvLetStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMusic = ablMusic;
    this.includeSortView = includeSortView;
    this.rvCards = rvCards;
    this.rvContainerMusic = rvContainerMusic;
    this.srlContext = srlContext;
    this.svEmpty = svEmpty;
    this.tvLetStart = tvLetStart;
  }

  /**
   * Accepts null; getPresenter then returns null.
   */
  public abstract void setPresenter(@Nullable MusicPresenter presenter);

  @Nullable
  public MusicPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Accepts null; how a new value reaches the views is up to the subclass.
   */
  public abstract void setMusicVo(@Nullable MusicVo musicVo);

  @Nullable
  public MusicVo getMusicVo() {
    return mMusicVo;
  }

  @NonNull
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_music and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<MusicFragmentBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is returned unattached.
    return ViewDataBinding.<MusicFragmentBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static MusicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to fragment_music.
    return (MusicFragmentBinding)bind(component, view, R.layout.fragment_music);
  }
}
