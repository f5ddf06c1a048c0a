/*
 * Gives typed access to the contacts sync card layout that offers deleting duplicates. It holds
 * the root card view and the ContactsSyncVo variable, and its static factories inflate or bind the
 * layout and return the binding that carries them. The factories without a component argument pass
 * the default component on to the overloads that take one, and those hand the layout resource to
 * ViewDataBinding. The setter is left to the implementing class, which stores the value in the
 * protected field that the getter reads.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContactsSyncVo;

/**
 * Binding of the delete duplicates card of the contacts sync screen; the whole card is the
 * button.
 */
public abstract class IncludeCardContactSyncDeleteDuplicatesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; the card is also the root view of the
   * layout.
   */
  @NonNull
  public final FrameLayout card;

  @Bindable
  protected ContactsSyncVo mContactsSyncVo;

  /**
   * The local field count is the number of observed variables the subclass registers; the subclass
   * finds the card and passes it in.
   */
  protected IncludeCardContactSyncDeleteDuplicatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setContactsSyncVo(@Nullable ContactsSyncVo ContactsSyncVo);

  @Nullable
  public ContactsSyncVo getContactsSyncVo() {
    return mContactsSyncVo;
  }

  /**
   * This inflates include_card_contact_sync_delete_duplicates with the default DataBindingComponent. Use
   * attachToRoot false inside adapters that add the view themselves.
   */
  @NonNull
  public static IncludeCardContactSyncDeleteDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardContactSyncDeleteDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it, attaching
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.<IncludeCardContactSyncDeleteDuplicatesBinding>inflateInternal(inflater, R.layout.include_card_contact_sync_delete_duplicates, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCardContactSyncDeleteDuplicatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardContactSyncDeleteDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a parent and is not attached; the
    // caller adds it itself.
    return ViewDataBinding.<IncludeCardContactSyncDeleteDuplicatesBinding>inflateInternal(inflater, R.layout.include_card_contact_sync_delete_duplicates, null, false, component);
  }

  public static IncludeCardContactSyncDeleteDuplicatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCardContactSyncDeleteDuplicatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout resource around a view that was already inflated from it.
    return (IncludeCardContactSyncDeleteDuplicatesBinding)bind(component, view, R.layout.include_card_contact_sync_delete_duplicates);
  }
}
