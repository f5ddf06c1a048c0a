/*
 * Concrete binding for the disable dialog, which has no variables. On its first pass it sets fonts
 * on two text views and fills the second one with HTML taken from a string resource. The
 * constructor maps the three views, then invalidateAll sets the single dirty bit and schedules
 * executeBindings, which clears the flags under the lock before applying them.
 */
package tr.com.sysabex.ui.settings.permissions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.TextUtils;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class MobilePaymentDisableDialogBindingImpl extends MobilePaymentDisableDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll
   * narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public MobilePaymentDisableDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are collected: index 0 is the root LinearLayout, and 1 and 2 are the two
    // TextViews; there are no includes or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MobilePaymentDisableDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange never asks for a rebind.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing it, since this binding keeps no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step lets a change made during this pass
      // schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TextUtils.fromHtml(this.mboundView2.getResources().getString(R.string.mobile_payment_permission_disable_dialog_desc)));
        BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
    }
  }
}
