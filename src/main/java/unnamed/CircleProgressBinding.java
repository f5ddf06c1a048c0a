/*
 * Typed data binding for the circle_progress layout, exposing its CircleShadowProgressView and two
 * bindable values, progress and visible. Callers get an instance from an inflate overload or from
 * bind on an existing view. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one, which cast the result of
 * ViewDataBinding's internal inflate or bind. The setters are abstract, so a concrete subclass
 * decides how new values reach the view, while the getters only return the stored fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.CircleShadowProgressView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class CircleProgressBinding extends ViewDataBinding {

  /**
   * Reference to the progress view inside the layout, assigned once in the constructor.
   */
  @NonNull
  public final CircleShadowProgressView progressView;
  /**
   * Returned as is by getProgress and may be null; only the abstract setter's implementation
   * changes it.
   */
  @Bindable
  protected Integer progress;
  @Bindable
  protected Boolean visible;

  protected CircleProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleShadowProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @Nullable
  public Integer getProgress() {
    return progress;
  }

  public abstract void setProgress(
      @Nullable Integer progress);

  public abstract void setVisible(
      @Nullable Boolean visible);

  //noinspection deprecation
  @NonNull
  public static CircleProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil
        .getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProgressBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is attached nowhere and
    // the caller must add the binding's root itself.
    return (CircleProgressBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.circle_progress,
            null, false, component);
  }

  //noinspection deprecation
  @NonNull
  public static CircleProgressBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProgressBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CircleProgressBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.circle_progress,
            root, attachToRoot, component);
  }

  //noinspection deprecation
  public static CircleProgressBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil
        .getDefaultComponent());
  }

  @Deprecated
  public static CircleProgressBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the circle_progress layout id, instead of
    // inflating a new one.
    return (CircleProgressBinding) ViewDataBinding
        .bind(component, view, R.layout.circle_progress);
  }
}
