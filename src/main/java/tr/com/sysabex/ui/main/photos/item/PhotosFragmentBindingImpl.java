/*
 * Binds a PhotosVo onto fragment_photos. From it, the binding chooses the empty-screen visibility
 * and the add-files prompt text, and it passes the same object to the included sort view.
 * setPhotosVo and observed changes on the object set bits in mDirtyFlags. executeBindings takes
 * and clears them, updates only the views whose masks match, then runs the included binding's
 * pending work. The presenter is only stored. Bit 0x10 marks the first pass and forces every
 * value, including the fixed fonts.
 */
package tr.com.sysabex.ui.main.photos.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class PhotosFragmentBindingImpl extends PhotosFragmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots. Slots 0 to 4 are the swipe-refresh root, an inner LinearLayout, the
    // empty-screen layout, a TextView and the add-files text. Slot 5 is the included sort view,
    // placed under slot 1. Slots 6 to 12 are the views found by the ids below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"include_sort_view_photo"},
            new int[] {5},
            new int[] {R.layout.include_sort_view_photo});
    // Views mapped only by id get no bound data here; callers reach them through the public
    // fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 6);
    sViewsWithIds.put(R.id.abl_photo, 7);
    sViewsWithIds.put(R.id.ctbl_photo, 8);
    sViewsWithIds.put(R.id.rv_cards, 9);
    sViewsWithIds.put(R.id.fl_my_stream, 10);
    sViewsWithIds.put(R.id.rv_container_photo, 11);
    sViewsWithIds.put(R.id.fastscroll, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  public PhotosFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PhotosFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 for the included sort view and slot 1 for PhotosVo,
    // matching onFieldChange.
    super(bindingComponent, root, 2
      , (com.google.android.material.appbar.AppBarLayout) bindings[7]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
      , (tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller) bindings[12]
      , (android.widget.FrameLayout) bindings[10]
      , (tr.com.sysabex.ui.main.SortAndAllocationPhotoViewBinding) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      );
    setContainedBinding(this.includeSortView);
    // Clears the tags mapBindings used to find these views.
    this.llEmptyScreen.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.srlContext.setTag(null);
    this.tvAddFiles.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with the initial-binding bit 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The included sort view is invalidated too, so both layouts are fully rewritten next pass.
    includeSortView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here.
    if (includeSortView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can see the id was not handled.
    if (291 == variableId) {
      setPresenter((tr.com.sysabex.ui.main.photos.item.PhotosPresenter) variable);
    }
    else if (283 == variableId) {
      setPhotosVo((tr.com.sysabex.data.ui.PhotosVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable tr.com.sysabex.ui.main.photos.item.PhotosPresenter presenter) {
    // Only stores the presenter: it sets no dirty bit, requests no rebind, and executeBindings
    // never reads it.
    this.mPresenter = presenter;
  }
  @Override
  public void setPhotosVo(@Nullable tr.com.sysabex.data.ui.PhotosVo photosVo) {
    // Registers the object in observed slot 1, replacing any earlier registration, so its property
    // changes reach onChangePhotosVo.
    updateRegistration(1, photosVo);
    this.mPhotosVo = photosVo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(283);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSortView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationPhotoViewBinding) object, fieldId);
        case 1 :
            return onChangePhotosVo((tr.com.sysabex.data.ui.PhotosVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationPhotoViewBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhotosVo(tr.com.sysabex.data.ui.PhotosVo object, int fieldId) {
    // Field id 0 marks the whole object dirty with 0x2. Id 359 sets only 0x8, which appears only
    // in the 0x1a mask. An empty-view change therefore updates llEmptyScreen without rereading the
    // content type, the prompt text or the sort settings.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 359) {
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
      // Snapshot and clear under the lock, so bits set during the pass are kept for the next one.
      mDirtyFlags = 0;
    }
    int photosVoContentType = 0;
    tr.com.sysabex.data.ui.PhotosVo photosVo = mPhotosVo;
    int llEmptyScreenVisibilityAndroidViewVisible8llEmptyScreenVisibilityAndroidViewVisible0 = 0;
    boolean photosVoIsShowEmptyView = false;
    java.lang.String tvAddFilesAndroidStringStartAddingPhotoTvAddFilesAndroidStringStartAddingVideo = null;
    boolean photosVoContentTypeInt1 = false;

    // Mask 0x1a is the initial pass, a new object or an empty-view change. With a null PhotosVo
    // the flag stays false and llEmptyScreen becomes GONE.
    if ((dirtyFlags & 0x1aL) != 0) {



            if (photosVo != null) {
                // read photosVo.isShowEmptyView()
                photosVoIsShowEmptyView = photosVo.isShowEmptyView();
            }
        if((dirtyFlags & 0x1aL) != 0) {
            if(photosVoIsShowEmptyView) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read photosVo.isShowEmptyView() ? View.VISIBLE : View.GONE
        llEmptyScreenVisibilityAndroidViewVisible8llEmptyScreenVisibilityAndroidViewVisible0 = ((photosVoIsShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x12 is the initial pass or a new object. Example: content type 1 picks
    // start_adding_photo. Any other value, including 0 from a null object, picks
    // start_adding_video.
    if ((dirtyFlags & 0x12L) != 0) {



            if (photosVo != null) {
                // read photosVo.getContentType()
                photosVoContentType = photosVo.getContentType();
            }


            // read photosVo.getContentType() == 1
            photosVoContentTypeInt1 = (photosVoContentType) == (1);
        if((dirtyFlags & 0x12L) != 0) {
            if(photosVoContentTypeInt1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // read photosVo.getContentType() == 1 ? @string/start_adding_photo : @string/start_adding_video
        tvAddFilesAndroidStringStartAddingPhotoTvAddFilesAndroidStringStartAddingVideo = ((photosVoContentTypeInt1) ? (tvAddFiles.getResources().getString(R.string.start_adding_photo)) : (tvAddFiles.getResources().getString(R.string.start_adding_video)));
    }
        // The sort view gets the same PhotosVo and is updated on the same bits as the prompt text.
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeSortView.setSortVo(photosVo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddFiles, tvAddFilesAndroidStringStartAddingPhotoTvAddFilesAndroidStringStartAddingVideo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llEmptyScreen.setVisibility(llEmptyScreenVisibilityAndroidViewVisible8llEmptyScreenVisibilityAndroidViewVisible0);
        }
        // Both font calls use constant arguments, so they run only on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAddFiles, "SysabexSaturaBol", false);
        }
        // Runs the sort view's pending work after setSortVo above, so both layouts are current
        // when this returns.
        executeBindingsOn(includeSortView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includeSortView
        flag 1 (0x2L): photosVo
        flag 3 (0x8L): photosVo.showEmptyView
        flag 4 (0x10L): null (initial binding)
        flag 5 (0x20L): View.GONE
        flag 6 (0x40L): View.VISIBLE
        flag 7 (0x80L): @string/start_adding_video
        flag 8 (0x100L): @string/start_adding_photo
    flag mapping end*/
}
