/*
 * Binds one share row to a ShareItemVo: an image view shows the item's uri with a default
 * drawable, and an overlay view is tinted until the item is uploaded. setShareItemVo and change
 * callbacks from the observed item only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes the image for bits 0x1 or 0x4,
 * and the overlay for 0x1, 0x2 or 0x4.
 */
package tr.com.sysabex.ui.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class ShareItemBindingImpl extends ShareItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; mapBindings fills three slots, all views with binding
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the ShareItemVo.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit and is in both the 0x5 and 0x7 masks, so the first
                // pass draws both the image and the overlay.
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
        // Only id 342 is accepted, and it goes through setShareItemVo so observation and dirty
        // bits stay in step.
        if (342 == variableId) {
            setShareItemVo((tr.com.sysabex.data.ui.ShareItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItemVo(@Nullable tr.com.sysabex.data.ui.ShareItemVo ShareItemVo) {
        // Moves the change listener from any previous item to this one, so updates from an old
        // item no longer mark this row dirty.
        updateRegistration(0, ShareItemVo);
        this.mShareItemVo = ShareItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareItemVo((tr.com.sysabex.data.ui.ShareItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareItemVo(tr.com.sysabex.data.ui.ShareItemVo ShareItemVo, int fieldId) {
        // fieldId 0 is a whole-object change and dirties everything tied to the item, the same as
        // setting a new one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // uploaded
        else if (fieldId == 439) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties, uri among them, are not tracked, so a new uri shows only after
        // setShareItemVo or a whole-object change.
        return false;
    }

    /**
     * Example: uploaded turns true and sets bit 0x2. Mask 0x7 matches but 0x5 does not, so only
     * the overlay is redrawn, now transparent, and the image is not reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri shareItemVoUri = null;
        java.lang.String shareItemVoUriToString = null;
        boolean shareItemVoUploaded = false;
        tr.com.sysabex.data.ui.ShareItemVo shareItemVo = mShareItemVo;
        android.graphics.drawable.Drawable shareItemVoDefaultDrawable = null;
        int overlayColor = 0;

        // With a null ShareItemVo, uploaded stays false, so the overlay gets photo_sync_foreground
        // rather than transparent.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (shareItemVo != null) {
                        // read shareItemVo.uploaded
                        shareItemVoUploaded = shareItemVo.isUploaded();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(shareItemVoUploaded) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                        // read shareItemVo.uploaded ? @android:color/transparent : @color/photo_sync_foreground
                        overlayColor = getColorFromResource(this.mboundView2, ((shareItemVoUploaded) ? (android.R.color.transparent) : (R.color.photo_sync_foreground)));

            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (shareItemVo != null) {
                        // read shareItemVo.getDefaultDrawable(getRoot().getContext())
                        shareItemVoDefaultDrawable = shareItemVo.getDefaultDrawable(getRoot().getContext());
                        // read shareItemVo.uri
                        shareItemVoUri = shareItemVo.getUri();
                    }
                    // uri can be null even when an item is present; loadImage then receives a null
                    // string along with the default drawable.
                    if (shareItemVoUri != null) {
                        // read shareItemVo.uri.toString()
                        shareItemVoUriToString = shareItemVoUri.toString();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView1, shareItemVoUriToString, shareItemVoDefaultDrawable, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The color is wrapped as a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(overlayColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItemVo
        flag 1 (0x2L): shareItemVo.uploaded
        flag 2 (0x4L): all bindings
        flags 3-4 (0x8L-0x10L): branches on shareItemVo.uploaded
    flag mapping end*/
}
