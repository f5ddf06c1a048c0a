/*
 * Declares the data-binding contract for the title_icon layout: a single ImageView reference plus
 * six bindable values, namely two drawables, a title string and three flags. Getters read the
 * protected fields directly, while every setter is abstract and left to a subclass. The inflate
 * and bind overloads funnel into ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.title_icon, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TitleIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Bindable fields start as null or false, and the getters return those defaults until a subclass
   * stores a value.
   */
  @Bindable
  protected Drawable icon;

  @Bindable
  protected boolean expanded;

  @Bindable
  protected boolean selected;

  @Bindable
  protected Drawable secondaryIcon;

  @Bindable
  protected String title;

  @Bindable
  protected boolean visible;

  protected TitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * Setters are abstract here, so what setting a value does to the views depends entirely on the
   * subclass.
   */
  public abstract void setVisible(boolean visible);

  public abstract void setSecondaryIcon(@Nullable Drawable secondaryIcon);

  public abstract void setExpanded(boolean expanded);

  public abstract void setSelected(boolean selected);

  @Nullable
  public String getTitle() {
    return title;
  }

  public boolean isVisible() {
    return visible;
  }

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public boolean isSelected() {
    return selected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Drawable getSecondaryIcon() {
    return secondaryIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @NonNull
  public static TitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers that pass an explicit component end here; a null root means no layout parameters
    // from a parent and no attachment.
    return ViewDataBinding.<TitleIconBinding>inflateInternal(inflater, R.layout.title_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleIconBinding>inflateInternal(inflater, R.layout.title_icon, null, false, component);
  }

  public static TitleIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the title_icon id selects the binding that ViewDataBinding builds,
    // and the result is cast to this type.
    return (TitleIconBinding)bind(component, view, R.layout.title_icon);
  }
}
