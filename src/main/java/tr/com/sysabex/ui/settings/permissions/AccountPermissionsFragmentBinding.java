/*
 * Abstract data binding for the fragment_account_permissions layout. It exposes the included
 * toolbar's own binding and keeps a view model and three ClickableSpan values in bindable fields.
 * Static inflate and bind factories create instances. The getters read the protected fields
 * directly, while the setters are left to a concrete subclass, where a new value turns into a
 * rebind of the views. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package tr.com.sysabex.ui.settings.permissions;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

public abstract class AccountPermissionsFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, fixed at construction; the toolbar's views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  /**
   * Set only through the subclass's setViewModel; until then it is null, and the getter returns
   * null.
   */
  @Bindable
  protected AccountPermissionsViewModel mViewModel;

  @Bindable
  protected ClickableSpan mSysabexRedirectSpanListener;

  @Bindable
  protected ClickableSpan mMobilePaymentEulaSpanListener;

  @Bindable
  protected ClickableSpan mCommercialMessagesSpanListener;

  /**
   * Only the generated subclass can call this. The local field count tells ViewDataBinding how
   * many observable slots to reserve for onFieldChange.
   */
  protected AccountPermissionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable AccountPermissionsViewModel viewModel);

  @Nullable
  public AccountPermissionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSysabexRedirectSpanListener(@Nullable ClickableSpan spanListener);

  @Nullable
  public ClickableSpan getSysabexRedirectSpanListener() {
    return mSysabexRedirectSpanListener;
  }

  public abstract void setMobilePaymentEulaSpanListener(@Nullable ClickableSpan spanListener);

  @Nullable
  public ClickableSpan getMobilePaymentEulaSpanListener() {
    return mMobilePaymentEulaSpanListener;
  }

  public abstract void setCommercialMessagesSpanListener(@Nullable ClickableSpan spanListener);

  @Nullable
  public ClickableSpan getCommercialMessagesSpanListener() {
    return mCommercialMessagesSpanListener;
  }

  @NonNull
  public static AccountPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account_permissions and returns the binding made for it;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AccountPermissionsFragmentBinding>inflateInternal(inflater, R.layout.fragment_account_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static AccountPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is not attached, and the layout's root parameters have no parent
    // to resolve against.
    return ViewDataBinding.<AccountPermissionsFragmentBinding>inflateInternal(inflater, R.layout.fragment_account_permissions, null, false, component);
  }

  public static AccountPermissionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPermissionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // fragment_account_permissions.
    return (AccountPermissionsFragmentBinding)bind(component, view, R.layout.fragment_account_permissions);
  }
}
