/*
 * Copies the text of a LifeboxToastVo into a TextView inside a FrameLayout root and sets that
 * TextView's elevation. Two dirty bits drive it. Bit 0x1 marks the bound value, or an observed
 * field of it, as changed, and bit 0x2 marks a full refresh requested by invalidateAll.
 * setLifeboxToastVo and onFieldChange only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock and applies only the view updates those bits select.
 */
package tr.com.sysabex.ui.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.LifeboxToastVo;

public class LifeboxToastBindingImpl extends LifeboxToastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public LifeboxToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes and no id map, mapBindings fills a two-slot array with the bound views:
    // slot 0 is the FrameLayout root and slot 1 the TextView, as the casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LifeboxToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared so that the Vo can be observed in slot 0 through
    // updateRegistration.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so that later bind calls on the same view find it.
    setRootTag(root);
    // Schedules a first pass, so the text and the elevation are applied even if no Vo is ever set;
    // with a null Vo the text is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags instead of ORing into them; 0x2 alone still matches
        // the 0x3 masks in executeBindings, so both the text and the elevation are reapplied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings stay pending while any bit is set, that is, until executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 218 is the only variable id this binding accepts; any other id returns false, so the caller
    // can tell the value was not consumed.
    if (218 == variableId) {
      setLifeboxToastVo((tr.com.sysabex.data.ui.LifeboxToastVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifeboxToastVo(@Nullable LifeboxToastVo LifeboxToastVo) {
    // Moves the observer in local field 0 to the new value, so later changes on it reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, LifeboxToastVo);
    this.mLifeboxToastVo = LifeboxToastVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLifeboxToastVo((tr.com.sysabex.data.ui.LifeboxToastVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLifeboxToastVo(tr.com.sysabex.data.ui.LifeboxToastVo LifeboxToastVo, int fieldId) {
    // Only fieldId 0 marks the value dirty; every other field id returns false and schedules
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives during the view
      // updates sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence lifeboxToastVoText = null;
    tr.com.sysabex.data.ui.LifeboxToastVo lifeboxToastVo = mLifeboxToastVo;

    // Mask 0x3 matches either bit, so a new Vo (0x1) or a full refresh (0x2) rereads the text; a
    // null Vo leaves the text null, which empties the TextView.
    if ((dirtyFlags & 0x3L) != 0) {

        if (lifeboxToastVo != null) {
          // read lifeboxToastVo.text
          lifeboxToastVoText = lifeboxToastVo.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lifeboxToastVoText);
    }
    // Elevation depends on no variable, so it is set only on full refreshes, such as the first
    // pass after construction.
    if ((dirtyFlags & 0x2L) != 0) {

      tr.com.sysabex.util.android.databinding.BindingAdapters.setElevationCompat(this.mboundView1, R.dimen.std_margin_extra_small);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lifeboxToastVo
      flag 1 (0x2L): android.databinding.multiBinding
    flag mapping end*/
}
