/*
 * Binding for the my-storage fragment layout. It exposes two included sub-bindings (a toolbar and
 * a details item), a RecyclerView and three TextViews, plus two bindable slots: a MyStorageVo for
 * the data and a MyStoragePresenter for actions. The setters are abstract; the subclass stores the
 * value, marks it dirty and requests a rebind, and the getters return the last stored value, or
 * null. Every static factory inflates or binds R.layout.fragment_my_storage, and the variants
 * without a component default to DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.mystorage;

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
import tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.MyStorageVo;

public abstract class MyStorageFragmentBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding objects, not views, so the subclass can set
   * their variables and drive their binding passes.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbarMyStorage;

  @NonNull
  public final IncludeDetailsItemBinding includeUserRole;

  /**
   * Carries no binding expressions and is only exposed for the fragment to configure, for example
   * its adapter.
   */
  @NonNull
  public final RecyclerView rvContainerSubscription;

  @NonNull
  public final TextView tvHavePackages;

  @NonNull
  public final TextView tvRestorePurchases;

  @NonNull
  public final TextView tvRestorePurchasesDescription;

  /**
   * Read during binding for the role title and the subscription visibility rules.
   */
  @Bindable
  protected MyStorageVo mMyStorageVo;

  /**
   * Read only when the restore text is clicked, not during binding.
   */
  @Bindable
  protected MyStoragePresenter mPresenter;

  protected MyStorageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbarMyStorage,
      IncludeDetailsItemBinding includeUserRole, RecyclerView rvContainerSubscription,
      TextView tvHavePackages, TextView tvRestorePurchases,
      TextView tvRestorePurchasesDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarMyStorage = includeToolbarMyStorage;
    this.includeUserRole = includeUserRole;
    this.rvContainerSubscription = rvContainerSubscription;
    this.tvHavePackages = tvHavePackages;
    this.tvRestorePurchases = tvRestorePurchases;
    this.tvRestorePurchasesDescription = tvRestorePurchasesDescription;
  }

  public abstract void setMyStorageVo(@Nullable MyStorageVo myStorageVo);

  /**
   * The subclass does not observe the presenter; it only keeps it for the click handler.
   */
  public abstract void setPresenter(@Nullable MyStoragePresenter presenter);

  @Nullable
  public MyStorageVo getMyStorageVo() {
    return mMyStorageVo;
  }

  @Nullable
  public MyStoragePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MyStorageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyStorageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<MyStorageFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_storage, root, attachToRoot, component);
  }

  @NonNull
  public static MyStorageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyStorageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MyStorageFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_storage, null, false, component);
  }

  public static MyStorageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyStorageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_storage.
    return (MyStorageFragmentBinding)bind(component, view, R.layout.fragment_my_storage);
  }
}
