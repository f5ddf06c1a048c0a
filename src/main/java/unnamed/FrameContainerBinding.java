/*
 * Typed data-binding wrapper for the R.layout.frame_container layout, exposing its FrameLayout as
 * container. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). Instances come from those library calls, since the
 * constructor is protected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view that the binding machinery found in the layout; being final, it
    // cannot be swapped later.
    this.container = container;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameContainerBinding>inflateInternal(inflater, R.layout.frame_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FrameContainerBinding>inflateInternal(inflater, R.layout.frame_container, null, false, component);
  }

  public static FrameContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frame_container.
    return (FrameContainerBinding)ViewDataBinding.bind(component, view, R.layout.frame_container);
  }
}
