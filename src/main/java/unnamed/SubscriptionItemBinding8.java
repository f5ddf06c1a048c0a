/*
 * Abstract data-binding holder for the subscription_item layout. It exposes a RecyclerView, a
 * close ImageView, the package-name and storage text views and two plain views, plus one bindable
 * SubscriptionItemVo whose setter is left to a subclass. Instances come from inflate, which builds
 * R.layout.subscription_item, or from bind, which wraps a view that is already inflated. The
 * overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SubscriptionItemBinding8 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView packageNameText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final View bottomView;

  /**
   * Read back through getSubscriptionItem; it is null until a setter implementation stores an
   * item.
   */
  @Bindable
  protected SubscriptionItemVo mSubscriptionItem;

  /**
   * Takes the views found in the layout; the close control arrives as an ImageView even though the
   * parameter is named tvClose.
   */
  protected SubscriptionItemBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, View separator, ImageView tvClose, TextView tvPackageName,
      TextView txtViewStorage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvList;
    this.separatorView = separator;
    this.closeButton = tvClose;
    this.packageNameText = tvPackageName;
    this.storageText = txtViewStorage;
    this.bottomView = view;
  }

  public abstract void setSubscriptionItem(@Nullable SubscriptionItemVo subscriptionItem);

  @Nullable
  public SubscriptionItemVo getSubscriptionItem() {
    return mSubscriptionItem;
  }

  @NonNull
  public static SubscriptionItemBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionItemBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionItemBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionItemBinding8>inflateInternal(inflater, R.layout.subscription_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionItemBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<SubscriptionItemBinding8>inflateInternal(inflater, R.layout.subscription_item, null, false, component);
  }

  public static SubscriptionItemBinding8 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionItemBinding8 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a subscription_item root, so the binding returned for that
    // layout has this type.
    return (SubscriptionItemBinding8)bind(component, view, R.layout.subscription_item);
  }
}
