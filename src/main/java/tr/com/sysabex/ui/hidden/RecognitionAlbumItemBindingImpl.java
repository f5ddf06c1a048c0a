/*
 * Binds one album item row to a RecognitionItemVo and a SelectableItemClickListener: its name
 * text, thumbnail, selection icon and background. Each input maps to a dirty bit: 0x1 for the
 * whole item, 0x2 for the listener, 0x4, 0x8 and 0x10 for single item properties, and 0x20 for
 * full invalidation. executeBindings reads from the item only the values whose mask matches.
 * Clicks on the root row go through one callback object that reads the current item and listener
 * at click time.
 */
package tr.com.sysabex.ui.hidden;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class RecognitionAlbumItemBindingImpl extends RecognitionAlbumItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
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

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public RecognitionAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no ids, mapBindings fills 5 slots from the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecognitionAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the item, registered as id 0 in setMyStreamItemVo.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // listeners
        mCallback83 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // mCallback83 is created above with source id 1 before this first pass, because the 0x20
        // pass is what attaches it to the root row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setMyStreamItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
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
    public void setMyStreamItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo MyStreamItemVo) {
        // Registers the item as local field 0 so that its property changes reach
        // onChangeMyStreamItemVo.
        updateRegistration(0, MyStreamItemVo);
        this.mMyStreamItemVo = MyStreamItemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener) {
        // The listener is not observed, and its bit 0x2 is in no executeBindings mask, so changing
        // it rebinds no view; the click callback simply picks up the new value on the next click.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyStreamItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyStreamItemVo(tr.com.sysabex.data.ui.RecognitionItemVo MyStreamItemVo, int fieldId) {
        // fieldId 0 is a whole-object change; it marks 0x1, which is in every mask, so all
        // item-derived views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
            // Each listed property sets its own bit, and the masks in executeBindings decide which
            // views that bit refreshes. Unlisted properties return false and cause no rebind.
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during binding
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myStreamItemVoName = null;
        android.graphics.drawable.Drawable myStreamItemVoSelectionDrawable = null;
        android.graphics.drawable.Drawable myStreamItemVoRootBackground = null;
        java.lang.String myStreamItemVoThumbnail = null;
        boolean myStreamItemVoSelectionMode = false;
        boolean myStreamItemVoSelected = false;
        tr.com.sysabex.data.ui.RecognitionItemVo myStreamItemVo = mMyStreamItemVo;

        // Mask 0x31 covers the whole item, property bit 0x10 and full invalidation; only these
        // refresh the name.
        if ((dirtyFlags & 0x31L) != 0) {



                if (myStreamItemVo != null) {
                    // read myStreamItemVo.name
                    myStreamItemVoName = myStreamItemVo.getName();
                }
        }
        // selected and selectionMode are read under mask 0x2d, which contains 0x25, so the root
        // background below always has a current selected value when it needs one.
        if ((dirtyFlags & 0x2dL) != 0) {



                if (myStreamItemVo != null) {
                    // read myStreamItemVo.selected
                    myStreamItemVoSelected = myStreamItemVo.isSelected();
                    // read myStreamItemVo.selectionMode
                    myStreamItemVoSelectionMode = myStreamItemVo.isSelectionMode();
                }
        }
        // The thumbnail refreshes only on a new item or a full invalidation, since no property bit
        // falls in 0x21.
        if ((dirtyFlags & 0x21L) != 0) {



                if (myStreamItemVo != null) {
                    // read myStreamItemVo.thumbnail
                    myStreamItemVoThumbnail = myStreamItemVo.getThumbnail();
                }
        }

        if((dirtyFlags & 0x2dL) != 0) {

                // A null item leaves the drawable null before it is passed to setSrcCompat.
                if (myStreamItemVo != null) {
                    // read myStreamItemVo.getSelectionDrawable(getRoot().getContext(), myStreamItemVo.selectionMode,myStreamItemVo.selected)
                    myStreamItemVoSelectionDrawable = myStreamItemVo.getSelectionDrawable(getRoot().getContext(), myStreamItemVoSelectionMode, myStreamItemVoSelected);
                }
        }

        // The background depends only on selected, so mask 0x25 omits the 0x8 bit that the
        // selection icon also watches. For example, a change to property 337 sets 0x8, which
        // refreshes the icon but not the background.
        if((dirtyFlags & 0x25L) != 0) {

                if (myStreamItemVo != null) {
                    // read myStreamItemVo.getRootBackground(getRoot().getContext(), myStreamItemVo.selected)
                    myStreamItemVoRootBackground = myStreamItemVo.getRootBackground(getRoot().getContext(), myStreamItemVoSelected);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener is attached only on full invalidation; it never needs rebinding
            // because it reads the fields when clicked.
            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, myStreamItemVoRootBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // ic_grid_image is loaded from the image view's context on each thumbnail rebind and
            // passed in along with the thumbnail string.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView2, myStreamItemVoThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_grid_image), null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView3, myStreamItemVoSelectionDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myStreamItemVoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tr.com.sysabex.data.ui.RecognitionItemVo myStreamItemVo = mMyStreamItemVo;
        // listener
        tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The fields were copied to locals first, so a setter running meanwhile cannot swap them
        // between this null check and the call. With no listener set, the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The item may still be null here and is passed on as is.
            listener.onItemClick(myStreamItemVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
