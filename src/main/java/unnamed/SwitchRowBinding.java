/*
 * Abstract data binding for the switch_row layout that exposes its SwitchCompat and three bindable
 * values: a title, a checked flag and an icon. The getters read protected fields, which the
 * concrete binding fills in through the abstract setters. The inflate and bind overloads resolve
 * this type for the switch_row layout id and use DataBindingUtil's default component when none is
 * given.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchView;

  @Bindable
  protected String title;

  @Bindable
  protected boolean checked;

  @Bindable
  protected Drawable icon;

  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switcher;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until setTitle runs, and getIcon behaves the same way.
    return title;
  }

  public abstract void setChecked(boolean checked);

  public boolean isChecked() {
    // Reads false until setChecked is called, because the field starts at its default value.
    return checked;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchRowBinding>inflateInternal(inflater, R.layout.switch_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<SwitchRowBinding>inflateInternal(inflater, R.layout.switch_row, null, false, component);
  }

  public static SwitchRowBinding bind(@NonNull View view) {
    // Uses the default component, the same fallback as the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchRowBinding)bind(component, view, R.layout.switch_row);
  }
}
