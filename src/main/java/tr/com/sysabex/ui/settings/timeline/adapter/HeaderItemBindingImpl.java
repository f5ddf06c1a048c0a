/*
 * Keeps the header row's title in step with a HeaderVo using a bit set of dirty flags. setHeader
 * and observed property changes on the header set bits, and invalidateAll sets the setup bit.
 * executeBindings takes and clears the bits under the object lock. It then writes the header's
 * name into the title and, only when the setup bit is set, applies the title font.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.HeaderVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class HeaderItemBindingImpl extends HeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views: index 0 is the root LinearLayout and index 1 the title
        // text handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass writes the title and applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags loses nothing, because 0x4 passes both masks tested in
                // executeBindings.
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
        // 176: id of the header variable
        if (176 == variableId) {
            setHeader((HeaderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable HeaderVo Header) {
        // Registers the header in local slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, Header);
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot reports no change.
                return onChangeHeader((HeaderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderVo header, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 250: name property changed
        else if (fieldId == 250) {
            // A name change sets 0x2: it passes the 0x7 mask, so the title text is rewritten, but
            // it fails the 0x4 mask, so the font is not reapplied.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during the pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no header the name stays null, and null is what setText receives.
        java.lang.String headerName = null;
        tr.com.sysabex.data.ui.HeaderVo header = mHeader;

        if ((dirtyFlags & 0x7L) != 0) {



                if (header != null) {
                    // read header.name
                    headerName = header.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeaderTitle, headerName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass and after invalidateAll.
            BindingAdapters.setFont(this.tvHeaderTitle, "SysabexSaturaDem", false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): header.name
        flag 2 (0x4L): null
    flag mapping end*/
}
