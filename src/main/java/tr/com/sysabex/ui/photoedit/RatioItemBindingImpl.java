/*
 * Binds one ratio row: the item's title goes to the text view, the item's selected state sets the
 * icon's visibility, and clicks on the container report the item's id to the listener. Setters and
 * change notifications OR bits into dirtyFlags (0x1 item replaced or fully changed, 0x2 listener,
 * 0x4 item property 467, 0x8 full rebind) and request a rebind. executeBindings then takes and
 * clears those bits and updates only the affected views. For example, a property-467 notification
 * sets 0x4, which matches mask 0xd but not 0x9, so only the icon visibility is refreshed.
 */
package tr.com.sysabex.ui.photoedit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.RatioItemVo;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

public class RatioItemBindingImpl extends RatioItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;
    @Nullable
    private final View.OnClickListener clickListener;

    public RatioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array in order: container,
        // icon, title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private RatioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the ratio item registered in setRatioItem.
        super(bindingComponent, root, 1);

        container = (LinearLayout) bindings[0];
        // The tags that data binding used to locate these views are cleared once the views are
        // captured.
        container.setTag(null);
        icon = (ImageView) bindings[1];
        icon.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);

        this.setRootTag(root);
        // Clicks on this listener call _internalCallbackOnClick with source id 1.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }


        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone selects every view update in executeBindings
            // through masks 0xd and 0x9.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ratio item, so its notifications go to onRatioItemChanged;
                // true tells data binding a rebind is needed.
                return onRatioItemChanged((RatioItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onRatioItemChanged(RatioItemVo RatioItem, int fieldId) {
        // Field id 0 means the whole object reported a change, so title and icon are both
        // refreshed (bit 0x1).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 467) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 438 is the id that setRatioItem notifies and 323 the one setListener notifies; any other
        // id returns false.
        if (438 == variableId) {
            setRatioItem((RatioItemVo) variable);
        } else if (323 == variableId) {
            setListener((RatioListAdapter.OnRatioSelectedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable RatioListAdapter.OnRatioSelectedListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 matches none of the masks in executeBindings, because the click handler
            // reads the listener only when a click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setRatioItem(@Nullable RatioItemVo ratioItem) {
        // Moves the change observer from the previous item to this one, so the new item's
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, ratioItem);
        this.ratioItem = ratioItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during binding marks a
        // fresh flag for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RatioItemVo ratioItem = this.ratioItem;

        int iconAndroidVisibilityVISIBLEIconAndroidVisibilityINVISIBLE = 0;
        java.lang.String titleJavaLangObjectNull = null;
        // 0xd is 0x1, 0x4 or 0x8: a new item, a property-467 change or a full rebind; a null item
        // leaves the icon INVISIBLE and the title null.
        if ((dirtyFlags & 0xdL) != 0) {
            boolean ratioItemIsSelected = false;
            if (ratioItem != null) {
                // read ratioItem.isSelected
                ratioItemIsSelected = ratioItem.isSelected();
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                dirtyFlags |= ratioItemIsSelected ? 0x20L : 0x10L;
            }
            // read ratioItem.isSelected() ? View.VISIBLE : View.INVISIBLE
            iconAndroidVisibilityVISIBLEIconAndroidVisibilityINVISIBLE = ratioItemIsSelected ? View.VISIBLE : View.INVISIBLE;
            // 0x9 is 0x1 or 0x8; the title is skipped when only property 467 changed.
            if ((dirtyFlags & 0x9L) != 0) {
                if (ratioItem != null) {
                    // read ratioItem.getTitle()
                    titleJavaLangObjectNull = ratioItem.getTitle();
                }
            }
        }
        // The click listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.icon.setVisibility(iconAndroidVisibilityVISIBLEIconAndroidVisibilityINVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Fields are read when the click happens, so a listener or item set after the last bind is
        // already used.
        final RatioItemVo ratioItem = this.ratioItem;
        RatioListAdapter.OnRatioSelectedListener listener = this.listener;
        // With no listener or no item bound, the click is ignored.
        if (listener != null && ratioItem != null) {
            listener.onRatioSelected(ratioItem.getId());
        }
    }

}
