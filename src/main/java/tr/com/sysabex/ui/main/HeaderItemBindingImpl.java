/*
 * Keeps a header row's title text, marker image and marker visibility in step with a nullable
 * HeaderVo. setHeader stores the header, registers it for property callbacks and sets bits in
 * mDirtyFlags. onChangeHeader sets narrower bits when single properties of the registered header
 * change. executeBindings then takes and clears those bits under the lock and re-reads only the
 * properties whose masks match. Bit 0x10 is set only by invalidateAll; it forces every read and is
 * the only trigger for applying the title font.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class HeaderItemBindingImpl extends HeaderItemBinding {

    /**
     * Both tables stay null, so mapBindings finds the three views by position alone and there are
     * no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public HeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 is the title TextView
        // handed to the superclass, and 2 is the marker ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setHeader fills at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation, neither the font nor the null-header state would be
        // applied until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any partial bits; that is harmless
                // because 0x10 already re-reads everything.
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
        // 176 is the same id that setHeader announces through notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (176 == variableId) {
            setHeader((tr.com.sysabex.data.ui.HeaderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable tr.com.sysabex.data.ui.HeaderVo Header) {
        // Registration moves the callback from the old header to the new one, so the new header's
        // property changes reach onChangeHeader through local id 0. A null header only
        // unregisters.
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
                return onChangeHeader((tr.com.sysabex.data.ui.HeaderVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets the same bit as setHeader. Ids 250, 331
     * and 189 set 0x2, 0x4 and 0x8, which executeBindings ties to the name, the selected image and
     * the selectable-mode visibility respectively. An unknown id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeHeader(tr.com.sysabex.data.ui.HeaderVo Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.HeaderVo header = mHeader;
        java.lang.String headerName = null;
        boolean inSelectableMode = false;
        boolean headerIsSelected = false;
        android.graphics.drawable.Drawable headerIsSelectedTrueMboundView2ContextGetDrawableR_drawable_selectedMboundView2ContextGetDrawableR_drawable_oval_copy_11 = null;
        boolean isSelectableForMonth = false;
        int headerIsSelectableForMonthVISIBLEGONE = 0;
        boolean headerIsSelectableForMonth = false;

        // 0x1f covers every bit that callers can set. Bits from 0x20 upward are added only to the
        // local copy, to record which way each condition went.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read header.inSelectableMode
                    inSelectableMode = (header != null) ? header.isInSelectableMode() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(inSelectableMode) {
                            // 0x100 gates the isSelectableForMonth read further down.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    // read header.name
                    headerName = (header != null) ? header.getName() : null;
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    // read header.isSelected()
                    headerIsSelected = (header != null) ? header.isSelected() : false;
                if((dirtyFlags & 0x15L) != 0) {
                    if(headerIsSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read headerIsSelected ? @drawable/selected : @drawable/oval_copy_11
                    headerIsSelectedTrueMboundView2ContextGetDrawableR_drawable_selectedMboundView2ContextGetDrawableR_drawable_oval_copy_11 = ((headerIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.oval_copy_11)));
            }
        }

        // The month flag is read only when selectable mode was found true in this pass; otherwise
        // it stays false and the header is not asked.
        if ((dirtyFlags & 0x100L) != 0) {
                // read header.isSelectableForMonth()
                headerIsSelectableForMonth = (header != null) ? header.isSelectableForMonth() : false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
                // Example: selectable mode true with the month flag true gives VISIBLE, while
                // selectable mode false gives GONE whatever the month flag says.
                isSelectableForMonth = inSelectableMode ? headerIsSelectableForMonth : false;
            if((dirtyFlags & 0x19L) != 0) {
                if(isSelectableForMonth) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read isSelectableForMonth ? View.VISIBLE : View.GONE
                headerIsSelectableForMonthVISIBLEGONE = ((isSelectableForMonth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This runs only when the header or its selected property changed, or on a full
            // invalidate, so the drawable is not reloaded on unrelated changes.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView2, headerIsSelectedTrueMboundView2ContextGetDrawableR_drawable_selectedMboundView2ContextGetDrawableR_drawable_oval_copy_11);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(headerIsSelectableForMonthVISIBLEGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headerName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The font depends on no header property, so it is applied only on the invalidateAll
            // pass.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvHeaderTitle, "SysabexSaturaMed", false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
