/*
 * Binds a MenuItemVo to a row: its title fills a TextView and its selection state chooses that
 * TextView's text colour. Setting the item, or a reported field change, sets bits in a shared
 * dirty mask and requests a rebind; executeBindings later takes and clears the mask and updates
 * only the views whose bits are set.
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
import tr.com.sysabex.data.ui.MenuItemVo;

public class ItemMenuBinding extends MenuItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Pending-change bitmask, updated under synchronized(this) after construction so concurrent
     * marks and the clearing in executeBindings do not lose bits.
     */
    private long dirtyFlags;
    @NonNull
    private final TextView titleView;

    public ItemMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the layout; index 0 is the root FrameLayout and index
        // 1 the title TextView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout)bindings[0]);
        this.dirtyFlags = -1L;
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag(null);
        this.menuItemLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Flag bits: 1 = item, 2 = title, 4 = selection, 8 = full rebind
    private boolean markDirtyField(MenuItemVo menuItemVo, int fieldVariableId) {
        // Maps a change id from the observed item to a dirty bit; returning false for any other id
        // leaves the mask untouched, so no rebind follows.
        if (fieldVariableId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldVariableId == 559) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldVariableId == 467) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a mark arriving during this pass sets bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuItemVo menuItem = this.menuItem;
        boolean flag = false;
        int colorInt = 0;
        String s = null;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 11 covers bits 1, 2 and 8, mask 13 covers bits 1, 4 and 8; e.g. a mask of 4
            // gives 4 & 11 = 0 and 4 & 13 = 4, so only the colour is recomputed and applied. With
            // a null item the title stays null and flag stays false.
            if ((dirtyFlags & 11L) != 0L && menuItem != null) {
                s = menuItem.getTitle();
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (menuItem != null) {
                    flag = menuItem.isSelected();
                }

                if ((dirtyFlags & 13L) != 0L) {
                    if (flag) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // selected and unselected text colours
                colorInt = getColorFromResource(this.titleView, flag ? R.color.color_int : R.color.color_item_menu);
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, s);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.titleView.setTextColor(colorInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the -1 set in the constructor with the
            // full-rebind bit.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.markDirtyField((MenuItemVo)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (341 == variableId) {
            this.setMenuItem((MenuItemVo)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setMenuItem(@Nullable MenuItemVo menuItemVo) {
        this.updateRegistration(0, menuItemVo);
        this.menuItem = menuItemVo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(341);
        super.requestRebind();
    }
}
