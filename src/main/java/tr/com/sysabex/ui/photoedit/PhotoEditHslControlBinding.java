/*
 * Declares the abstract binding for the HSL control layout, which holds the root constraint
 * layout, an image view, a text view and one bindable tools listener. Callers get an instance
 * through the static inflate or bind factories, and every factory resolves to the
 * item_photo_edit_hsl layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms. A subclass supplies setListener and keeps the views current.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class PhotoEditHslControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnHsl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  /**
   * Holds whatever setListener stores, and getListener returns it unchanged, so it is null until a
   * listener is set.
   */
  @Bindable
  protected PhotoEditToolsListener mListener;

  /**
   * The view arguments arrive already cast from the mapped binding array, and localFieldCount is
   * the number of observable objects the subclass watches.
   */
  protected PhotoEditHslControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnHsl, ImageView imageView2, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHsl = btnHsl;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
  }

  public abstract void setListener(@Nullable PhotoEditToolsListener listener);

  @Nullable
  public PhotoEditToolsListener getListener() {
    return mListener;
  }

  @NonNull
  public static PhotoEditHslControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditHslControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to the given parent, and the caller
    // must add it.
    return ViewDataBinding.<PhotoEditHslControlBinding>inflateInternal(inflater, R.layout.item_photo_edit_hsl, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoEditHslControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoEditHslControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PhotoEditHslControlBinding>inflateInternal(inflater, R.layout.item_photo_edit_hsl, null, false, component);
  }

  public static PhotoEditHslControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditHslControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_photo_edit_hsl, and the cast assumes that layout
    // produces this binding type.
    return (PhotoEditHslControlBinding)bind(component, view, R.layout.item_photo_edit_hsl);
  }
}
