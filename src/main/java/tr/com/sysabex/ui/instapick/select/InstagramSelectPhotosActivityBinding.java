/*
 * Declares the typed view holder for the photo-selection screen layout. It exposes the cancel
 * icon, tab strip, toolbar, analyze label and pager as final fields, and holds the two bindable
 * values that a subclass's setters write. Static factories either inflate the layout or attach to
 * a view that already exists. Overloads that take no component use DataBindingUtil's default
 * component, and overloads that take no parent inflate detached, with a null parent and
 * attachToRoot false. The concrete subclass decides how setIsCancel and setCountSelected reach the
 * views.
 */
package tr.com.sysabex.ui.instapick.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;

public abstract class InstagramSelectPhotosActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarCancel;

  @NonNull
  public final TabLayout tlPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final CanDisableSwapViewPager vpPhoto;

  /**
   * Read by getCountSelected and written only through the subclass's setter; there a value of zero
   * hides one of the layout's views.
   */
  @Bindable
  protected int mCountSelected;

  @Bindable
  protected boolean mIsCancel;

  /**
   * Each view argument is stored once in a final field; _localFieldCount is forwarded unchanged to
   * ViewDataBinding along with the component and root.
   */
  protected InstagramSelectPhotosActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarCancel, TabLayout tlPhoto, Toolbar toolbar,
      TextView tvAnalyze, CanDisableSwapViewPager vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarCancel = ivToolbarCancel;
    this.tlPhoto = tlPhoto;
    this.toolbar = toolbar;
    this.tvAnalyze = tvAnalyze;
    this.vpPhoto = vpPhoto;
  }

  /**
   * Abstract so that the implementation can mark the value dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setIsCancel(boolean isCancel);

  public boolean getIsCancel() {
    return mIsCancel;
  }

  public abstract void setCountSelected(int countSelected);

  public int getCountSelected() {
    return mCountSelected;
  }

  @NonNull
  public static InstagramSelectPhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstagramSelectPhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which returns the binding instance for this layout;
    // root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<InstagramSelectPhotosActivityBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.activity_instagram_select_photos, root, attachToRoot, component);
  }

  @NonNull
  public static InstagramSelectPhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstagramSelectPhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstagramSelectPhotosActivityBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.activity_instagram_select_photos, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one; the cast
   * in the component overload assumes the view really comes from that layout.
   */
  public static InstagramSelectPhotosActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramSelectPhotosActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InstagramSelectPhotosActivityBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.activity_instagram_select_photos);
  }
}
