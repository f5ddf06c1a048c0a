/*
 * Holds the close and list views and the bound SubscriptionItemVo for the package chooser dialog.
 * ChooseSubscriptionPackageDialogBindingImpl supplies setSubscriptionVo and the view updates.
 * inflate and bind create the binding with the data binding library's default component.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SubscriptionItemVo;

/**
 * Typed binding for the dialog_choose_subscription_package layout: the packages of one quota to
 * choose from (SubscriptionsFragment), with a close button.
 */
public abstract class ChooseSubscriptionPackageDialogBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClose;

  /**
   * Set by the implementation's setSubscriptionVo; may be null.
   */
  @Bindable
  protected SubscriptionItemVo mSubscriptionVo;

  /**
   * Takes the views already found in the layout and the count of observed fields.
   */
  protected ChooseSubscriptionPackageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvClose = tvClose;
  }

  public abstract void setSubscriptionVo(@Nullable SubscriptionItemVo subscriptionVo);

  @Nullable
  public SubscriptionItemVo getSubscriptionVo() {
    return mSubscriptionVo;
  }

  /**
   * inflateInternal inflates dialog_choose_subscription_package and returns its binding; the cast
   * holds as long as that layout binds to this type.
   */
  @NonNull
  public static ChooseSubscriptionPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ChooseSubscriptionPackageDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_choose_subscription_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from the same layout.
   */
  public static ChooseSubscriptionPackageDialogBinding bind(@NonNull View view) {
    return (ChooseSubscriptionPackageDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_choose_subscription_package);
  }
}
