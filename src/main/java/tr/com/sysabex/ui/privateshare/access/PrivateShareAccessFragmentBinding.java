/*
 * Declares the binding for the fragment_private_share_role layout. It exposes the included toolbar
 * binding, the two role radio buttons and the remove text view, and stores a
 * PrivateShareRoleViewModel as bindable state. setViewModel is abstract, leaving a concrete
 * subclass to push the value into the views, while getViewModel returns whatever was last stored.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the ones that take it.
 */
package tr.com.sysabex.ui.privateshare.access;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

public abstract class PrivateShareAccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final RadioButton rbCanEdit;

  @NonNull
  public final RadioButton rbCanView;

  @NonNull
  public final TextView tvRemove;

  @Bindable
  protected PrivateShareRoleViewModel mViewModel;

  /**
   * includeToolbar is itself a binding for an included layout, unlike the three plain views; all
   * four stay fixed once constructed.
   */
  protected PrivateShareAccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar,
      RadioButton rbCanEdit, RadioButton rbCanView, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rbCanEdit = rbCanEdit;
    this.rbCanView = rbCanView;
    this.tvRemove = tvRemove;
  }

  public abstract void setViewModel(@Nullable PrivateShareRoleViewModel viewModel);

  @Nullable
  public PrivateShareRoleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivateShareAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the new view takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<PrivateShareAccessFragmentBinding>inflateInternal(inflater, R.layout.fragment_private_share_role, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateShareAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<PrivateShareAccessFragmentBinding>inflateInternal(inflater, R.layout.fragment_private_share_role, null, false, component);
  }

  public static PrivateShareAccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateShareAccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view holding the fragment_private_share_role layout, since that
    // layout id selects the binding class.
    return (PrivateShareAccessFragmentBinding)bind(component, view, R.layout.fragment_private_share_role);
  }
}
