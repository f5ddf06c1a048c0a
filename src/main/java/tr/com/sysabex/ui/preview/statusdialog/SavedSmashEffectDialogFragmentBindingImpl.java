/*
 * Binds the saved smash effect dialog layout, which has no variables; its only work is applying
 * fonts to the three text views once. The constructor maps five views, clears their binding tags
 * and calls invalidateAll, which sets bit 0x1. executeBindings snapshots and clears the mask, and
 * applies the fonts when that bit is present.
 */
package tr.com.sysabex.ui.preview.statusdialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SavedSmashEffectDialogFragmentBindingImpl extends SavedSmashEffectDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // iv_icon is found by id and placed at slot 4, after the root at 0 and the three text views at
    // 1 to 3.
    sViewsWithIds.put(R.id.iv_icon, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SavedSmashEffectDialogFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SavedSmashEffectDialogFragmentBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is registered. Index 2 goes to tvDesc, index 3
    // to tvOk and index 1 to tvTitle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvOk.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit that executeBindings checks. The field itself starts with all bits
        // set, so a pending bind is reported even before this line runs.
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
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so no field change is ever handled or turned into a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the mask under the lock before the fonts are applied. Once the first pass has run,
      // hasPendingBindings stays false unless invalidateAll is called again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        BindingAdapters.setFont(this.tvDesc, "SysabexSaturaBol", false);
        BindingAdapters.setFont(this.tvOk, "SysabexSaturaBol", false);
        BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
