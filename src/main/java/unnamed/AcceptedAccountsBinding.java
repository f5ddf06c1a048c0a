/*
 * Holds typed references to the views of the fragment_accepted_invitation layout, and creates them
 * either by inflating that layout or by binding a view that is already inflated. The short inflate
 * and bindView overloads supply DataBindingUtil's default component. They then hand off to the
 * overloads that take a component, which call ViewDataBinding's inflateInternal or bind with the
 * layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AcceptedAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final EndlessRecyclerView acceptedAccounts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the generated subclass with the views it found. Each view is stored once in a final
   * field, so the references stay fixed for the life of the binding.
   */
  protected AcceptedAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, EndlessRecyclerView rvAcceptedAccounts, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = ivToolbarBack;
    this.acceptedAccounts = rvAcceptedAccounts;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcceptedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcceptedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, because the two-argument overload passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcceptedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcceptedAccountsBinding>inflateInternal(inflater, R.layout.fragment_accepted_invitation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcceptedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcceptedAccountsBinding>inflateInternal(inflater, R.layout.fragment_accepted_invitation, null, false, component);
  }

  public static AcceptedAccountsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcceptedAccountsBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind receives this layout's id along with the view, and its result is cast to this binding
    // type.
    return (AcceptedAccountsBinding)bind(component, view, R.layout.fragment_accepted_invitation);
  }
}
