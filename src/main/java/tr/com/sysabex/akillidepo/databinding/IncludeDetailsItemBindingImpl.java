/*
 * Binds a detail row: a title text, a message text and an arrow icon. setMessage and setTitle
 * store their values, set bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears
 * the flags, then writes the texts. The message view is hidden when the message is null. Fonts for
 * both texts are applied only on full invalidation, bit 0x4.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeDetailsItemBindingImpl extends IncludeDetailsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding tag, so mapBindings can still place them in the
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the arrow icon in slot 3 of the bindings array, which is the slot the constructor
        // reads for ivArrow.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    // Dirty flag value for value-wide invalidations
    private long mDirtyFlags = -1L;

    public IncludeDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root layout, slot 1 the title text, slot 2 the message and
        // slot 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.clContent.setTag(null);
        this.detailsMessage.setTag(null);
        // The title text has no public field and is kept here so executeBindings can set its text
        // and font.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so this bit alone reapplies both
                // texts, the visibility and the fonts.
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
        // Unknown ids return false. A non-String value throws ClassCastException.
        if (235 == variableId) {
            setMessage((String) variable);
        }
        else if (417 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        int detailsMessageMessageNullViewGONEViewVISIBLE = 0;
        boolean messageNull = false;

        // Mask 0x5 covers the message bit and full invalidation. For example, setMessage(null)
        // gives flags 0x1, messageNull becomes true and the view is set to GONE. An empty string
        // is not null, so its view stays VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


            messageNull = (message) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(messageNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            detailsMessageMessageNullViewGONEViewVISIBLE = ((messageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsMessage, message);
            this.detailsMessage.setVisibility(detailsMessageMessageNullViewGONEViewVISIBLE);
        }
        // The two texts use different font names, applied only when invalidateAll ran.
        if ((dirtyFlags & 0x4L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.detailsMessage, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
        }
        // Mask 0x6 covers the title bit and full invalidation, so a message-only change leaves the
        // title untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
