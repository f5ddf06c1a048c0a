/*
 * Binds one auto-sync option row. The check icon is visible only when selected, the separator is
 * hidden on the last item, and the label shows optionText. Each setter stores its value, sets its
 * bit in dirtyFlags under the instance lock, notifies its property id and requests a rebind.
 * executeBindings then takes a snapshot of the flags and updates only the views whose bits are
 * set. invalidateAll sets bit 3, which marks every view for update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAutoSyncOptionBinding extends ItemBindingBase  {

    @Nullable
    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    final private static SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    final private ConstraintLayout rootContainer;
    @NonNull
    final private android.view.View separator;

    /**
     * Bit meanings are listed in the flag mapping below. Every read and write happens inside
     * synchronized(this). The constructor's invalidateAll replaces the initial all-ones value with
     * 0x8.
     */
    private long dirtyFlags = -1L;
    public ItemAutoSyncOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views by binding index: 0 is the root container, 1 the
        // option text, 2 the check icon and 3 the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ItemAutoSyncOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate each view, now that the views are held in
        // fields.
        this.checkIcon.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.separator = (android.view.View) bindings[3];
        this.separator.setTag(null);
        this.optionTextView.setTag(null);
        // Associates this binding with its root view, so later bind calls on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean IsSelected) {
        this.selected = IsSelected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 306 is the same id that setVariable maps to selected.
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    @Override
    public void setOptionText(@Nullable String Option) {
        this.optionText = Option;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the view updates
        // therefore sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        boolean lastItem = this.lastItem;
        java.lang.String optionText = this.optionText;
        int selectedCheckIconVISIBLEViewGONE = 0;
        int lastItemSeparatorGONEViewVISIBLE = 0;

        // The mask 0x9 combines the selected bit 0x1 with the rebind-all bit 0x8. After
        // invalidateAll, 0x8 & 0x9 = 0x8, which is nonzero, so the visibility is computed.
        if ((dirtyFlags & 0x9L) != 0) {

                if (selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            
            // read selected ? View.VISIBLE : View.GONE
            selectedCheckIconVISIBLEViewGONE = (selected) ? View.VISIBLE : View.GONE;
        }
        // The mask 0xa combines the lastItem bit 0x2 with 0x8. For example, setLastItem(true)
        // alone gives 0x2 & 0xa = 0x2, so only the separator is updated.
        if ((dirtyFlags & 0xaL) != 0) {

                if (lastItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            
            // read lastItem ? View.GONE : View.VISIBLE
            lastItemSeparatorGONEViewVISIBLE = (lastItem) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.checkIcon.setVisibility(selectedCheckIconVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.separator.setVisibility(lastItemSeparatorGONEViewVISIBLE);
        }
        // The mask 0xc combines the optionText bit 0x4 with 0x8. A call to setOptionText alone
        // leaves both visibilities untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.optionTextView, optionText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): lastItem
        flag 2 (0x4L): optionText
        flag 3 (0x8L): rebind everything
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the rebind-all bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 3 already covers every other bit.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields, so field changes never trigger a rebind.
        return false;
    }

    /**
     * Dispatches on the variable id and returns false for ids it does not know. A null passed for
     * selected or lastItem throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (306 == variableId) {
            setSelected((boolean) variable);
        }
        else if (300 == variableId) {
            setLastItem((boolean) variable);
        }
        else if (369 == variableId) {
            setOptionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Follows the same steps as the other setters, using bit 0x2 and property id 300.
     */
    @Override
    public void setLastItem(boolean IsLastItem) {
        this.lastItem = IsLastItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
}
