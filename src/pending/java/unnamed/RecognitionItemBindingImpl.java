/*
 * Binds one recognition item to a card layout: a photo view showing its thumbnail, a text view
 * showing its name or a map title from resources, and a frame whose visibility depends on the
 * item's isVisible flag. Setters and observed field changes set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Clicks and long clicks on the photo reach the current presenter
 * through the two callback objects created in the constructor.
 */
package unnamed;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class RecognitionItemBindingImpl extends RecognitionItemBinding implements ClickForwarder.Listener, unnamed.LongClickCallback.ItemLongClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the photo_view id to slot 4 of the bindings array, which is the card view passed to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_view, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    public RecognitionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings gathers the layout's 5 views into an array whose indexes match the slots
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecognitionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        // Clears the tags on the bound views once the views are held in fields.
        this.photoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickForwarder(this, 1);
        // Both callbacks route back to this object; the handlers below ignore sourceId, so the ids
        // 1 and 2 do not change behaviour.
        mCallback3 = new unnamed.LongClickCallback(this, 2);
        // Forces a full first bind, which is also the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the field's initial -1, with 0x10; that
                // bit matches every mask in executeBindings, so the next pass rereads all item
                // fields and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2, which no binding
            // step uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that this layout did not take
        // the variable.
        if (441 == variableId) {
            setRecognitionItem((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else if (323 == variableId) {
            setPresenter((RecognitionItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecognitionItem(@androidx.annotation.Nullable tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItem) {
        // Registers the item as observed field 0, so its property changes come back through
        // onFieldChange; a new item replaces the earlier registration.
        updateRegistration(0, RecognitionItem);
        this.mRecognitionItem = RecognitionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable RecognitionItemPresenter Presenter) {
        // The presenter is not observed, and its flag 0x2 is in none of the masks in
        // executeBindings, so setting it redraws nothing; the click handlers read it when a click
        // happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the recognition item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecognitionItem((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecognitionItem(tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItem, int fieldId) {
        // BR._all marks the whole item dirty, while 360 and 608 set only their own field bits; any
        // other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 608) {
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
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recognitionItemThumbnail = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxRecognitionItemIsMapJavaLangStringRecognitionItemName = null;
        boolean recognitionItemIsMap = false;
        int recognitionItemIsVisibleViewGONEViewVISIBLE = 0;
        java.lang.String recognitionItemName = null;
        boolean recognitionItemIsVisible = false;
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItem = mRecognitionItem;

        // 0x1d combines the item bit, both field bits and rebind-all. Example: if only field 608
        // changed, the flags are 0x8, which matches 0x19 but not 0x15 or 0x11, so only the frame's
        // visibility is recomputed and the text and image stay as they are.
        if ((dirtyFlags & 0x1dL) != 0) {


            if((dirtyFlags & 0x19L) != 0) {
                // A null item leaves isVisible false, which gives the frame VISIBLE; true gives
                // GONE.
                if(recognitionItem != null) {
                    // read recognitionItem.isVisible
                    recognitionItemIsVisible = recognitionItem.isVisible();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(recognitionItemIsVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read recognitionItem.isVisible ? View.GONE : View.VISIBLE
                recognitionItemIsVisibleViewGONEViewVISIBLE = ((recognitionItemIsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x15L) != 0) {
                // With a null item, isMap stays false and name stays null, so the text view is set
                // to null.
                if(recognitionItem != null) {
                    // read recognitionItem.name
                    recognitionItemName = recognitionItem.getName();
                    // read recognitionItem.isMap
                    recognitionItemIsMap = recognitionItem.isMap();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(recognitionItemIsMap) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read recognitionItem.isMap ? map title : recognitionItemName
                androidXDatabindingViewDataBindingSafeUnboxRecognitionItemIsMapJavaLangStringRecognitionItemName = recognitionItemIsMap ? this.mboundView3.getResources().getString(2131953851) : recognitionItemName;
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(recognitionItem != null) {
                    // read recognitionItem.thumbnail
                    recognitionItemThumbnail = recognitionItem.getThumbnail();
                }
            }
        }
        if ((0x15L & dirtyFlags) != 0) {

            // The content description always uses the raw name, even when the text view shows the
            // map title.
            if (getBuildSdkInt() >= 4) {
                this.photoView.setContentDescription(recognitionItemName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxRecognitionItemIsMapJavaLangStringRecognitionItemName);
        }
        if ((0x10L & dirtyFlags) != 0) {

            // Listeners are attached only on a rebind-all pass, since the callback objects never
            // change after construction.
            this.photoView.setOnClickListener(mCallback2);
            this.photoView.setOnLongClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs only when the item itself is replaced or everything is rebound, so a
            // field-level change never reloads the image; it passes the thumbnail, a drawable
            // looked up by resource id and two scale types.
            BindingAdapter.loadImage(this.photoView, recognitionItemThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(photoView.getContext(), 2131231528), null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(recognitionItemIsVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        RecognitionItemCallback presenter = mPresenter;
        // recognitionItem
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItem = mRecognitionItem;



        if (presenter != null) {
            // presenter != null
            boolean presenterIsItemSelectedRecognitionItemInt0 = false;



            // The presenter's isItemSelected answer becomes the long-click result; with no
            // presenter the method returns false.
            presenterIsItemSelectedRecognitionItemInt0 = presenter.isItemSelected(recognitionItem);
            return presenterIsItemSelectedRecognitionItemInt0;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        RecognitionItemCallback presenter = mPresenter;
        // recognitionItem
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItem = mRecognitionItem;



        // A click that comes before any presenter is set does nothing; the item may be null and is
        // passed on as it is.
        if (presenter != null) {
            // presenter != null
            presenter.onItemSelected(recognitionItem);
        }
    }
    /* flag mapping
        0x1L: recognitionItem
        0x2L: presenter
        0x4L: recognitionItem field 360 (name / isMap)
        0x8L: recognitionItem field 608 (isVisible)
        0x10L: rebind all
        0x20L / 0x40L: recognitionItem.isVisible false / true
        0x80L / 0x100L: recognitionItem.isMap false / true
    */
}
