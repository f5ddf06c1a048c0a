/*
 * Binds a PhotosVo to a floating button made of a LinearLayout root, an icon ImageView and a label
 * TextView. Setters and property notifications from the observed PhotosVo set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose mask matches. The icon and the label both come from the photo object's floating
 * button type. The root's click listener is a ClickForwarder built with this binding, and
 * onItemClick hands the current button type to the floating button listener. Every access to
 * mDirtyFlags after construction is synchronized on the binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.PhotosVo;

public class PhotosFloatingButtonBinding extends PhotosBinding implements ClickForwarder.Listener {

    /**
     * Both are null, meaning there are no included layouts and no extra id-only views, so the
     * three bound views are all that mapBindings resolves.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit mask of pending work. 0x1 means photos was replaced or notified with field id 0, 0x2
     * means the listener was replaced, 0x4 means a watched photos property changed, and 0x800
     * means a full refresh. It starts at -1, so every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback18;

    public PhotosFloatingButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves three views, at indices 0 to 2, from the root before delegating.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3 , sIncludes, sViewsWithIds));
    }
    private PhotosFloatingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the photos object is observed, under local id 0 (see
        // setPhotos and onFieldChange).
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);


        setRootTag(root);
        // The click callback is built once, with this binding as its listener and callback id 1,
        // and executeBindings attaches it later.
        mCallback18 = new ClickForwarder(this, 1);
        // Sets the full-refresh bit and requests a rebind, so the first pass fills every view.
        invalidateAll();
    }


    /**
     * Called for changes on the observed PhotosVo. Field id 0 sets bit 0x1, and each of the nine
     * listed property ids sets 0x4. Any other id returns false and leaves the flags untouched.
     * Both 0x1 and 0x4 fall inside mask 0x805, so either one makes the next pass recompute the
     * icon and the label.
     */
    private boolean onChangePhotos(PhotosVo object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 544) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 116) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 419) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 44) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 115) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 227) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 474) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 586) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        else if (fieldId == 497) {
                synchronized(this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        Drawable drawable = null;
        java.lang.String photosFloatingButtonTextTextView2Android = null;
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotosVo.FloatingBottomButtonType photosFloatingButtonTypeGetFloatingBottomButtonType = null;
        // Reads the inherited field once, so the whole pass sees a single PhotosVo even if
        // setPhotos runs meanwhile.
        PhotosVo photos = this.photos;

        // 0xffd covers every bit except 0x2, so a listener-only change skips all the reads in this
        // block.
        if ((dirtyFlags & 0xffdL) != 0) {



            if ((dirtyFlags & 0xc01L) != 0) {

                    if (photos != null) {
                        // read photos.isContentLoaded()
                        photos.isContentLoaded();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (photos != null) {
                        // read photos.isShowEmptyView()
                        photos.isShowEmptyView();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (photos != null) {
                        // read photos.isPreparationInProgress()
                        photos.isPreparationInProgress();
                    }
            }
            // Example: after setPhotos only 0x1 is set, and 0x1 & 0x805 = 0x1, so the button type
            // is read and then used to derive both the icon and the label. If photos is null, both
            // stay null and are passed as null to the view adapters.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (photos != null) {
                        // read photos.getFloatingBottomButtonType()
                        photosFloatingButtonTypeGetFloatingBottomButtonType = photos.getFloatingBottomButtonType();
                    }


                    if (photos != null) {
                        // read photos.getFloatingButtonIcon(getRoot().getContext(), photosFloatingButtonTypeGetFloatingBottomButtonType)
                        drawable = photos.getFloatingButtonIcon(getRoot().getContext(), photosFloatingButtonTypeGetFloatingBottomButtonType);
                        // read photos.getFloatingButtonText(getRoot().getContext(), photosFloatingButtonTypeGetFloatingBottomButtonType)
                        photosFloatingButtonTextTextView2Android = photos.getFloatingButtonText(getRoot().getContext(), photosFloatingButtonTypeGetFloatingBottomButtonType);
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (photos != null) {
                        // read photos.isUploading()
                        photos.isUploading();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (photos != null) {
                        // read photos.isAutoSyncEnabled()
                        photos.isAutoSyncEnabled();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (photos != null) {
                        // read photos.getContentType()
                        photos.getContentType();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (photos != null) {
                        // read photos.isSelectionMode()
                        photos.isSelectionMode();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (photos != null) {
                        // read photos.getSyncType()
                        photos.getSyncType();
                    }
            }
        }
        // The click listener is attached only on a full refresh (0x800), which the constructor
        // triggers through invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            this.rootLayout.setOnClickListener(mCallback18);
        }
        // Icon and label are written together from the same button type, so they always match each
        // other.
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
            TextViewBindingAdapter.setText(this.mboundView2, photosFloatingButtonTextTextView2Android);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PhotosVo.FloatingButtonClickListener floatingButtonListener = this.floatingButtonListener;
        PhotosVo photos = this.photos;
        // floatingButtonListener != null && photos != null
        boolean floatingButtonListenerJavaLangObjectNull = false;
        // floatingButtonListener != null
        floatingButtonListenerJavaLangObjectNull = (floatingButtonListener) != (null);
        // photos != null
        boolean photosJavaLangObjectNull = false;
        // photos.getFloatingBottomButtonType()
        tr.com.sysabex.data.ui.PhotosVo.FloatingBottomButtonType photosFloatingButtonTypeGetFloatingBottomButtonType;




        // The click is dropped unless both the listener and photos are non-null. Neither
        // callbackId nor the clicked view is consulted.
        photosJavaLangObjectNull = (photos) != (null);
        floatingButtonListenerJavaLangObjectNull = (floatingButtonListenerJavaLangObjectNull) && (photosJavaLangObjectNull);
        if (floatingButtonListenerJavaLangObjectNull) {


            // read photos.getFloatingBottomButtonType()
            photosFloatingButtonTypeGetFloatingBottomButtonType = photos.getFloatingBottomButtonType();


            // The button type is read fresh at click time rather than taken from the last bind. A
            // click after a type change but before the next rebind therefore still reports the
            // current type.
            floatingButtonListener.onFloatingButtonClick(photosFloatingButtonTypeGetFloatingBottomButtonType);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 alone reaches both the click-listener block
                // and the icon and label block, so no view update is skipped.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, by setPhotos, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotos((PhotosVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids leave variableSet false, so the caller learns that this layout does not
            // take that variable.
            if (91 == variableId) {
                setFloatingButtonListener((PhotosVo.FloatingButtonClickListener) variable);
            }
            else if (411 == variableId) {
                setPhotos((PhotosVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFloatingButtonListener(@Nullable PhotosVo.FloatingButtonClickListener floatingButtonListener) {
        this.floatingButtonListener = floatingButtonListener;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so this rebind updates no view.
            // onItemClick reads the new listener on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setPhotos(@Nullable PhotosVo photos) {
        // Registers the new object under local id 0, so its property notifications reach
        // onChangePhotos.
        updateRegistration(0, photos);
        this.photos = photos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

}
