/*
 * Data-binding class for the ai_banner layout. It exposes the banner LinearLayout, its two text
 * views and a bindable visible flag whose setter a concrete subclass supplies. Every inflate
 * overload ends in inflateInternal with R.layout.ai_banner, and bind wraps a view that was already
 * inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AiBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @Bindable
  protected boolean visible;

  protected AiBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBannerAi, TextView txtViewCancel, TextView txtViewOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = llBannerAi;
    this.cancelText = txtViewCancel;
    this.okText = txtViewOk;
  }

  /**
   * Abstract: the concrete binding class decides how the flag reaches the views.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return visible;
  }

  /**
   * Uses the default binding component and, through the component overload, a null root with
   * attachToRoot false, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static AiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiBannerBinding>inflateInternal(inflater, R.layout.ai_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiBannerBinding>inflateInternal(inflater, R.layout.ai_banner, null, false, component);
  }

  public static AiBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, with ai_banner as the layout the view is expected
    // to come from.
    return (AiBannerBinding)bind(component, view, R.layout.ai_banner);
  }
}
