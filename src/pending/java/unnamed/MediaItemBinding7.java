/*
 * Generated data binding for a selectable media tile. Setters and observed item changes set bits
 * in a dirty mask, and executeBindings later snapshots and clears that mask and then refreshes
 * only the views whose bits are set. A click on the main image goes through a ClickForwarder back
 * to onItemClick, which hands the current item to the current listener. The item's selected state
 * shows or hides three overlay views together, while the image, placeholder and content
 * description follow the item's thumbnail and name.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class MediaItemBinding7 extends SelectableMediaItemBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    /**
     * Created once in the constructor and attached to the image only on a full rebind (bit 0x20).
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    // views
    @NonNull
    private final SquareImageView checkView;
    @NonNull
    private final SquareImageView thumbnailView;
    @NonNull
    private final ImageView statusView;

    public MediaItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the five bound views under the root; the array order fixes which slot each
        // field reads below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    private MediaItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (SquareImageView) bindings[1]
            );
        this.containerView.setTag(null);
        this.mediaImageView.setTag(null);
        this.thumbnailView = (SquareImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.statusView = (ImageView) bindings[3];
        this.statusView.setTag(null);
        this.checkView = (SquareImageView) bindings[4];
        this.checkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickForwarder(this, 1);
        // Replaces the all-ones initial mask with 0x20 and requests the first bind, so every view
        // is set once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during the
            // bind mark a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = this.mediaItemVo;
        java.lang.String mediaItemVoThumbnailMedium = null;
        android.graphics.drawable.Drawable mediaItemVoPlaceholderDrawable = null;
        java.lang.String mediaItemVoName = null;
        boolean mediaItemVoIsSelected = false;
        int checkViewMediaItemVoIsSelectedVISIBLEGONE = 0;

        // 0x3d is every trigger except the listener bit 0x2, because the listener is read only at
        // click time.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 means item, thumbnail or full rebind; for example a thumbnailMedium change sets
            // 0x8, which reaches this block and the image load below but not the name or selection
            // blocks.
            if ((dirtyFlags & 0x29L) != 0) {

                // With a null item the derived values keep their defaults, so the image loads with
                // a null URL, the description is cleared and the overlays are hidden.
                if (mediaItemVo != null) {
                    // read mediaItemVo.thumbnailMedium
                    mediaItemVoThumbnailMedium = mediaItemVo.getThumbnailMedium();
                    // read mediaItemVo.getPlaceholderDrawable(getRoot().getContext())
                    mediaItemVoPlaceholderDrawable = mediaItemVo.getPlaceholderDrawable(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (mediaItemVo != null) {
                    // read mediaItemVo.isSelected()
                    mediaItemVoIsSelected = mediaItemVo.isSelected();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(mediaItemVoIsSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read mediaItemVo.isSelected() ? View.VISIBLE : View.GONE
                    checkViewMediaItemVoIsSelectedVISIBLEGONE = ((mediaItemVoIsSelected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (mediaItemVo != null) {
                        // read mediaItemVo.name
                        mediaItemVoName = mediaItemVo.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            if (getBuildSdkInt() >= 4) {

                this.mediaImageView.setContentDescription(mediaItemVoName);
            }
        }
        // Only a full rebind sets 0x20, so the click listener is attached once rather than on
        // every item change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mediaImageView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.loadImage(this.mediaImageView, mediaItemVoThumbnailMedium, mediaItemVoPlaceholderDrawable, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        // One computed value drives all three overlays, so they always appear or disappear
        // together with the selection.
        if ((dirtyFlags & 0x31L) != 0) {

            this.thumbnailView.setVisibility(checkViewMediaItemVoIsSelectedVISIBLEGONE);
            this.statusView.setVisibility(checkViewMediaItemVoIsSelectedVISIBLEGONE);
            this.checkView.setVisibility(checkViewMediaItemVoIsSelectedVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
            // Fields are read at click time, so the latest listener and item are used; with no
            // listener the click is dropped, and a null item is passed through as is.
            final MediaItemClickListener listener = this.listener;
            final tr.com.sysabex.data.ui.MediaItemVo mediaItemVo = this.mediaItemVo;
        boolean hasEventBindings = false;
        if (listener != null) {
        hasEventBindings = (listener != null);
        if (hasEventBindings) {
            listener.onMediaItemClick(mediaItemVo);
        }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaItemVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): mediaItemVo.name
        flag 3 (0x8L): mediaItemVo.thumbnailMedium
        flag 4 (0x10L): mediaItemVo.selected
        flag 5 (0x20L): null
        flag 6 (0x40L): mediaItemVo.isSelected() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): mediaItemVo.isSelected() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered by updateRegistration in setMediaItemVo; no other
        // observed field exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaItemVo(MediaItemVo MediaItemVo, int fieldId) {
        // Field id 0 signals that the whole item changed, so it sets the item bit, which re-runs
        // every item-derived block.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 557) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 467) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unrecognised variable ids leave the binding untouched and return false, so the
            // caller knows the variable is not in this layout.
            if (323 == variableId) {
                setListener((MediaItemClickListener) variable);
            }
            else if (337 == variableId) {
                setMediaItemVo((tr.com.sysabex.data.ui.MediaItemVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMediaItemVo(@Nullable tr.com.sysabex.data.ui.MediaItemVo MediaItemVo) {
        // Registering first moves the property observer from the old item to the new one before
        // the field is replaced.
        updateRegistration(0, MediaItemVo);
        this.mediaItemVo = MediaItemVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable MediaItemClickListener Listener) {
        // Only the listener bit is set, and it matches no refresh mask, so no view changes; the
        // new listener takes effect on the next click.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
