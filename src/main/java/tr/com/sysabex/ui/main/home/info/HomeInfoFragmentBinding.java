/*
 * Abstract binding for fragment_home_info. It holds the toolbar, three icon views, the card
 * RecyclerView and the swipe-refresh container as final fields, plus the observed HomeInfoVo.
 * Static factories either inflate the layout or attach to a view that is already inflated, and a
 * subclass supplies setHomeInfoVo.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.HomeInfoVo;

public abstract class HomeInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvMainCard;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected HomeInfoVo mHomeInfoVo;

  /**
   * The subclass resolves each view from its binding array and passes it here; _localFieldCount
   * tells the base how many observed slots to track.
   */
  protected HomeInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftBox, ImageView ivSearch, ImageView ivSetting, RecyclerView rvMainCard,
      SwipeRefreshLayout srlContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftBox = ivGiftBox;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.rvMainCard = rvMainCard;
    this.srlContent = srlContent;
    this.toolbar = toolbar;
  }

  @Nullable
  public HomeInfoVo getHomeInfoVo() {
    return mHomeInfoVo;
  }

  public abstract void setHomeInfoVo(@Nullable HomeInfoVo homeInfoVo);

  @NonNull
  public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component. Every inflate path
    // ends in inflateInternal with fragment_home_info.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_info, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<HomeInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_info, null, false, component);
  }

  public static HomeInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_home_info instead of inflating a new one.
    return (HomeInfoFragmentBinding)bind(component, view, R.layout.fragment_home_info);
  }
}
