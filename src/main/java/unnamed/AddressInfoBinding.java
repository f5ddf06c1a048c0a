/*
 * Binds the views of the address_info layout to typed fields and to a
 * PhotoPrintSendToPrintViewModel variable. Every static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind, with R.layout.address_info as the layout. The short
 * overloads pass DataBindingUtil's default component. The constructor receives views that are
 * already resolved and stores each one once in a final field. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AddressInfoBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and stays null until something assigns it, normally the subclass's
   * setViewModel.
   */
  @Bindable
  protected PhotoPrintSendToPrintViewModel viewModel;

  @NonNull
  public final TextView addOrUpdateAddressButton;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final TextView discardButton;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final TextView informationDescription;

  @NonNull
  public final ImageView informationIcon;

  @NonNull
  public final TextView informationInfo;

  @NonNull
  public final TextView informationTitle;

  @NonNull
  public final TextView sendToPrintButton;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The nine views are
   * stored exactly as passed.
   */
  protected AddressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addOrUpdateAddressButton,
      RelativeLayout containerHeader, TextView discardButton, ImageView iconInfo,
      TextView informationDescription, ImageView informationIcon,
      TextView informationInfo, TextView informationTitle,
      TextView sendToPrintButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOrUpdateAddressButton = addOrUpdateAddressButton;
    this.containerHeader = containerHeader;
    this.discardButton = discardButton;
    this.iconInfo = iconInfo;
    this.informationDescription = informationDescription;
    this.informationIcon = informationIcon;
    this.informationInfo = informationInfo;
    this.informationTitle = informationTitle;
    this.sendToPrintButton = sendToPrintButton;
  }

  public abstract void setViewModel(
      @Nullable PhotoPrintSendToPrintViewModel viewModel);

  @Nullable
  public PhotoPrintSendToPrintViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddressInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from address_info instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AddressInfoBinding>inflateInternal(inflater, R.layout.address_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressInfoBinding>inflateInternal(inflater, R.layout.address_info, null, false, component);
  }

  @Deprecated
  public static AddressInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind works from the layout id it is given. The cast expects view to come from
    // address_info.
    return (AddressInfoBinding)bind(component, view, R.layout.address_info);
  }
}
