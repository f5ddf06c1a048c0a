/*
 * Keeps one change-cover photo cell in step with its media item. Setters and item changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings clears those bits under the lock and
 * reloads the medium thumbnail only when the item bit or the rebind-all bit is set. The item is
 * watched through observable slot 0, while the listener is only stored. One click callback, made
 * in the constructor, goes on the photo view on a full rebind and hands the current item to the
 * listener.
 */
package tr.com.sysabex.ui.main.recognition.changecover;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class ChangeCoverItemBindingImpl extends ChangeCoverItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback69;

    public ChangeCoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the root frame at 0 and the photo at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChangeCoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback69 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Resets the flags from all ones to the rebind-all bit, so the first pass both loads the
        // image and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, telling the caller the value was not taken.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverAdapter.ItemClickListener) variable);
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
    public void setListener(@Nullable tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverAdapter.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 enters only the outer mask 0x7, which does nothing by itself. Clicks see the new
            // listener because the callback reads mListener when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setMediaItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo MediaItemVo) {
        // Moves observable slot 0 to the new item so its changes reach onFieldChange; a null item
        // just unregisters.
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
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaItemVo(tr.com.sysabex.data.ui.MediaItemVo MediaItemVo, int fieldId) {
        // Only fieldId 0, which means all properties changed, triggers a reload; a change to any
        // single property returns false and leaves the image as it is.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaItemVoThumbnailMedium = null;
        tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = mMediaItemVo;

        // For example, flags 0x2 pass this check but fail 0x5, so no thumbnail is read and
        // loadImage is not called; flags 0x1 or 0x4 pass both checks.
        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x5L) != 0)) {

                    // With a null item the source stays null and the loader gets only the
                    // placeholder drawable.
                    if (mediaItemVo != null) {
                        // read mediaItemVo.thumbnailMedium
                        mediaItemVoThumbnailMedium = mediaItemVo.getThumbnailMedium();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click goes on the photo view itself, not the frame, and is attached only on a
            // full rebind because the callback never changes.
            this.ivPhoto.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPhoto, mediaItemVoThumbnailMedium, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhoto.getContext(), R.drawable.ic_grid_image), null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverAdapter.ItemClickListener listener = mListener;
        tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = mMediaItemVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped; a null item is passed on as is.
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(mediaItemVo);
        }
    }
    // dirty flags: 0x1 media item, 0x2 listener, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
