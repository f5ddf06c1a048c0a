/*
 * Concrete binding that builds the views from an array returned by mapBindings, keeps a bit mask
 * of pending changes, and in executeBindings copies the photos value object's empty-screen
 * visibility, image and text into the views. Setters and change callbacks only set bits and
 * request a rebind, and executeBindings takes and clears the mask under a lock. Bit 0x1 marks a
 * new or wholly changed value object, 0x4 a change to field 359 and 0x8 a full invalidation.
 */
package tr.com.sysabex.ui.instapick.select.photos;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter;

public class InstagramSelectPhotosFragmentBindingImpl extends InstagramSelectPhotosFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is located by resource id, and it goes to slot 4 of the bindings
        // array, which the constructor casts to EndlessRecyclerView.
        sViewsWithIds.put(R.id.rv_photos, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public InstagramSelectPhotosFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, which the private constructor
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InstagramSelectPhotosFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, used by setPhotosVo; slot 0 of the bindings array is
        // the root SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the tags left on bound views stops them from being mistaken for binding tags
        // later.
        this.llEmptyScreen.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.srlPhotos.setTag(null);
        setRootTag(root);
        // Queues a first pass so every view, including the constant font, is filled before first
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x8, which lies in every
                // mask that executeBindings checks, so all views update anyway.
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
        // Ids 291 and 283 are dispatched to the typed setters; any other id returns false so the
        // caller knows it was not handled.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.photos.item.PhotosPresenter) variable);
        }
        else if (283 == variableId) {
            setPhotosVo((tr.com.sysabex.data.ui.InstagramPhotosVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.photos.item.PhotosPresenter Presenter) {
        // Only stores the value: no dirty bit and no rebind, because executeBindings reads nothing
        // from the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setPhotosVo(@Nullable tr.com.sysabex.data.ui.InstagramPhotosVo PhotosVo) {
        // Moves the slot 0 observer to the new object, so later changes on it reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, PhotosVo);
        this.mPhotosVo = PhotosVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 283 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotosVo((tr.com.sysabex.data.ui.InstagramPhotosVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotosVo(tr.com.sysabex.data.ui.InstagramPhotosVo PhotosVo, int fieldId) {
        // Field id 0 signals a change to the whole object and marks it like a new one (0x1); field
        // 359 marks only 0x4; returning false for other ids means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 359) {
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
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photosVoTextEmptyScreenPhotosVoGetRootContext = null;
        int photosVoShowEmptyViewEmptyScreenItemPhotosVoShowEmptyViewVISIBLEEmptyScreenItemGONE = 0;
        tr.com.sysabex.data.ui.InstagramPhotosVo photosVo = mPhotosVo;
        android.graphics.drawable.Drawable photosVoImageEmptyScreenPhotosVoGetRootContext = null;
        boolean photosVoShowEmptyViewEmptyScreenItemPhotosVoShowEmptyView = false;

        // Mask 0xd is 0x1, 0x4 and 0x8. For example, if only field 359 fired, dirtyFlags is 0x4,
        // so 0x4 & 0xd = 0x4 refreshes visibility, while 0x4 & 0x9 = 0 skips the image and text.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null value object leaves the defaults: false gives GONE, and the drawable and
                // text stay null.
                if (photosVo != null) {
                    // read photosVo.showEmptyView
                    photosVoShowEmptyViewEmptyScreenItemPhotosVoShowEmptyView = photosVo.isShowEmptyView();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(photosVoShowEmptyViewEmptyScreenItemPhotosVoShowEmptyView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read photosVo.showEmptyView ? View.VISIBLE : View.GONE
                photosVoShowEmptyViewEmptyScreenItemPhotosVoShowEmptyViewVISIBLEEmptyScreenItemGONE = ((photosVoShowEmptyViewEmptyScreenItemPhotosVoShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 is 0x1 and 0x8, so image and text are reread only for a new or wholly changed
        // object or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {



                if (photosVo != null) {
                    // read photosVo.getImageEmptyScreen(getRootContext)
                    photosVoImageEmptyScreenPhotosVoGetRootContext = photosVo.getImageEmptyScreen(getRoot().getContext());
                    // read photosVo.getTextEmptyScreen(getRootContext)
                    photosVoTextEmptyScreenPhotosVoGetRootContext = photosVo.getTextEmptyScreen(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.llEmptyScreen.setVisibility(photosVoShowEmptyViewEmptyScreenItemPhotosVoShowEmptyViewVISIBLEEmptyScreenItemGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.mboundView2, photosVoImageEmptyScreenPhotosVoGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, photosVoTextEmptyScreenPhotosVoGetRootContext);
        }
        // The font name is a constant, so it is applied only when a full invalidation sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
