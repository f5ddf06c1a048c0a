/*
 * Binds a header object's name into the headerTitle TextView under a LinearLayout root. Setting
 * the header through setHeaderVo or setVariable registers it as observed, sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears mDirtyFlags under the object lock and
 * pushes the name to the view. Property changes on the observed header arrive through
 * onFieldChange and set further dirty bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.HeaderVo;

public class ItemHeaderTimelineBinding extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearLayout;
    /**
     * Bit 1 marks a new or changed header, bit 2 a change to property 360, and bit 4 a full
     * invalidation; any set bit means work is pending.
     */
    private long mDirtyFlags;

    public ItemHeaderTimelineBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 matches the two view slots read from the array below, root at index 0 and title at
        // index 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemHeaderTimelineBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.linearLayout = linearLayout;
        linearLayout.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onHeaderFieldChanged(HeaderVo headerVo, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 360) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseFileItemVo headerVo = this.headerVo;
        // Mask 7 covers all three dirty bits; for example, flags of 2 alone still reread the name,
        // and a null header yields null text.
        if ((j & 7) == 0 || headerVo == null) {
            str = null;
        } else {
            str = headerVo.getName();
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than or-ing it in, which replaces earlier bits; bit 4 alone already
            // passes the mask-7 test in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only observer slot 0, the header registered in setHeaderVo, is watched; other slots
        // report no change.
        if (i != 0) {
            return false;
        }
        return onHeaderFieldChanged((HeaderVo) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 257 is reported as unhandled with false.
        if (257 != i) {
            return false;
        }
        setHeaderVo((HeaderVo) obj);
        return true;
    }

    @Override
    public void setHeaderVo(@Nullable HeaderVo headerVo) {
        // Registering before storing the field moves the change listener from the old header to
        // the new one, so its later property changes reach onFieldChange at slot 0.
        updateRegistration(0, headerVo);
        this.headerVo = headerVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
}
