/*
 * Binds one shared-file stream row made of four views: a root LinearLayout that takes clicks, a
 * FrameLayout, a square image and a text view. The FrameLayout's background, the image's thumbnail
 * or icon and the text view's name all come from the SharedFileItemVo. Setters and observed
 * property changes set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. Bit 0x1 marks a
 * new or changed item, 0x2 a new listener, 0x4 a change to property 250, and 0x8 a full
 * invalidation. Clicks come back through _internalCallbackOnClick to whatever listener is current.
 */
package tr.com.sysabex.ui.shares;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SharedStreamItemBindingImpl extends SharedStreamItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final tr.com.sysabex.ui.view.SquareImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Single click callback with source id 1; it forwards to _internalCallbackOnClick on this
     * object and is attached to the root only when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public SharedStreamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views from the layout into the bindings array; indices 0 to 3 become the
        // mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SharedStreamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the item value registered in setSharedFileItemVo.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tr.com.sysabex.ui.view.SquareImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback153 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 0x8, so the first executeBindings runs every
        // branch, since 0x8 matches the masks 0x9, 0xd and 0x8.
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
        // Any id other than 344 and 221 leaves both fields untouched and returns false, so a
        // caller can tell the variable does not belong to this layout.
        if (344 == variableId) {
            setSharedFileItemVo((tr.com.sysabex.data.ui.SharedFileItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.shares.SharedItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedFileItemVo(@Nullable tr.com.sysabex.data.ui.SharedFileItemVo SharedFileItemVo) {
        // Moves the slot-0 observer from the old item to the new one, so later property changes on
        // this item reach onFieldChange.
        updateRegistration(0, SharedFileItemVo);
        this.mSharedFileItemVo = SharedFileItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.shares.SharedItemClickListener Listener) {
        // No view depends on the listener, because the click handler reads mListener when tapped;
        // bit 0x2 matches no mask in executeBindings, yet it keeps hasPendingBindings true until
        // the next pass clears it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class a rebind is needed; slot 0 is the only
                // observed field, so every other id returns false.
                return onChangeSharedFileItemVo((tr.com.sysabex.data.ui.SharedFileItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedFileItemVo(tr.com.sysabex.data.ui.SharedFileItemVo SharedFileItemVo, int fieldId) {
        // Field id 0 means the whole object changed and is handled like a new item with bit 0x1.
        // Id 250 sets only 0x4, which refreshes just the name: 0x4 & 0xd = 0x4, while 0x4 & 0x9 =
        // 0 leaves icon, background and thumbnail alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharedFileItemVoThumbnailMedium = null;
        java.lang.String sharedFileItemVoName = null;
        tr.com.sysabex.data.ui.SharedFileItemVo sharedFileItemVo = mSharedFileItemVo;
        android.graphics.drawable.Drawable sharedFileItemVoGetIconIoT = null;
        android.graphics.drawable.Drawable sharedFileItemVoGetBackground = null;
        java.lang.String sharedFileItemVoContentType = null;

        // With a null item every local stays null, so the background, image and text are bound to
        // null rather than keeping the previous row's values.
        if ((dirtyFlags & 0x9L) != 0) {



                if (sharedFileItemVo != null) {
                    // read sharedFileItemVo.contentType
                    sharedFileItemVoContentType = sharedFileItemVo.getContentType();
                    // read sharedFileItemVo.thumbnailMedium
                    sharedFileItemVoThumbnailMedium = sharedFileItemVo.getThumbnailMedium();
                }


                // Icon and background are both chosen from the content type read just above, so
                // that read must come first.
                if (sharedFileItemVo != null) {
                    // read sharedFileItemVo.getIcon(getRoot().getContext(),sharedFileItemVoContentType)
                    sharedFileItemVoGetIconIoT = sharedFileItemVo.getIcon(getRoot().getContext(), sharedFileItemVoContentType);
                }
                if (sharedFileItemVo != null) {
                    // read sharedFileItemVo.getBackground(getRoot().getContext(),sharedFileItemVoContentType)
                    sharedFileItemVoGetBackground = sharedFileItemVo.getBackground(getRoot().getContext(), sharedFileItemVoContentType);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (sharedFileItemVo != null) {
                    // read sharedFileItemVo.name
                    sharedFileItemVoName = sharedFileItemVo.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener and the font do not depend on the item, so they are set only on
            // full invalidation.
            this.mboundView0.setOnClickListener(mCallback153);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, sharedFileItemVoGetBackground);
            // Passes the thumbnail URL with the content-type icon, using CENTER_CROP and
            // CENTER_INSIDE as the two scale types.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView2, sharedFileItemVoThumbnailMedium, sharedFileItemVoGetIconIoT, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sharedFileItemVoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tr.com.sysabex.ui.shares.SharedItemClickListener listener = mListener;
        // sharedFileItemVo
        tr.com.sysabex.data.ui.SharedFileItemVo sharedFileItemVo = mSharedFileItemVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are copied into locals first, so one click sees a consistent pair. With no
        // listener the click is dropped; a null item is passed to onItemClick as is. sourceId is
        // not checked because id 1 is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(sharedFileItemVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
