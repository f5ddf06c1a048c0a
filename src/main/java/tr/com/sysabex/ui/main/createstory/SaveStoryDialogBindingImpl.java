/*
 * Binds save_story_dialog's views to a single String variable, name. setName sets dirty bit 0x1
 * and requests a rebind; executeBindings then writes name into the second TextView, while fonts
 * for the four TextViews and the save button are applied only on a full invalidation (bit 0x2). No
 * observable fields are registered, so only setName or invalidateAll trigger updates.
 */
package tr.com.sysabex.ui.main.createstory;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SaveStoryDialogBindingImpl extends SaveStoryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 means name changed, 0x2 full invalidation; -1 is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public SaveStoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 root LinearLayout, 1 to 4 TextViews, 5 tvSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SaveStoryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Queues the first pass so fonts and text are applied without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 matches both masks, so fonts and text are both
                // re-applied.
                mDirtyFlags = 0x2L;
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
        // 250 selects name; other ids return false so the caller knows nothing was bound.
        if (250 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Example: with only 0x1 set, 0x1 & 0x2 = 0 skips the fonts, while 0x1 & 0x3 = 0x1
            // rewrites mboundView2's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // name
        java.lang.String name = mName;

        if ((dirtyFlags & 0x2L) != 0) {

            // Font names are fixed strings, so they are set only on full invalidation.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSave, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only mboundView2 shows name; TextViewBindingAdapter.setText leaves the view alone
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
