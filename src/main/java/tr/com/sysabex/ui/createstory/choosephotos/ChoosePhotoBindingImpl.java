/*
 * Concrete binding for one photo cell. It observes its MediaItemVo so that a selection change
 * redraws the cell's border and check mark without reloading the image. Four dirty bits drive the
 * work: 0x1 for a new or wholly changed item, 0x2 for a new listener, 0x4 for item field 331 and
 * 0x8 for invalidateAll. executeBindings tests these bits with masks 0xd for the selection
 * visuals, 0x9 for the image load and 0x8 for wiring the click callback. A tap on the photo
 * reaches _internalCallbackOnClick, which forwards the current item to the current listener.
 */
package tr.com.sysabex.ui.createstory.choosephotos;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class ChoosePhotoBindingImpl extends ChoosePhotoBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is bound through the layout, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChoosePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChoosePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so that the MediaItemVo can be observed through slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        // The views come from slots 0 and 1, and slot 2 is an ImageView that shows only when the
        // item is selected.
        this.itemChoosePhotoLayuot.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, which satisfies every mask in executeBindings, so the first pass does
        // all the work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 221 and 230 match the ids the two setters notify, and any other id is rejected with
        // false.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoClickListener) variable);
        }
        else if (230 == variableId) {
            setMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 appears in no mask below, because the click callback reads mListener
            // directly at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setMediaItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo MediaItemVo) {
        // Registering in slot 0 stops observing the previous item and starts observing the new
        // one, so changes to the item's fields reach onFieldChange.
        updateRegistration(0, MediaItemVo);
        this.mMediaItemVo = MediaItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaItemVo(tr.com.sysabex.data.ui.MediaItemVo MediaItemVo, int fieldId) {
        // Field id 0 raises the same bit as replacing the item, so both the visuals and the image
        // are recomputed. Field 331 raises only 0x4, which feeds the selection visuals but not the
        // image load.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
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
        boolean mediaItemVoSelected = false;
        tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = mMediaItemVo;
        java.lang.String mediaItemVoThumbnailMediumMediaItemVo = null;
        android.graphics.drawable.Drawable mediaItemVoPlaceholderDrawable = null;
        android.graphics.drawable.Drawable drawableCompatGetDrawableItemChoosePhotoLayuotContextMediaItemVoSelectedBorderImageviewBgBorderImageviewBgEmpty = null;
        boolean mediaItemVoSelectedViewVISIBLEViewGONE = false;

        // Example: a change to field 331 leaves the flags at 0x4. Since 0x4 & 0xd is nonzero, the
        // background and mboundView2 refresh. Since 0x4 & 0x9 is zero, the thumbnail is not
        // reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mediaItemVo != null) {
                    mediaItemVoSelected = mediaItemVo.isSelected();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(mediaItemVoSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

            // A selected item gets border_imageview_bg and an unselected or null item gets
            // border_imageview_bg_empty, resolved through AppCompatResources against the layout's
            // context.
            drawableCompatGetDrawableItemChoosePhotoLayuotContextMediaItemVoSelectedBorderImageviewBgBorderImageviewBgEmpty = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemChoosePhotoLayuot.getContext(), mediaItemVoSelected ? R.drawable.border_imageview_bg : R.drawable.border_imageview_bg_empty);
            mediaItemVoSelectedViewVISIBLEViewGONE = mediaItemVoSelected ? true : false;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (mediaItemVo != null) {
                    mediaItemVoThumbnailMediumMediaItemVo = mediaItemVo.getThumbnailMedium();
                    // The placeholder is built from the root view's context, and it stays null
                    // along with the URL when no item is set.
                    mediaItemVoPlaceholderDrawable = mediaItemVo.getPlaceholderDrawable(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemChoosePhotoLayuot, drawableCompatGetDrawableItemChoosePhotoLayuotContextMediaItemVoSelectedBorderImageviewBgBorderImageviewBgEmpty);
            this.mboundView2.setVisibility(((mediaItemVoSelectedViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click callback is attached only on a full invalidation, because the callback
            // object never changes after construction.
            this.ivPhoto.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the medium thumbnail into ivPhoto with the item's placeholder and the
            // CENTER_CROP and CENTER_INSIDE scale types, while the other arguments are passed as
            // null or false.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPhoto, mediaItemVoThumbnailMediumMediaItemVo, mediaItemVoPlaceholderDrawable, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoClickListener listener = mListener;
        tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = mMediaItemVo;
        boolean listenerJavaLangObjectNull = false;

        // A null listener turns taps into no-ops. The item handed to a listener may still be null
        // if no MediaItemVo was set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(mediaItemVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
