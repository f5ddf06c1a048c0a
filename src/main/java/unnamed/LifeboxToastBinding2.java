/*
 * Data binding for a toast layout of a FrameLayout holding a TextView label that shows the text of
 * a LifeboxToastVo. Setting the vo, or a change it reports, sets dirty bit 1; full invalidation
 * sets bit 2. executeBindings snapshots and clears the bits under the lock, then updates the label
 * text when either bit is set and applies the elevation dimension only on full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.LifeboxToastVo;

public class LifeboxToastBinding2 extends LifeboxToastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final TextView label;

    /**
     * Bit 1 marks the vo or its text as changed, bit 2 a full rebind; every read and write is done
     * while synchronized on this object.
     */
    private long mDirtyFlags;

    public LifeboxToastBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two views, mapped into bindings[0] as the frame and bindings[1] as the label.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LifeboxToastBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = (long)-1;

        this.frame = (FrameLayout)bindings[0];
        this.frame.setTag((Object)null);
        this.label = (TextView)bindings[1];
        this.label.setTag((Object)null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 2 rather than adding to them, so the next executeBindings
            // sets both the text and the elevation.
            this.mDirtyFlags = (long)2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        switch (variableId) {
            // Only variable id 321 is accepted; any other id returns false so the caller knows it
            // was not applied.
            case 321:
                this.setToastVo((LifeboxToastVo)variable);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public void setToastVo(@Nullable LifeboxToastVo toastVo) {
        // Registering the vo as local field 0 routes its property change notifications to
        // onFieldChange.
        this.updateRegistration(0, toastVo);
        this.mToastVo = toastVo;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onVoChanged((LifeboxToastVo)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onVoChanged(LifeboxToastVo toastVo, int fieldId) {
        // Only a fieldId of 0 dirties the text; other ids return false and trigger no rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharSequence voDisplayText = null;


        LifeboxToastVo toastVo = this.mToastVo;

        if ((dirtyFlags & 3L) != 0L) {

            if (toastVo != null) {
                voDisplayText = toastVo.getText();
            }
        }

        // Example: after setToastVo alone the flags are 1, so 1 & 3 updates the text while 1 & 2
        // is 0 and the elevation is left as it was.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, voDisplayText);
        }

        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setElevationCompat(this.label, R.dimen.dimen_lifebox_toast);
        }

    }
}
