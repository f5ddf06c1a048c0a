/*
 * Data-binding class for the raffle summary layout, with one final field for each of its nine
 * views. The field values come in through the constructor, which the concrete binding
 * implementation calls. The static bind and inflate factories all resolve to
 * R.layout.raffle_summary. The no-component overloads pass DataBindingUtil's default component to
 * the deprecated overloads that take one. Those in turn call ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class RaffleSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView raffleComebackText;

  @NonNull
  public final TextView raffleDescription;

  @NonNull
  public final TextView rafflePeriodText;

  @NonNull
  public final TextView raffleTitle;

  @NonNull
  public final View verticalDivider;

  /**
   * The view fields are assigned once here and never change, so they stay valid for the lifetime
   * of this binding.
   */
  protected RaffleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, View horizontalDivider, ImageView image, LinearLayout linearLayout2,
      TextView raffleComebackText, TextView raffleDescription, TextView rafflePeriodText,
      TextView raffleTitle, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.horizontalDivider = horizontalDivider;
    this.image = image;
    this.linearLayout2 = linearLayout2;
    this.raffleComebackText = raffleComebackText;
    this.raffleDescription = raffleDescription;
    this.rafflePeriodText = rafflePeriodText;
    this.raffleTitle = raffleTitle;
    this.verticalDivider = verticalDivider;
  }

  public static RaffleSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RaffleSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really comes from the raffle_summary layout, because that
    // layout id is what bind is asked to resolve.
    return (RaffleSummaryBinding) bind(component, view, R.layout.raffle_summary);
  }

  @NonNull
  public static RaffleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RaffleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RaffleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return (RaffleSummaryBinding) inflateInternal(inflater, R.layout.raffle_summary, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RaffleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is inflated detached and its layout parameters
    // are not taken from any parent.
    return (RaffleSummaryBinding) inflateInternal(inflater, R.layout.raffle_summary, null, false, component);
  }
}
