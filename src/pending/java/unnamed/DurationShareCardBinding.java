/*
 * Holds the CardView of the duration_share_card layout and two bindable variables, a
 * DurationPrivateShareVo and a DurationShareViewModel. Their setters are abstract and left to a
 * concrete subclass. Static inflate and bind factories build instances for
 * R.layout.duration_share_card. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.DurationPrivateShareVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class DurationShareCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Read by getDurationShare; holds null until a subclass stores a value.
   */
  @Bindable
  protected DurationPrivateShareVo durationShare;

  /**
   * Read by getViewModel; holds null until a subclass stores a value.
   */
  @Bindable
  protected DurationShareViewModel viewModel;

  protected DurationShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setDurationShare(@Nullable DurationPrivateShareVo durationShare);

  @Nullable
  public DurationPrivateShareVo getDurationShare() {
    return durationShare;
  }

  public abstract void setViewModel(@Nullable DurationShareViewModel viewModel);

  @Nullable
  public DurationShareViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DurationShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurationShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached card; use the root overload to get
    // the parent's layout params.
    return ViewDataBinding.<DurationShareCardBinding>inflateInternal(inflater, R.layout.duration_share_card, null, false, component);
  }

  @NonNull
  public static DurationShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurationShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is also added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DurationShareCardBinding>inflateInternal(inflater, R.layout.duration_share_card, root, attachToRoot, component);
  }

  public static DurationShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DurationShareCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for this existing view; the result
    // is cast to this type.
    return (DurationShareCardBinding)bind(component, view, R.layout.duration_share_card);
  }
}
