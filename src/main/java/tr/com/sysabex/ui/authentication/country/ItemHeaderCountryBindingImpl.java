/*
 * Shows a section title above country rows by copying header.getTitle() into tvHeaderTitle.
 * setHeader sets dirty bit 0x1 and asks for a rebind, and executeBindings takes and clears the
 * bits under a lock before updating the view. The header is not observed, so a title change inside
 * the same object shows only after setHeader is called again. The font is applied only on the full
 * 0x2 pass set by invalidateAll.
 */
package tr.com.sysabex.ui.authentication.country;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderCountryBindingImpl extends ItemHeaderCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: mapBindings fills 2 slots, the root LinearLayout and the title TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHeaderCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-pass bit, as this binding has only one variable bit (0x1).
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
        // Id 176 selects the header; any other id returns false.
        if (176 == variableId) {
            setHeader((tr.com.sysabex.data.ui.HeaderCountryItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable tr.com.sysabex.data.ui.HeaderCountryItemVo Header) {
        // Stored without updateRegistration, so only a new setHeader call refreshes the title.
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
        tr.com.sysabex.data.ui.HeaderCountryItemVo header = mHeader;
        java.lang.String headerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves the title null, so the TextView is given null text.
                if (header != null) {
                    // read header.title
                    headerTitle = header.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setHeader(h) sets 0x1, 0x1 & 0x3 is non-zero, so h.getTitle() replaces the
            // text while the font block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headerTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font name is a fixed literal and runs only when invalidateAll has set 0x2.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvHeaderTitle, "SysabexSaturaMed", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
