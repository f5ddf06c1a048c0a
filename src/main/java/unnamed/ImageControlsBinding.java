/*
 * Abstract data-binding holder for the view_image_controls layout, exposing close and save
 * ImageViews and a bindable title string. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. DataBindingUtil.getDefaultComponent
 * is filled in when no component is given. setTitle is left to a concrete subclass, which decides
 * how a new title reaches the views.
 */
package unnamed;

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

public abstract class ImageControlsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ImageView saveButton;
  @Bindable
  protected String title;

  protected ImageControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivControlsClose, ImageView ivControlsSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ivControlsClose;
    this.saveButton = ivControlsSave;
  }

  @NonNull
  public static ImageControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so there is no parent and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<ImageControlsBinding>inflateInternal(inflater, R.layout.view_image_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ImageControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ImageControlsBinding>inflateInternal(inflater, R.layout.view_image_controls, null, false, component);
  }

  public static ImageControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a view_image_controls layout.
    return (ImageControlsBinding)bind(component, view, R.layout.view_image_controls);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);
}
