/*
 * Declares the typed binding for the fragment_instapick_history layout. It holds the layout's own
 * views, such as btnAnalyze, rvPhotos and srlHistory, plus nested bindings for the two analyses
 * cards, the campaign statistics card and the toolbar. The nested bindings give typed access to
 * each included layout's views and variables, for example includeCardAnalysesStatus.tvPurchase. A
 * subclass finds every view and implements setInstaPickHistoryVo; the static inflate and bind
 * overloads create or attach the binding, and the non-deprecated ones pass DataBindingUtil's
 * default component.
 */
package tr.com.sysabex.ui.instapick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding;
import tr.com.sysabex.data.ui.InstaPickHistoryVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class InstaPickHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPhotos;

  @NonNull
  public final TextView btnAnalyze;

  /**
   * Child binding for the included free card; its title and its own VO setter are reached through
   * it.
   */
  @NonNull
  public final AnalysesCardFreeBinding includeCardAnalysesFree;

  /**
   * Child binding for the included status card, whose visibility, controls and count text follow
   * the VO set on it.
   */
  @NonNull
  public final AnalysesCardBinding includeCardAnalysesStatus;

  /**
   * Child binding for the included campaign statistics card.
   */
  @NonNull
  public final PhotopickCampaignStatisticsCardBinding includeCardPhotopickCampaignStatistics;

  /**
   * Child binding for the included toolbar layout.
   */
  @NonNull
  public final IncludeToolbarWithBackAndDotsBinding includeToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * An EndlessRecyclerView, a project type, rather than a plain RecyclerView.
   */
  @NonNull
  public final EndlessRecyclerView rvPhotos;

  @NonNull
  public final SwipeRefreshLayout srlHistory;

  /**
   * Last value given to the setter, returned as is by getInstaPickHistoryVo; null until set.
   */
  @Bindable
  protected InstaPickHistoryVo mInstaPickHistoryVo;

  /**
   * Receives the nested bindings already built for each include, so the child bindings exist as
   * soon as this one does.
   */
  protected InstaPickHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablPhotos, TextView btnAnalyze,
      AnalysesCardFreeBinding includeCardAnalysesFree,
      AnalysesCardBinding includeCardAnalysesStatus,
      PhotopickCampaignStatisticsCardBinding includeCardPhotopickCampaignStatistics,
      IncludeToolbarWithBackAndDotsBinding includeToolbar, ImageView ivArrow, ImageView ivBg,
      LinearLayout llDelete, EndlessRecyclerView rvPhotos, SwipeRefreshLayout srlHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhotos = ablPhotos;
    this.btnAnalyze = btnAnalyze;
    this.includeCardAnalysesFree = includeCardAnalysesFree;
    this.includeCardAnalysesStatus = includeCardAnalysesStatus;
    this.includeCardPhotopickCampaignStatistics = includeCardPhotopickCampaignStatistics;
    this.includeToolbar = includeToolbar;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.llDelete = llDelete;
    this.rvPhotos = rvPhotos;
    this.srlHistory = srlHistory;
  }

  public abstract void setInstaPickHistoryVo(@Nullable InstaPickHistoryVo instaPickHistoryVo);

  @Nullable
  public InstaPickHistoryVo getInstaPickHistoryVo() {
    return mInstaPickHistoryVo;
  }

  @NonNull
  public static InstaPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the fragment tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static InstaPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstaPickHistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_instapick_history, root, attachToRoot, component);
  }

  @NonNull
  public static InstaPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static InstaPickHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached and without container
    // layout parameters.
    return ViewDataBinding.<InstaPickHistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_instapick_history, null, false, component);
  }

  public static InstaPickHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static InstaPickHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_instapick_history tree.
    return (InstaPickHistoryFragmentBinding)bind(component, view, R.layout.fragment_instapick_history);
  }
}
