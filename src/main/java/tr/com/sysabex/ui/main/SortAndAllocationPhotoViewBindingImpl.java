/*
 * Binds a PhotosVo to a row of two TextViews. The sync-settings text gets a fixed font, and the
 * sync-type text shows getSyncTypeTitle and is clickable only outside action mode. Slot 0 observes
 * the PhotosVo, and its property changes are turned into separate dirty bits so each changed
 * property refreshes only the views that read it. executeBindings takes and clears those bits
 * under the lock, then applies the matching view updates.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SortAndAllocationPhotoViewBindingImpl extends SortAndAllocationPhotoViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // No views without expressions are tracked, so mapBindings fills the three-element array
      // from the tagged views alone.
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SortAndAllocationPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SortAndAllocationPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot, slot 0, which holds the PhotosVo.
      super(bindingComponent, root, 1
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.tvAutoSyncSettings.setTag(null);
      this.tvSyncType.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x8 is the only bit that triggers the font call, and it is also inside masks 0xb
              // and 0xd, so a full invalidation refreshes every view.
              mDirtyFlags = 0x8L;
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
      // Only variable id 382 is accepted; other ids return false.
      if (382 == variableId) {
          setSortVo((tr.com.sysabex.data.ui.PhotosVo) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setSortVo(@Nullable tr.com.sysabex.data.ui.PhotosVo SortVo) {
      // Re-registering slot 0 moves the property listener to the new PhotosVo.
      updateRegistration(0, SortVo);
      this.mSortVo = SortVo;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(382);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeSortVo((tr.com.sysabex.data.ui.PhotosVo) object, fieldId);
      }
      return false;
  }
  private boolean onChangeSortVo(tr.com.sysabex.data.ui.PhotosVo object, int fieldId) {
      // fieldId 0 (any property) sets 0x1, which lies in both 0xb and 0xd and so refreshes
      // clickability and text.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == 3) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == 404) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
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
      tr.com.sysabex.data.ui.PhotosVo sortVo = mSortVo;
      // sortVo.getSyncTypeTitle(getRoot().getContext(), sortVo.syncType)
      java.lang.String sortVoGetSyncTypeTitleGetRootGetContextSortVoSyncType = null;
      // sortVo.syncType
      int sortVoSyncType = 0;
      // !sortVo.actionMode
      boolean sortVoActionMode = false;
      // sortVo.actionMode
      boolean sortVoActionMode1 = false;

      if ((dirtyFlags & 0xfL) != 0) {
          // A null PhotosVo counts as not in action mode, which makes tvSyncType clickable.
          if ((dirtyFlags & 0xbL) != 0) {
                  // read sortVo != null ? sortVo.actionMode : false
                  sortVoActionMode1 = ((sortVo != null) ? (sortVo.isActionMode()) : (false));
                  // read !(sortVo != null ? sortVo.actionMode : false)
                  sortVoActionMode = !sortVoActionMode1;
          }
          if ((dirtyFlags & 0xdL) != 0) {
                  // read sortVo.syncType
                  sortVoSyncType = (sortVo != null) ? (sortVo.getSyncType()) : (0);
              if (sortVo != null) {
                  // read sortVo.getSyncTypeTitle(getRoot().getContext(), sortVo.syncType)
                  sortVoGetSyncTypeTitleGetRootGetContextSortVoSyncType = sortVo.getSyncTypeTitle(getRoot().getContext(), sortVoSyncType);
              }
          }
      }
      if ((dirtyFlags & 0x8L) != 0) {
          // The font does not depend on the PhotosVo, so it is applied only on full invalidation.
          tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAutoSyncSettings, "SysabexSaturaBol", false);
      }
      if ((dirtyFlags & 0xbL) != 0) {
          this.tvSyncType.setClickable(sortVoActionMode);
      }
      if ((dirtyFlags & 0xdL) != 0) {
          // Uses the library adapter rather than a direct setText call.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyncType, sortVoGetSyncTypeTitleGetRootGetContextSortVoSyncType);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sortVo
      flag 1 (0x2L): sortVo.actionMode
      flag 2 (0x4L): sortVo.syncType
      flag 3 (0x8L): null
  flag mapping end*/
}
