/*
 * Binds a SortAndAllocationVo and a hideArrangement flag to a sort row. The arrangement icon
 * switches between list and grid drawables by arrangementFiles, is hidden or shown from the
 * negated flag, and shares clickability with the sort text. Only the object is observed, in slot
 * 0; its actionMode and arrangementFiles changes set separate bits. executeBindings reads those
 * bits, together with the flag bit and the full-invalidation bit, to decide which view updates to
 * run.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class SortAndAllocationViewBindingImpl extends SortAndAllocationViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // With no views outside the tagged ones, mapBindings fills the three-element array from
      // tagged views only.
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SortAndAllocationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SortAndAllocationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 2 is the arrangement ImageView and index 1 the sort TextView; one observable slot is
      // allocated.
      super(bindingComponent, root, 1
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.ivArrangement.setTag(null);
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.tvSort.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x10 is the full-invalidation bit and is part of every mask tested in
              // executeBindings (0x1d, 0x15, 0x19, 0x12).
              mDirtyFlags = 0x10L;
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
      if (382 == variableId) {
          setSortVo((tr.com.sysabex.data.ui.SortAndAllocationVo) variable);
      }
      else if (180 == variableId) {
          // The value must be a non-null Boolean, because unboxing a null here throws
          // NullPointerException.
          setHideArrangement((java.lang.Boolean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setSortVo(@Nullable tr.com.sysabex.data.ui.SortAndAllocationVo SortVo) {
      updateRegistration(0, SortVo);
      this.mSortVo = SortVo;
      synchronized(this) {
          // 0x1 is in 0x15 and 0x19 but not 0x12, so a new object refreshes clickability and the
          // icon but not visibility.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(382);
      super.requestRebind();
  }
  @Override
  public void setHideArrangement(boolean HideArrangement) {
      // No updateRegistration call, since a boolean cannot be observed; 0x2 only reaches the
      // visibility update under mask 0x12.
      this.mHideArrangement = HideArrangement;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(180);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeSortVo((tr.com.sysabex.data.ui.SortAndAllocationVo) object, fieldId);
      }
      return false;
  }
  private boolean onChangeSortVo(tr.com.sysabex.data.ui.SortAndAllocationVo object, int fieldId) {
      // fieldId 0 (any property) sets 0x1, so both the clickability and icon branches rerun.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == 3) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      else if (fieldId == 22) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // localize variables for thread safety
      // sortVo
      tr.com.sysabex.data.ui.SortAndAllocationVo sortVo = mSortVo;
      // arrangementFiles == 1
      boolean arrangementFilesJavaLangObjectnull1 = false;
      // sortVo != null ? sortVo.arrangementFiles : 0
      int sortVoArrangementFiles = 0;
      // arrangementFiles == 1 ? R.drawable.ic_show_list : R.drawable.ic_show_grid
      int arrangementFilesJavaLangObjectnull1R_drawableIc_show_listR_drawableIc_show_grid = 0;
      // hideArrangement
      boolean hideArrangement = mHideArrangement;
      // !(sortVo != null ? sortVo.actionMode : false)
      boolean sortVoActionMode = false;
      // sortVo != null ? sortVo.actionMode : false
      boolean sortVoActionMode1 = false;
      // androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrangement.getContext(), arrangementFiles == 1 ? R.drawable.ic_show_list : R.drawable.ic_show_grid)
      android.graphics.drawable.Drawable ivArrangementJavaLangObjectDrawableAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvArrangementGetContextArrangementFilesJavaLangObjectnull = null;

      // 0x1d groups every bit that needs values read from the object; the flag-only case skips
      // this block.
      if ((dirtyFlags & 0x1dL) != 0) {


          if ((dirtyFlags & 0x15L) != 0) {
                  // read sortVo != null ? sortVo.actionMode : false
                  sortVoActionMode1 = (sortVo != null) ? (sortVo.isActionMode()) : (false);
                  // read !(sortVo != null ? sortVo.actionMode : false)
                  sortVoActionMode = !sortVoActionMode1;
          }
          if ((dirtyFlags & 0x19L) != 0) {

                  // read sortVo != null ? sortVo.arrangementFiles : 0
                  sortVoArrangementFiles = (sortVo != null) ? (sortVo.getArrangementFiles()) : (0);


                  // read arrangementFiles == 1
                  arrangementFilesJavaLangObjectnull1 = (sortVoArrangementFiles) == (1);
              if((dirtyFlags & 0x19L) != 0) {
                  if(arrangementFilesJavaLangObjectnull1) {
                          dirtyFlags |= 0x40L;
                  }
                  else {
                          dirtyFlags |= 0x20L;
                  }
              }


                  // read arrangementFiles == 1 ? R.drawable.ic_show_list : R.drawable.ic_show_grid
                  arrangementFilesJavaLangObjectnull1R_drawableIc_show_listR_drawableIc_show_grid = ((arrangementFilesJavaLangObjectnull1) ? (R.drawable.ic_show_list) : (R.drawable.ic_show_grid));

                  // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrangement.getContext(), arrangementFiles == 1 ? R.drawable.ic_show_list : R.drawable.ic_show_grid)
                  ivArrangementJavaLangObjectDrawableAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvArrangementGetContextArrangementFilesJavaLangObjectnull = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrangement.getContext(), arrangementFilesJavaLangObjectnull1R_drawableIc_show_listR_drawableIc_show_grid);
          }
      }
      if ((dirtyFlags & 0x12L) != 0) {

              // read !hideArrangement
              hideArrangement = !hideArrangement;
      }
      if ((dirtyFlags & 0x15L) != 0) {
          // Both views share one clickable state, which is true only outside action mode.
          this.ivArrangement.setClickable(sortVoActionMode);
          this.tvSort.setClickable(sortVoActionMode);
      }
      if ((dirtyFlags & 0x12L) != 0) {
          this.ivArrangement.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(hideArrangement));
      }
      if ((dirtyFlags & 0x19L) != 0) {
          // Runs only when the object or arrangementFiles changed, or on full invalidation.
          tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivArrangement, ivArrangementJavaLangObjectDrawableAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvArrangementGetContextArrangementFilesJavaLangObjectnull);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sortVo
      flag 1 (0x2L): hideArrangement
      flag 2 (0x4L): sortVo.actionMode
      flag 3 (0x8L): sortVo.arrangementFiles
      flag 4 (0x10L): null
      flag 5 (0x20L): arrangementFiles != 1 (grid icon)
      flag 6 (0x40L): arrangementFiles == 1 (list icon)
  flag mapping end*/
}
