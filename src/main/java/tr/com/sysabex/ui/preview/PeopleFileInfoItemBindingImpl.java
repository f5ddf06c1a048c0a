/*
 * Keeps one people row, a thumbnail image and a name, in step with a person item and forwards row
 * clicks to a listener. Setters and change reports from the observed item only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x1 means a new item, 0x4 and 0x8 mean the item reported
 * field 415 or 250, 0x2 means a new listener and 0x10 means a full refresh.
 */
package tr.com.sysabex.ui.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class PeopleFileInfoItemBindingImpl extends PeopleFileInfoItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public PeopleFileInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the three views found by mapBindings: slot 0 is the root row, slot 1 the
     * image and slot 2 the name text. The 1 passed up reserves one observed slot, which is used
     * for the item.
     */
    private PeopleFileInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending partial bits collapse into one full
                // refresh. That refresh reads both item fields again and also sets the click
                // listener and the font.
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
        boolean variableSet = true;
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.preview.people.PeopleItemClickListener) variable);
        }
        else if (267 == variableId) {
            setPeopleItemVo((tr.com.sysabex.data.ui.PeopleItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x2, which no step of executeBindings reads. The click callback fetches
     * mListener when a click happens, so a new listener takes effect without touching any view.
     */
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.preview.people.PeopleItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setPeopleItemVo(@Nullable tr.com.sysabex.data.ui.PeopleItemVo PeopleItemVo) {
        // Moves the observer in slot 0 from the previous item to this one, so later field changes
        // of the new item reach onFieldChange; null leaves the slot unobserved.
        updateRegistration(0, PeopleItemVo);
        this.mPeopleItemVo = PeopleItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeopleItemVo((tr.com.sysabex.data.ui.PeopleItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed and is treated like a new item; any id other than 0,
     * 415 or 250 returns false and leaves the views as they are.
     */
    private boolean onChangePeopleItemVo(tr.com.sysabex.data.ui.PeopleItemVo PeopleItemVo, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes that arrive while the views
        // update are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String peopleItemVoThumbnail = null;
        java.lang.String peopleItemVoName = null;
        tr.com.sysabex.data.ui.PeopleItemVo peopleItemVo = mPeopleItemVo;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, so a pure listener change (0x2) reads nothing. For
        // example, a field 250 change alone gives 0x8, which matches 0x19, so only the name is
        // read and set; 0x8 & 0x15 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (peopleItemVo != null) {
                    peopleItemVoName = peopleItemVo.getName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (peopleItemVo != null) {
                    peopleItemVoThumbnail = peopleItemVo.getThumbnail();
                }
            }
        }
        // The click listener and the font depend on no variable, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null item gives a null thumbnail here.
            ImageBindingAdapters.loadImage(this.mboundView1, peopleItemVoThumbnail, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, peopleItemVoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tr.com.sysabex.ui.preview.people.PeopleItemClickListener listener = mListener;
        tr.com.sysabex.data.ui.PeopleItemVo peopleItemVo = mPeopleItemVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(peopleItemVo);
        }
    }
}
