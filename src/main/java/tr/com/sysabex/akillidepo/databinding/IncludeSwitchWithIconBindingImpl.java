/*
 * Binds a row of a LinearLayout, an icon ImageView and a SwitchCompat to a title string, an icon
 * drawable and a checked flag. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * its property id and requests a rebind. executeBindings then takes those bits and updates only
 * the views whose bits are set. The title feeds both the switch text and the icon's content
 * description. Bit 0x8 means a full refresh; it is set only by invalidateAll and is the only case
 * that applies the switch font.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeSwitchWithIconBindingImpl extends IncludeSwitchWithIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.ImageView iconView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;


    public IncludeSwitchWithIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, indexes 0 to 2, which the private constructor
        // unpacks into the root layout, the icon and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeSwitchWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);

        this.switcher.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because every check in executeBindings
                // includes bit 0x8.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows nothing was stored.
        if (417 == variableId) {
            setTitle((String) variable);
        }
        else if (183 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (61 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs after this
            // point marks a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        boolean cjhecked = mChecked;

        // 0x9 is the title bit 0x1 plus the full-refresh bit 0x8. For example, a later setTitle
        // leaves the flags at 0x1, so this block runs and the 0xa, 0xc and 0x8 blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if (getBuildSdkInt() >= 4) {
                        iconView.setContentDescription(title);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switcher, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switcher, cjhecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.switcher, "SysabexSaturaReg", false);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
