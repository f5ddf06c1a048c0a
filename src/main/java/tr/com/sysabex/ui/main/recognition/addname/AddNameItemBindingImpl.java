/*
 * Binds one list row to an observable AddNameItemVo and a click listener. The thumbnail is loaded
 * into the photo view, the name goes into the title, and a click on the row hands the current item
 * to the listener. Setters and change callbacks set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings takes and clears those bits and writes only the views
 * whose masks they hit. The bits are 0x1 for a new item or all of its properties, 0x2 for the
 * listener, 0x4 for the thumbnail, 0x8 for the name, and 0x10 for the full pass set by
 * invalidateAll.
 */
package tr.com.sysabex.ui.main.recognition.addname;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddNameItemBindingImpl extends AddNameItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AddNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots with the root layout, the photo and the title. No view is
        // looked up by id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPhoto.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The click callback is built with this binding and source id 1 before this first pass,
        // and the pass attaches it to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 remains, and it falls inside every mask in executeBindings, so
                // this pass writes the image, the text, the font and the click listener.
                mDirtyFlags = 0x10L;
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
        // Id 6 is the item and 221 is the listener, and any other id returns false.
        boolean variableSet = true;
        // 6: addNameItemVo, 221: listener
        if (6 == variableId) {
            setAddNameItemVo((tr.com.sysabex.data.ui.AddNameItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.recognition.addname.AddNameAdapter.AddNameItemClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAddNameItemVo(@Nullable tr.com.sysabex.data.ui.AddNameItemVo AddNameItemVo) {
        updateRegistration(0, AddNameItemVo);
        this.mAddNameItemVo = AddNameItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.recognition.addname.AddNameAdapter.AddNameItemClickListener Listener) {
        // The listener is stored but not observed, and its bit 0x2 is in none of the masks in
        // executeBindings. The click callback reads mListener when the click happens, so a new
        // listener takes effect without any view being rewritten.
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
                return onChangeAddNameItemVo((tr.com.sysabex.data.ui.AddNameItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 flags the whole item, 415 only the thumbnail and 250 only the name, so a single
     * property change redraws just its own view. Other ids return false and trigger no rebind.
     */
    private boolean onChangeAddNameItemVo(tr.com.sysabex.data.ui.AddNameItemVo AddNameItemVo, int fieldId) {
        // 0: all properties, 415: thumbnail, 250: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a change made during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.AddNameItemVo addNameItemVo = mAddNameItemVo;
        java.lang.String addNameItemVoThumbnail = null;
        java.lang.String addNameItemVoName = null;

        if ((dirtyFlags & 0x1dL) != 0) {



                // Each mask joins a property bit with the item bit 0x1 and the full-pass bit 0x10,
                // so 0x15 covers the thumbnail and 0x19 the name. For example, a thumbnail change
                // sets 0x4. Then 0x1d and 0x15 match, so the thumbnail is read and reloaded, while
                // 0x19 does not, so the title is left untouched.
                if ((dirtyFlags & 0x15L) != 0 && addNameItemVo != null) {
                    // read addNameItemVo.thumbnail
                    addNameItemVoThumbnail = addNameItemVo.getThumbnail();
                }
                // With a null item both reads are skipped, and null is passed on to loadImage and
                // setText.
                if ((dirtyFlags & 0x19L) != 0 && addNameItemVo != null) {
                    // read addNameItemVo.name
                    addNameItemVoName = addNameItemVo.getName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPhoto, addNameItemVoThumbnail, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Click wiring and the title font depend on no variable, so they run only on a pass
            // that carries 0x10.
            this.rootLayout.setOnClickListener(mCallback2);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, addNameItemVoName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // addNameItemVo
        tr.com.sysabex.data.ui.AddNameItemVo addNameItemVo = mAddNameItemVo;
        // listener
        tr.com.sysabex.ui.main.recognition.addname.AddNameAdapter.AddNameItemClickListener listener = mListener;



        // The item and the listener are read at click time. With no listener the click is ignored,
        // while a null item is still passed to onItemClick.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(addNameItemVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        0x1L: addNameItemVo
        0x2L: listener
        0x4L: addNameItemVo.thumbnail
        0x8L: addNameItemVo.name
        0x10L: initial binding
    flag mapping end*/
}
