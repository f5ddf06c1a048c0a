/*
 * Keeps the bottom sheet's views in step with one Integer state through dirty bits: 0x1 marks a
 * changed state and 0x2 marks a full refresh. The setter and invalidateAll set bits under the
 * object lock and request a rebind. executeBindings later takes and clears the bits in one locked
 * step, then reapplies only the parts whose bits were set. The constructor maps the inflated views
 * into slots, clears their lookup tags and ends with a full refresh, so the first pass applies
 * both the state and the fonts.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tr.com.sysabex.akillidepo.R;

public class SaveAndResetMenuBindingImpl extends SaveAndResetMenuBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Binding slots 3 and 4 hold the two button rows found by view id. Slots 0 to 2 hold the root
    // and the two TextViews found by tag, which gives the 5 slots passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_save_as_copy, 3);
    sViewsWithIds.put(R.id.btn_reset_to_original, 4);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // State Machine of which bindings expressions are waiting to be evaluated.
  private long mDirtyFlags = -1L;

  public SaveAndResetMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SaveAndResetMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.bottomSheetAdjustControls.setTag(null);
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
        // Assigns rather than ORs, because 0x2 alone already makes executeBindings redo
        // everything: both of its masks, 0x3 and 0x2, include that bit.
        mDirtyFlags = 0x2L;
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
    // Any variable id other than 44 is left untouched and reported back as not set.
    if (44 == variableId) {
      setBottomSheetSaveAndRestoreMenuState((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBottomSheetSaveAndRestoreMenuState(
      @Nullable Integer BottomSheetSaveAndRestoreMenuState) {
    this.mBottomSheetSaveAndRestoreMenuState = BottomSheetSaveAndRestoreMenuState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the same lock means a setter that runs during the pass marks its
      // bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.Integer bottomSheetSaveAndRestoreMenuState = mBottomSheetSaveAndRestoreMenuState;
    int bottomSheetSaveAndRestoreMenuStateSafeUnbox = 0;
    // Example: after setBottomSheetSaveAndRestoreMenuState(null) the flags are 0x1, so safeUnbox
    // turns null into 0 and setBottomSheetState receives 0. The fonts under 0x2 are not reapplied.
    if ((dirtyFlags & 0x3L) != 0) {

      // read safeUnbox(bottomSheetSaveAndRestoreMenuState)
      bottomSheetSaveAndRestoreMenuStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(bottomSheetSaveAndRestoreMenuState);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetState(this.bottomSheetAdjustControls, bottomSheetSaveAndRestoreMenuStateSafeUnbox);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
      tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
