/*
 * Holds the switch view of a layout that also carries a title, an icon and a checked state as
 * protected fields. The setters are abstract and left to a concrete subclass; the getters only
 * return the fields, so each reports whatever was last stored there and starts no rebind.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of IncludeSwitchWithIconBindingImpl, as the data binding compiler generates it for layout
 * include_switch_with_icon: the views with ids and the layout variables.
 */
public abstract class IncludeSwitchWithIconBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switcher;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected boolean mChecked;

  protected IncludeSwitchWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }
}
