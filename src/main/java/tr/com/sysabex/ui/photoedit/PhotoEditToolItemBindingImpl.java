/*
 * Binds a tool item to a row made of a root layout, an icon and a title, and reports a tap as the
 * item's type through the tools listener. Dirty bits track what changed: 0x1 for the item or its
 * whole-object change, 0x2 for the listener and 0x4 for a full rebind. executeBindings reads the
 * item data under mask 0x5, installs the click callback and title font only on 0x4, and pushes the
 * icon and text under mask 0x5. The item is observed in slot 0, so its change events go through
 * onFieldChange to onChangeItem.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

public class PhotoEditToolItemBindingImpl extends PhotoEditToolItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mImageView;
    @NonNull
    private final android.widget.TextView mTitleView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public PhotoEditToolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three views come from binding tags: the root in slot 0,
        // the icon in slot 1 and the title in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoEditToolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, which setItem uses to observe the item.
        super(bindingComponent, root, 1
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both the 0x4 and the 0x5 tests, so the first pass sets the
                // click callback, the font, the icon and the title.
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
        // 209 selects the item and 221 selects the listener, matching the ids these setters pass
        // to notifyPropertyChanged, and any other id returns false.
        if (209 == variableId) {
            setItem((tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.photoedit.PhotoEditToolsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo Item) {
        // Registers the new item in slot 0 before storing it, so that the item's change events
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditToolsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither executeBindings mask, so only the click handler sees the new
            // listener, because it reads mListener when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and the cast assumes it holds the item.
                return onChangeItem((tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo Item, int fieldId) {
        // Only field id 0 sets the item bit, and any other field id returns false and marks
        // nothing dirty.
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
        // These defaults apply when the item is null: a title of 0 and a null drawable, which are
        // still pushed to the views under mask 0x5.
        int itemTitle = 0;
        android.graphics.drawable.Drawable itemImageDrawableGetRootGetContext = null;
        tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo item = mItem;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the item is
        // read and the icon and title are set, while the 0x4 block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.imageDrawable(getRoot().getContext())
                    itemImageDrawableGetRootGetContext = item.getImageDrawable(getRoot().getContext());
                    // read item.titleRes
                    itemTitle = item.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRootLayout.setOnClickListener(mClickCallback);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mTitleView, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mImageView, itemImageDrawableGetRootGetContext);
            // itemTitle goes to setText as a resource id, not as literal text.
            this.mTitleView.setText(itemTitle);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.photoedit.PhotoEditToolsListener listener = mListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getType()
        int itemType = 0;
        // item
        tr.com.sysabex.ui.photoedit.PhotoEditToolItemVo item = mItem;



        listenerJavaLangObjectNull = (listener) != (null);
        // Nothing happens unless both the listener and the item are non-null, and both are read
        // into locals first so that one tap uses a consistent pair.
        if (listenerJavaLangObjectNull) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // read item.getType()
                itemType = item.getType();


                listener.onItemClick(itemType);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
