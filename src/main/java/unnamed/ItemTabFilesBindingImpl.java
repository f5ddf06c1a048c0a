/*
 * Shows the title of an item value object in a text view inside a linear layout, using data
 * binding's dirty-flag scheme. Setting the item, a change the item reports, or a full invalidation
 * sets bits in a shared mask under the instance lock. executeBindings then takes a snapshot of the
 * mask, clears it and rewrites the text only when one of those bits is set.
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

import tr.com.sysabex.data.ui.ItemTabFilesVo;

public class ItemTabFilesBindingImpl extends ItemTabFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit counts as pending before the first pass. Bit 1 means the item was
     * replaced or all its properties changed, bit 2 means property id 559 changed, and bit 4 means
     * invalidateAll was called.
     */
    private long dirtyFlags = -1L;

    public ItemTabFilesBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects 2 views into the array: index 0 is the root layout and index 1 is
        // the text view that is passed to the parent.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemTabFilesBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, which setItem uses for the
        // item.
        super(component, view, 1, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);

        // Sets bit 4 and requests a rebind, so the text is filled in on the first pass even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((ItemTabFilesVo) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the bindings that depend on the changed property of the item as dirty.
    private boolean handleFieldChange(ItemTabFilesVo item, int fieldId) {
        // Field id 0 is data binding's signal that every property changed, so it marks the same
        // bit as replacing the item.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId != 559) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ItemTabFilesVo itemTabFilesVo;
        String title;

        synchronized (this) {
            // The snapshot and reset happen under the lock, so a flag set by another thread after
            // this point is kept for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        itemTabFilesVo = this.item;
        title = null;

        // 7 is 1|2|4, so any of the three events refreshes the text. For example, after only
        // setItem the flags are 1, 1 & 7 = 1, and the title is rebound.
        long titleFlags = dirtyFlags & 7L;
        if (titleFlags != 0) {
            // A null item leaves the title null, which clears the text.
            if (itemTabFilesVo != null) {
                title = itemTabFilesVo.getTitle();
            }
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (315 != variableId) {
            return false;
        }
        setItem((ItemTabFilesVo) variableValue);
        return true;
    }

    @Override
    public void setItem(@Nullable ItemTabFilesVo itemTabFilesVo) {
        // Moves observation in slot 0 from the old item to the new one before storing it, so later
        // property changes reach onFieldChange with local id 0.
        updateRegistration(0, itemTabFilesVo);
        this.item = itemTabFilesVo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
}
