/*
 * Declares the view references and bindable state for the auto-sync check item layout, plus static
 * entry points that inflate or bind that layout. The four protected m-fields hold the current
 * values. Their setters are abstract, so a subclass stores each value and schedules the view
 * refresh, while the getters here only read the fields back. Every inflate overload ends in
 * inflateInternal with include_check_item_autosync, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id, so callers always get an instance tied to views
 * from that one layout.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SyncStateVo;

public abstract class AutoSyncCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkboxAutosyncNever;

  @NonNull
  public final RadioButton checkboxAutosyncWifi;

  @NonNull
  public final RadioButton checkboxAutosyncWifiCellular;

  @NonNull
  public final CheckBox checkboxOpenParagraph;

  /**
   * Groups the three radio buttons; the subclass picks its checked child from the bound item's
   * selection and hides the whole group when the item's items are not visible.
   */
  @NonNull
  public final RadioGroup rgAutosync;

  @NonNull
  public final TextView tvTitleCheck;

  /**
   * Current item state; null is accepted and getCheckboxItemVo then returns null.
   */
  @Bindable
  protected SyncStateVo mCheckboxItemVo;

  @Bindable
  protected Drawable mDividerDrawable;

  @Bindable
  protected int mTextColorCheckSync;

  @Bindable
  protected int mTextColorSync;

  /**
   * _localFieldCount is how many observable objects the subclass may watch, and each view argument
   * must already exist in the inflated layout.
   */
  protected AutoSyncCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton checkboxAutosyncNever, RadioButton checkboxAutosyncWifi,
      RadioButton checkboxAutosyncWifiCellular, CheckBox checkboxOpenParagraph,
      RadioGroup rgAutosync, TextView tvTitleCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAutosyncNever = checkboxAutosyncNever;
    this.checkboxAutosyncWifi = checkboxAutosyncWifi;
    this.checkboxAutosyncWifiCellular = checkboxAutosyncWifiCellular;
    this.checkboxOpenParagraph = checkboxOpenParagraph;
    this.rgAutosync = rgAutosync;
    this.tvTitleCheck = tvTitleCheck;
  }

  public abstract void setTextColorCheckSync(int textColorCheckSync);

  public int getTextColorCheckSync() {
    return mTextColorCheckSync;
  }

  public abstract void setCheckboxItemVo(@Nullable SyncStateVo checkboxItemVo);

  @Nullable
  public SyncStateVo getCheckboxItemVo() {
    return mCheckboxItemVo;
  }

  public abstract void setTextColorSync(int textColorSync);

  public int getTextColorSync() {
    return mTextColorSync;
  }

  public abstract void setDividerDrawable(@Nullable Drawable dividerDrawable);

  @Nullable
  public Drawable getDividerDrawable() {
    return mDividerDrawable;
  }

  @NonNull
  public static AutoSyncCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component, which may be null, to the deprecated overload
    // that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSyncCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoSyncCheckItemBinding>inflateInternal(inflater, R.layout.include_check_item_autosync, root, attachToRoot, component);
  }

  @NonNull
  public static AutoSyncCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSyncCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root into a
    // container itself.
    return ViewDataBinding.<AutoSyncCheckItemBinding>inflateInternal(inflater, R.layout.include_check_item_autosync, null, false, component);
  }

  public static AutoSyncCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSyncCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from include_check_item_autosync instead of inflating a new
    // one.
    return (AutoSyncCheckItemBinding)bind(component, view, R.layout.include_check_item_autosync);
  }
}
