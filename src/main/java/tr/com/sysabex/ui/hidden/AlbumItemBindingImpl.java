/*
 * Concrete binding for the album item row. It keeps references to the five views of the layout and
 * records which inputs changed as bits in mDirtyFlags. Setters and onFieldChange only set bits and
 * request a rebind. executeBindings takes and clears the mask under the lock, then updates only
 * the views whose bits are set: background, thumbnail, selection icon and name. Clicks on the root
 * layout go through mCallback120 to _internalCallbackOnClick, which forwards the current item to
 * the listener when one is set.
 */
package tr.com.sysabex.ui.hidden;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.data.ui.MyStreamItemVo;

public class AlbumItemBindingImpl extends AlbumItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final tr.com.sysabex.ui.view.SquareImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    public AlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 5 views into an array, index 0 being the root;
        // with no ids or includes, the views are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the MyStreamItemVo.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view reference is held, the tag that was used to locate the view is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tr.com.sysabex.ui.view.SquareImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick; it is the only callback, so the
        // handler does not check the id.
        mCallback120 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is part of every mask tested in executeBindings, so this one bit
                // refreshes every view and also installs the click listener.
                mDirtyFlags = 0x20L;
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
        // Ids 248 and 221 select the two variables; any other id returns false so the caller knows
        // the variable was not accepted.
        if (248 == variableId) {
            setMyStreamItemVo((MyStreamItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.common.SelectableItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyStreamItemVo(@Nullable MyStreamItemVo MyStreamItemVo) {
        // Registers the new item in local slot 0 so that its property changes reach onFieldChange;
        // the same call drops the registration of the previous item.
        updateRegistration(0, MyStreamItemVo);
        this.mMyStreamItemVo = MyStreamItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        // The listener is not observed, and no mask in executeBindings includes bit 1, so this
        // rebind updates no view; the click handler reads mListener when a click happens instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMyStreamItemVo((MyStreamItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyStreamItemVo(MyStreamItemVo MyStreamItemVo, int fieldId) {
        // Id 0 means all properties changed and is treated like a new item (bit 0). Ids 331, 337
        // and 250 set bits 2, 3 and 4: bit 2 feeds the background and the selection icon, bit 3
        // only the selection icon, and bit 4 only the name.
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
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myStreamItemVoThumbnailMedium = null;
        boolean myStreamItemVoIsSelectionMode = false;
        android.graphics.drawable.Drawable myStreamItemVoItemBackgroundDrawable = null;
        android.graphics.drawable.Drawable myStreamItemVoEmptyMyStreamDrawable = null;
        MyStreamItemVo myStreamItemVo = mMyStreamItemVo;
        android.graphics.drawable.Drawable myStreamItemVoSelectionDrawable = null;
        String myStreamItemVoName = null;
        boolean myStreamItemVoIsSelected = false;

        // 0x3d covers every bit except the listener bit. For example, a change with id 250 sets
        // 0x10, which matches 0x3d and 0x31 but not 0x2d, 0x25 or 0x21, so only the name is read
        // and set.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x2dL) != 0) {

                    // With a null item the locals keep their defaults (false and null), and those
                    // defaults are what the views receive.
                    if (myStreamItemVo != null) {
                        myStreamItemVoIsSelected = myStreamItemVo.isSelected();
                        myStreamItemVoIsSelectionMode = myStreamItemVo.isSelectionMode();
                    }
                    if ((dirtyFlags & 0x25L) != 0 && myStreamItemVo != null) {
                        // The background depends on the selected state, so isSelected has to be
                        // read first.
                        myStreamItemVoItemBackgroundDrawable = myStreamItemVo.getItemBackgroundDrawable(getRoot().getContext(),myStreamItemVoIsSelected);
                    }
                    if (myStreamItemVo != null) {
                        // Recomputed whenever 0x2d matches, including selection-mode changes (bit
                        // 3) that leave the background untouched.
                        myStreamItemVoSelectionDrawable = myStreamItemVo.getSelectionDrawable(getRoot().getContext(),myStreamItemVoIsSelectionMode,myStreamItemVoIsSelected);
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (myStreamItemVo != null) {
                        myStreamItemVoEmptyMyStreamDrawable = myStreamItemVo.getEmptyMyStreamDrawable(getRoot().getContext());
                        myStreamItemVoThumbnailMedium = myStreamItemVo.getThumbnailMedium();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (myStreamItemVo != null) {
                        myStreamItemVoName = myStreamItemVo.getName();
                    }
            }
        }
        // Only bit 5 installs the click listener, so it is set on a full rebind and not on each
        // item change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, myStreamItemVoItemBackgroundDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The thumbnail URL and the empty-stream drawable both depend on bits 0 and 5 only, so
            // property changes with bits 2 to 4 never reload the image.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView2, myStreamItemVoThumbnailMedium, myStreamItemVoEmptyMyStreamDrawable, null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView3, myStreamItemVoSelectionDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myStreamItemVoName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields when the click happens, so the latest item and listener are used even
        // if no rebind has run since they were set.
        MyStreamItemVo myStreamItemVo = mMyStreamItemVo;
        tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // Without a listener the click is ignored; a null item is still passed on when a listener
        // exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(myStreamItemVo);
        }
    }
    // dirty flag: bit 0 item, bit 1 listener, bits 2-4 item property changes, bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
