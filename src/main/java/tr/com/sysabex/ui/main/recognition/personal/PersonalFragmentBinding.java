/*
 * Holds typed references to the views of the fragment_personal layout, plus the PersonalVo that
 * the layout's bindings read. Each final field is filled once by the subclass constructor from the
 * inflated hierarchy. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_personal, and the bind overloads end in ViewDataBinding.bind with the same
 * layout. The subclass supplies setPersonalVo and the logic that pushes the value into the views.
 */
package tr.com.sysabex.ui.main.recognition.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PersonalVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class PersonalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final FrameLayout flPersonalFragment;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final ImageView ivHideButton;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final NestedScrollView nsvPersonal;

  @NonNull
  public final EndlessRecyclerView rvPhotos;

  @NonNull
  public final SwipeRefreshLayout srlContext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PersonalVo mPersonalVo;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, FrameLayout flPersonalFragment,
      SortAndAllocationViewBinding includeSortView, ImageView ivHideButton, ImageView ivMore,
      ImageView ivToolbarBack, NestedScrollView nsvPersonal, EndlessRecyclerView rvPhotos,
      SwipeRefreshLayout srlContext, Toolbar toolbar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.flPersonalFragment = flPersonalFragment;
    this.includeSortView = includeSortView;
    this.ivHideButton = ivHideButton;
    this.ivMore = ivMore;
    this.ivToolbarBack = ivToolbarBack;
    this.nsvPersonal = nsvPersonal;
    this.rvPhotos = rvPhotos;
    this.srlContext = srlContext;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, track it for changes and schedule a rebind; null is accepted.
   */
  public abstract void setPersonalVo(@Nullable PersonalVo personalVo);

  @Nullable
  public PersonalVo getPersonalVo() {
    return mPersonalVo;
  }

  /**
   * Inflates fragment_personal with the default binding component; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_personal, using the default component.
   */
  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFragmentBinding)bind(component, view, R.layout.fragment_personal);
  }
}
