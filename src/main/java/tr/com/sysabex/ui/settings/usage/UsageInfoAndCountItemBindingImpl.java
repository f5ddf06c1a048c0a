/*
 * Keeps the "used" and count strings in sync with two text views inside a LinearLayout, tracking
 * pending changes in a bit mask. Each setter stores its value, sets its own bit and schedules a
 * rebind. executeBindings then snapshots and clears the mask under the lock and pushes only the
 * changed texts. invalidateAll sets a separate bit that refreshes both texts and also applies the
 * font to both views, so fonts are set only on a full refresh, such as the one the constructor
 * triggers.
 */
package tr.com.sysabex.ui.settings.usage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class UsageInfoAndCountItemBindingImpl extends UsageInfoAndCountItemBinding {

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
   * Bits: 0x1 count changed, 0x2 used changed, 0x4 full refresh. Starts at -1 with every bit set,
   * then the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public UsageInfoAndCountItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Three views are collected by their position in the layout; there are no included layouts and
    // no id-only views to map.
    this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  private UsageInfoAndCountItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // A local field count of zero means no observable objects are tracked, which is why
    // onFieldChange always returns false.
    super(component, root, 0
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
        // Assigning instead of OR-ing drops any pending 0x1 or 0x2 bit, which is harmless because
        // 0x4 is inside both text masks used in executeBindings.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
    // false, signalling that the variable does not belong to this layout.
    if (82 == variableId) {
      setCount((String) variable);
    }
    else if (443 == variableId) {
      setUsed((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCount(@Nullable String Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }
  public void setUsed(@Nullable String Used) {
    this.mUsed = Used;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(443);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs during binding sets a fresh bit and
      // triggers another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String count = mCount;
    java.lang.String used = mUsed;

    // Mask 0x5 covers a count change or a full refresh. For example, after setCount alone the
    // flags are 0x1, so only mboundView2 gets new text and the fonts are left unchanged.
    boolean countDirty = (dirtyFlags & 0x5L) != 0;
    // Mask 0x6 covers a used change or a full refresh; after setUsed alone the flags are 0x2, so
    // only mboundView1 is updated.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, used);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
    }
    if (countDirty) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, count);
    }
  }
}
