/*
 * Abstract data binding for the item_summary layout that exposes its card, two images and two text
 * views as public fields. The static inflate overloads build a new view hierarchy from that
 * layout, while bind wraps a view that already exists. The overloads without a component argument
 * forward to the ones that take DataBindingUtil's default component, so every path ends in
 * inflateInternal or the inherited bind with the same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView faceText;

  /**
   * Called by the concrete binding, which locates the views and passes them in; the field count
   * goes straight to ViewDataBinding.
   */
  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView leftImage, ImageView rightImage, TextView titleText,
      TextView faceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.faceText = faceText;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new hierarchy gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, null, false, component);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, root, attachToRoot, component);
  }

  public static ItemSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the item_summary layout id and casts the result to
    // this type.
    return (ItemSummaryBinding)bind(component, view, R.layout.item_summary);
  }
}
