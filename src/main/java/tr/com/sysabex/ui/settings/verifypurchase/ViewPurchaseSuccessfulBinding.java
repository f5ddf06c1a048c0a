/*
 * Declares the typed binding for the purchase-successful layout, whose only bindable variable is a
 * title string that getTitle reads back. Every static inflate and bind factory resolves through
 * ViewDataBinding against R.layout.view_purchase_successful. setTitle is left to the concrete
 * subclass, which writes the value into the layout.
 */
package tr.com.sysabex.ui.settings.verifypurchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class ViewPurchaseSuccessfulBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass setter, which also schedules the text update.
   */
  @Bindable
  protected String mTitle;

  /**
   * No view handles are exposed, so the constructor only forwards the local observable count.
   */
  protected ViewPurchaseSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPurchaseSuccessfulBinding>inflateInternal(inflater, R.layout.view_purchase_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the returned root itself.
    return ViewDataBinding.<ViewPurchaseSuccessfulBinding>inflateInternal(inflater, R.layout.view_purchase_successful, null, false, component);
  }

  public static ViewPurchaseSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchaseSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a view_purchase_successful layout, because bind
    // resolves the binding by that layout id.
    return (ViewPurchaseSuccessfulBinding)bind(component, view, R.layout.view_purchase_successful);
  }
}
