/*
 * Declares the typed binding for the save-and-reset bottom sheet layout,
 * include_bottom_sheet_save_and_reset. It holds the sheet's root LinearLayout and its two button
 * rows, and keeps one nullable Integer state that SaveAndResetMenuBindingImpl pushes into the
 * views. The static inflate overloads build the view tree from that layout, while bind wraps a
 * view that has already been inflated. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the work.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SaveAndResetMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetAdjustControls;

  @NonNull
  public final LinearLayout btnResetToOriginal;

  @NonNull
  public final LinearLayout btnSaveAsCopy;

  /**
   * Null until a state is set. The getter returns it as stored, while the view side turns null
   * into 0 before use.
   */
  @Bindable
  protected Integer mBottomSheetSaveAndRestoreMenuState;

  protected SaveAndResetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetAdjustControls, LinearLayout btnResetToOriginal,
      LinearLayout btnSaveAsCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAdjustControls = bottomSheetAdjustControls;
    this.btnResetToOriginal = btnResetToOriginal;
    this.btnSaveAsCopy = btnSaveAsCopy;
  }

  @Nullable
  public Integer getBottomSheetSaveAndRestoreMenuState() {
    return mBottomSheetSaveAndRestoreMenuState;
  }

  @NonNull
  public static SaveAndResetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveAndResetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaveAndResetMenuBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_bottom_sheet_save_and_reset, root, attachToRoot, component);
  }

  @NonNull
  public static SaveAndResetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveAndResetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is never attached, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<SaveAndResetMenuBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_bottom_sheet_save_and_reset, null, false, component);
  }

  public static SaveAndResetMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveAndResetMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from include_bottom_sheet_save_and_reset, and
    // the cast assumes the view came from that layout.
    return (SaveAndResetMenuBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_bottom_sheet_save_and_reset);
  }

  public abstract void setBottomSheetSaveAndRestoreMenuState(
      @Nullable Integer bottomSheetSaveAndRestoreMenuState);
}
