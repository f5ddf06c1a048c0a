/*
 * Data-binding class for the stream_item layout, holding its three image views and one text view
 * as public final fields. The static factories either bind a view that already exists or inflate
 * the layout. The shorter overloads add the default component from DataBindingUtil and pass
 * through to the overloads that take a component, which cast the base-class result to this type.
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

public abstract class StreamItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  /**
   * Takes the views already located in the layout plus the base-class arguments, and stores each
   * view once in a final field.
   */
  protected StreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
  }

  public static StreamItemBinding bind(@NonNull View view) {
    // Supplies the process-wide default binding component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the stream_item layout id and casts the result, so the view passed in must
    // come from that layout.
    return (StreamItemBinding)bind(component, view, R.layout.stream_item);
  }

  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, the optional root only supplies
    // layout parameters and the new view is not added to it.
    return (StreamItemBinding)inflateInternal(inflater, R.layout.stream_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return (StreamItemBinding)inflateInternal(inflater, R.layout.stream_item, null, false, component);
  }
}
