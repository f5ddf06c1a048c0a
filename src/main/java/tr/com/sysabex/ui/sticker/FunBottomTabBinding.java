/*
 * Abstract data binding for the include_fun_bottom_tab layout. It exposes the two tab
 * LinearLayouts as final fields and holds three bindable values: a title, a visibility flag and a
 * bottom-sheet apply state. Their setters are left to a subclass, so that class can mark its views
 * for rebinding. Every static inflate and bind overload ends in ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class FunBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGifTab;

  @NonNull
  public final LinearLayout llStickerTab;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected Integer mBottomSheetApplyChangesState;

  /**
   * _localFieldCount is passed on as the number of observable local fields that ViewDataBinding
   * tracks for this binding.
   */
  protected FunBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGifTab, LinearLayout llStickerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGifTab = llGifTab;
    this.llStickerTab = llStickerTab;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The setter is abstract so the subclass decides whether a change marks anything dirty.
   */
  public abstract void setTitle(@Nullable String title);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setVisibility(boolean visibility);

  @Nullable
  public Integer getBottomSheetApplyChangesState() {
    return mBottomSheetApplyChangesState;
  }

  public abstract void setBottomSheetApplyChangesState(@Nullable Integer bottomSheetApplyChangesState);

  @NonNull
  public static FunBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FunBottomTabBinding>inflateInternal(inflater, R.layout.include_fun_bottom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FunBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FunBottomTabBinding>inflateInternal(inflater, R.layout.include_fun_bottom_tab, null, false, component);
  }

  public static FunBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_fun_bottom_tab.
    return (FunBottomTabBinding)bind(component, view, R.layout.include_fun_bottom_tab);
  }
}
