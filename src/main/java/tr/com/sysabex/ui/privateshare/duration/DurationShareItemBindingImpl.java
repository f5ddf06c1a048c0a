/*
 * Binds one duration option row, a single TextView, to a DurationPrivateShareVo. It sets the title
 * text, plus a text color and background chosen by whether the item is checked, and forwards
 * clicks to an OnItemClickListener with the current item. Setters mark bits in mDirtyFlags and
 * request a rebind; the item is also observed, so its own property changes mark bits through
 * onFieldChange. executeBindings then snapshots the bits and updates only the title, the checked
 * styling, or the font and click setup, as the bits require.
 */
package tr.com.sysabex.ui.privateshare.duration;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DurationPrivateShareVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class DurationShareItemBindingImpl extends DurationShareItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public DurationShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DurationShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, holding the current DurationPrivateShareVo.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, which passes every mask in executeBindings, so the first pass sets text,
        // styling, font and click listener.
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
        // 221 routes to setListener and 118 to setDurationVo; any other id returns false.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.privateshare.duration.OnItemClickListener) variable);
        }
        else if (118 == variableId) {
            setDurationVo((tr.com.sysabex.data.ui.DurationPrivateShareVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.privateshare.duration.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new listener causes no view updates;
            // the click callback reads mListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setDurationVo(@Nullable tr.com.sysabex.data.ui.DurationPrivateShareVo DurationVo) {
        // Moves observation of slot 0 to the new item, so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, DurationVo);
        this.mDurationVo = DurationVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDurationVo((tr.com.sysabex.data.ui.DurationPrivateShareVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDurationVo(tr.com.sysabex.data.ui.DurationPrivateShareVo DurationVo, int fieldId) {
        // A whole-object change sets 0x1, refreshing both the title (0x9) and the styling (0xd).
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // Property id 61 sets 0x4, which is in 0xd but not 0x9, so only the color and
            // background are recomputed; any other id returns false.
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
            // Read and cleared under the lock so a change during the update starts a new pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String durationVoTitle = null;
        boolean durationVoChecked = false;
        DurationPrivateShareVo durationVo = mDurationVo;
        int durationVoCheckedTextColor = 0;
        Drawable durationVoCheckedBackground = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // A null item leaves checked false and the title null, so the row gets the
                // unselected color, a null background and null text.
                if (durationVo != null) {
                    // read durationVo.checked
                    durationVoChecked = durationVo.isChecked();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(durationVoChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(durationVoChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read durationVo.checked ? @color/select_duration_private_share : @color/unselect_duration_private_share
                durationVoCheckedTextColor = getColorFromResource(mboundView0, (durationVoChecked) ? (R.color.select_duration_private_share) : (R.color.unselect_duration_private_share));
                // read durationVo.checked ? @drawable/back_duration_private_share : null
                durationVoCheckedBackground = ((durationVoChecked) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.back_duration_private_share)) : (null));
            // The title is re-read only when the item itself changed or everything is invalidated,
            // not for a property-61 change.
            if ((dirtyFlags & 0x9L) != 0) {

                if (durationVo != null) {
                    // read durationVo.title
                    durationVoTitle = durationVo.getTitle();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, durationVoTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener and font are attached only on passes carrying 0x8.
            this.mboundView0.setOnClickListener(mCallback62);
            BindingAdapters.setFont(this.mboundView0, "SysabexSaturaDem", false);
        }
        // Example: checked true gives select_duration_private_share text on
        // back_duration_private_share; false gives unselect_duration_private_share with a null
        // background.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setTextColor(durationVoCheckedTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, durationVoCheckedBackground);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener
        tr.com.sysabex.ui.privateshare.duration.OnItemClickListener Listener = mListener;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;
        // durationVo
        tr.com.sysabex.data.ui.DurationPrivateShareVo durationVo = mDurationVo;



        // Listener and item are read at click time, so the listener receives whatever item is
        // bound when tapped, possibly null.
        ListenerJavaLangObjectNull = (Listener) != (null);
        // With no listener set, the click does nothing.
        if (ListenerJavaLangObjectNull) {


            Listener.onItemClick(durationVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
