/*
 * Concrete binding for the carousel layout. The pager and indicator are located by view id through
 * sViewsWithIds rather than by binding tags, and the root ConstraintLayout fills slot 0. The
 * setter only stores the carousel value, and executeBindings only clears the dirty flags, so no
 * view is written from the value. The bits set by invalidateAll and by field-0 change
 * notifications therefore only make hasPendingBindings return true until the next pass clears
 * them.
 */
package tr.com.sysabex.ui.main.recognition;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MergeInformationCarouselItemVo;
import tr.com.sysabex.ui.view.WrapMaxHeightViewPager;

public class MergeInformationCarouselBindingImpl extends MergeInformationCarouselBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots: the pager to 1 and the indicator to 2, matching the constructor
    // casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_merge_information, 1);
    sViewsWithIds.put(R.id.ci_progress, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

  // directly maintained dirty flag for view when its bind aware variable changes
  private long mDirtyFlags = -1;
  public MergeInformationCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MergeInformationCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observable slot, local field 0, which onFieldChange routes to
    // onChangeMergeCarouselItemVo.
    super(bindingComponent, root, 1
        , (CircleIndicator) bindings[2]
        , (WrapMaxHeightViewPager) bindings[1]
        );
    this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root carries a binding tag to clear; the id-mapped views have none.
    this.rootConstraint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation uses bit 0x2, while change notifications use 0x1.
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
    // 234 is this binding's id for the carousel value; any other id returns false.
    if (234 == variableId) {
      setMergeCarouselItemVo((MergeInformationCarouselItemVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMergeCarouselItemVo(@Nullable MergeInformationCarouselItemVo mergeCarouselItemVo) {
    this.mMergeCarouselItemVo = mergeCarouselItemVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Returns true only when the notification marked the binding dirty.
        return onChangeMergeCarouselItemVo((MergeInformationCarouselItemVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMergeCarouselItemVo(MergeInformationCarouselItemVo MergeCarouselItemVo, int fieldId) {
    // field id 0 stands for a change of all properties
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
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false after this pass.
      mDirtyFlags = 0;
    }
    }
}
