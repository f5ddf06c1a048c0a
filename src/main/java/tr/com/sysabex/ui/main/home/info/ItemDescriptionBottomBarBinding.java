/*
 * Abstract binding for include_home_empty_desc_bottom_bar. It exposes five bindable values (text,
 * drawable, two Float weights and a line count) through getters and abstract setters, and has no
 * view fields of its own. Static factories either inflate that layout or attach to an existing
 * view, passing DataBindingUtil's default component unless one is given.
 */
package tr.com.sysabex.ui.main.home.info;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class ItemDescriptionBottomBarBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mDrawable;

  /**
   * This is a primitive, so it reads 0 until setLines is called, while the other values read null.
   */
  @Bindable
  protected int mLines;

  @Bindable
  protected String mText;

  /**
   * A boxed Float, so an unset weight stays null rather than 0.
   */
  @Bindable
  protected Float mWeightBottomView;

  @Bindable
  protected Float mWeightTopView;

  /**
   * Takes no view references; only the component, the root and the count of observed slots go to
   * the base.
   */
  protected ItemDescriptionBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Float getWeightTopView() {
    return mWeightTopView;
  }

  public abstract void setWeightTopView(@Nullable Float weightTopView);

  @Nullable
  public Float getWeightBottomView() {
    return mWeightBottomView;
  }

  public abstract void setWeightBottomView(@Nullable Float weightBottomView);

  public int getLines() {
    return mLines;
  }

  public abstract void setLines(int lines);

  @NonNull
  public static ItemDescriptionBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component; the others route here with the
    // default one.
    return ViewDataBinding.<ItemDescriptionBottomBarBinding>inflateInternal(inflater, R.layout.include_home_empty_desc_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ItemDescriptionBottomBarBinding>inflateInternal(inflater, R.layout.include_home_empty_desc_bottom_bar, null, false, component);
  }

  public static ItemDescriptionBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than creating a new one.
    return (ItemDescriptionBottomBarBinding)bind(component, view, R.layout.include_home_empty_desc_bottom_bar);
  }
}
