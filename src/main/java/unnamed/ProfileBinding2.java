/*
 * Data-binding class for the scan_result_item layout that holds its image view and title text
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, using the
 * default binding component when none is passed. The bind methods attach the same type to a view
 * that was already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding subclass calls this with views it has already found in the layout, and
   * they stay fixed for the life of the binding.
   */
  protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProfileBinding2>inflateInternal(inflater, R.layout.scan_result_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attachToRoot leave the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<ProfileBinding2>inflateInternal(inflater, R.layout.scan_result_item, null, false, bindingComponent);
  }

  public static ProfileBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from scan_result_item; bind is given that
    // layout id to match against.
    return (ProfileBinding2)bind(bindingComponent, view, R.layout.scan_result_item);
  }
}
