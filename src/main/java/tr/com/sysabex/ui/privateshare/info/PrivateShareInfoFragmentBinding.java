/*
 * Declares the typed binding for the member list screen. It exposes the included toolbar binding
 * and the people RecyclerView as final fields, both set once by the constructor, and keeps one
 * bindable view model behind an abstract setter. Every static factory resolves to the same screen
 * layout id through the library's inflateInternal or bind.
 */
package tr.com.sysabex.ui.privateshare.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

public abstract class PrivateShareInfoFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar; the subclass forwards invalidation, pending checks and
   * lifecycle owner to it.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  /**
   * List view located by id only; nothing in the bindings fills it, so callers set its adapter.
   */
  @NonNull
  public final RecyclerView rvPeople;

  @Bindable
  protected PrivateShareMembersViewModel mViewModel;

  protected PrivateShareInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar,
      RecyclerView rvPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvPeople = rvPeople;
  }

  public abstract void setViewModel(@Nullable PrivateShareMembersViewModel viewModel);

  @Nullable
  public PrivateShareMembersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated screen is added to root.
   */
  @NonNull
  public static PrivateShareInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivateShareInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_private_share_members, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static PrivateShareInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivateShareInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_private_share_members, null, false, component);
  }

  /**
   * For a view already inflated from the screen layout.
   */
  public static PrivateShareInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateShareInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivateShareInfoFragmentBinding)bind(component, view, R.layout.fragment_private_share_members);
  }
}
