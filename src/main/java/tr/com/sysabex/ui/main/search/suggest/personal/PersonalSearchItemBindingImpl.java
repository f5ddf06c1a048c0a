/*
 * Fills the personal search row from a RecognitionItemVo and forwards taps on the row to a
 * PersonItemClickListener. Setters and change notifications from the observed item only OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose bits are set. Bit 0x1 marks a new or wholly changed
 * item, 0x2 a new listener, 0x4 a change reported with field id 250, and 0x8 a full refresh.
 */
package tr.com.sysabex.ui.main.search.suggest.personal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class PersonalSearchItemBindingImpl extends PersonalSearchItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.TextView tvName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PersonalSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        this.ivThumbnail.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-refresh bit, which makes
                // executeBindings read both item fields and also set the click handler and font.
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
        // Variable id 308 goes to the item setter and 221 to the listener setter. Any other id
        // returns false, so the caller knows it was not taken.
        if (308 == variableId) {
            setRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((PersonItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecognitionItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo) {
        updateRegistration(0, RecognitionItemVo);
        this.mRecognitionItemVo = RecognitionItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PersonItemClickListener Listener) {
        // The listener is not observed. Its bit 0x2 is in none of the masks executeBindings tests
        // (0xd, 0x9, 0x8), so a new listener takes effect simply by being read at the next click.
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
                return onChangeRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecognitionItemVo(tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo, int fieldId) {
        // Field id 0 means the whole item changed and is treated like setting a new item (0x1). Id
        // 250 sets only 0x4, and any other id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recognitionItemVoName = null;
        java.lang.String recognitionItemVoThumbnail = null;
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;

        // Mask 0xd is 0x1, 0x4 or 0x8, the cases in which the name may have changed. A null item
        // leaves both strings null.
        if ((dirtyFlags & 0xdL) != 0) {


                if (recognitionItemVo != null) {
                    // read recognitionItemVo.name
                    recognitionItemVoName = recognitionItemVo.getName();
                }
                // The thumbnail depends only on 0x1 or 0x8. A change under field id 250
                // (dirtyFlags 0x4) therefore rebinds the name but leaves the image untouched.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (recognitionItemVo != null) {
                        // read recognitionItemVo.thumbnail
                        recognitionItemVoThumbnail = recognitionItemVo.getThumbnail();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.widget.ImageView view0 = this.ivThumbnail;
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(view0, recognitionItemVoThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(view0.getContext(), R.drawable.ic_grid_image), null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null);
        }
        // The click handler and the font do not depend on the item, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flRoot.setOnClickListener(mCallback);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvName, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recognitionItemVoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerOnItemClickJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.main.search.suggest.personal.PersonItemClickListener listener = mListener;
        // recognitionItemVo
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;


        // Only the listener is checked. The item is passed as it is, so onItemClick receives null
        // if a tap comes before any item is set.
        listenerOnItemClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnItemClickJavaLangObjectNull) {


            listener.onItemClick(recognitionItemVo);
        }
    }

}
