/*
 * Binds a MergeInformationItemCardVo to the card layout. The setter stores the value, sets dirty
 * bit 0x1 and schedules a rebind, and executeBindings later reads and clears the bits under the
 * lock before writing the views. Bit 0x2 is set only by invalidateAll, which also runs at
 * construction, and only that bit triggers the font assignment; either bit re-applies the two text
 * resources. The value is not observed, so changes made inside it reach the views only when the
 * setter or invalidateAll is called again.
 */
package tr.com.sysabex.ui.main.recognition;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MergeInformationItemCardVo;

public class MergeInformationCardBindingImpl extends MergeInformationCardBinding {

  /**
   * There are no included layouts and no views found by id alone, so mapBindings finds all three
   * views through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout rootFrame;

  // directly maintained dirty flag for view when its bind aware variable changes
  private long mDirtyFlags = -1;
  /**
   * Three slots: 0 is the root FrameLayout, 1 the title and 2 the text, matching the casts below.
   */
  public MergeInformationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MergeInformationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange has no change notifications to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the binding tags that mapBindings used to locate these views, now that the views have
    // been captured.
    this.rootFrame.setTag(null);
    this.tvInfoText.setTag(null);
    this.tvInfoTitle.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the fonts and texts are applied even before a card is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x2 alone
        // passes the 0x3 text test as well as the 0x2 font test.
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
    // 233 is the id this binding uses for the card value; any other id returns false so the caller
    // knows the variable was not taken.
    if (233 == variableId) {
      setMergeCardItemVo((MergeInformationItemCardVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMergeCardItemVo(@Nullable MergeInformationItemCardVo mergeCardItemVo) {
    this.mMergeCardItemVo = mergeCardItemVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the card property changed, then schedules a rebind.
    notifyPropertyChanged(233);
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
      // The flags are copied and cleared under the lock, so a setter call during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both resource ids stay 0 when no card is set.
    int mergeCardItemVoTextId = 0;
    int mergeCardItemVoTitleId = 0;
    tr.com.sysabex.data.ui.MergeInformationItemCardVo mergeCardItemVo = mMergeCardItemVo;

    // Example: after only setMergeCardItemVo, dirtyFlags is 0x1, so the texts are rewritten but
    // the fonts are not.
    if ((dirtyFlags & 0x3L) != 0) {



                if (mergeCardItemVo != null) {
                    // read mergeCardItemVo.titleId
                    mergeCardItemVoTitleId = mergeCardItemVo.getTitleId();
                    // read mergeCardItemVo.textId
                    mergeCardItemVoTextId = mergeCardItemVo.getTextId();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.tvInfoText.setText(mergeCardItemVoTextId);
        this.tvInfoTitle.setText(mergeCardItemVoTitleId);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Fonts are applied only on bit 0x2, so only at construction or on an explicit
        // invalidateAll.
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvInfoText, "SysabexSaturaReg", false);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvInfoTitle, "SysabexSaturaDem", false);
    }
}
}
