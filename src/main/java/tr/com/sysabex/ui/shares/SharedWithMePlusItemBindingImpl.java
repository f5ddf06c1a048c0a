/*
 * Binds the extra-members item: a root FrameLayout and a TextView that always shows a plus sign in
 * a fixed font and forwards taps to the listener. The item value and the listener are stored and
 * marked dirty with bits 0x1 and 0x2. executeBindings acts only on bit 0x4, which invalidateAll
 * sets, so the views do not change with the item. The current item and listener are read only when
 * the text is tapped.
 */
package tr.com.sysabex.ui.shares;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SharedWithMePlusItemBindingImpl extends SharedWithMePlusItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click callback with source id 1, attached to tvExtraMembersCount rather than to the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public SharedWithMePlusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the root frame, and index 1 is the text view passed up as
        // tvExtraMembersCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SharedWithMePlusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the observed item registered in
        // setSharedWithMePlusItemVo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExtraMembersCount.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback94 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Flags become 0x4, so the first pass attaches the click listener, the plus text and the
        // font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 346 and 221 returns false and leaves both fields unchanged.
        if (346 == variableId) {
            setSharedWithMePlusItemVo((tr.com.sysabex.data.ui.SharedWithMePlusItemVo) variable);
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
    public void setSharedWithMePlusItemVo(@Nullable tr.com.sysabex.data.ui.SharedWithMePlusItemVo SharedWithMePlusItemVo) {
        // Observes the new item at slot 0; its changes set bit 0x1, which schedules a pass that
        // changes no view.
        updateRegistration(0, SharedWithMePlusItemVo);
        this.mSharedWithMePlusItemVo = SharedWithMePlusItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.shares.SharedItemClickListener Listener) {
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
                return onChangeSharedWithMePlusItemVo((tr.com.sysabex.data.ui.SharedWithMePlusItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedWithMePlusItemVo(tr.com.sysabex.data.ui.SharedWithMePlusItemVo SharedWithMePlusItemVo, int fieldId) {
        // Only field id 0, a change to the whole object, is handled; any other property change
        // returns false and schedules nothing.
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
            // Flags are taken and cleared under the lock, so a change during this pass schedules a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 on their own skip this block. For example, after setListener the flags
        // are 0x2, and 0x2 & 0x4 = 0, so no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvExtraMembersCount.setOnClickListener(mCallback94);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraMembersCount, "+");
            BindingAdapters.setFont(this.tvExtraMembersCount, "SysabexSaturaDem", false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedWithMePlusItemVo
        tr.com.sysabex.data.ui.SharedWithMePlusItemVo sharedWithMePlusItemVo = mSharedWithMePlusItemVo;
        // listener
        tr.com.sysabex.ui.shares.SharedItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are copied into locals. The click is ignored when there is no listener;
        // otherwise the current item is handed over, even if it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(sharedWithMePlusItemVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
