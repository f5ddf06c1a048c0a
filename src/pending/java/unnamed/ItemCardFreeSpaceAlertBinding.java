/*
 * Data-binding class for a storage alert card that holds a card value and an action listener and
 * tracks pending work in a dirty-flag bit mask. Setters and observed card changes set bits and
 * request a rebind; executeBindings copies and clears the mask under the lock, then acts on the
 * 0x4 bit that invalidateAll sets. That block wires three click listeners and formats the
 * description text. Clicks reach onItemClick through ClickForwarder ids 1 to 3, which forward to
 * the listener with an action code.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo;

public class ItemCardFreeSpaceAlertBinding extends FreeUpSpaceCardBinding3 implements ClickForwarder.Listener {
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout rowLayout;
    @NonNull
    private final ImageView iconView;

    static {
        // Puts one view, looked up by id, into slot 5 of the bindings array; the constructor
        // passes that slot to the superclass.
        ItemCardFreeSpaceAlertBinding.sViewsWithIds.put(2131363791, 5);
    }

    public ItemCardFreeSpaceAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root view, and the private constructor reads
        // slots 0 to 5 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ItemCardFreeSpaceAlertBinding.INCLUDES, ItemCardFreeSpaceAlertBinding.sViewsWithIds));
    }

    private ItemCardFreeSpaceAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; setCard registers the card in slot 0, the only
        // slot onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        // Starts with every bit set; invalidateAll at the end replaces this with 4.
        this.mDirtyFlags = -1L;
        (this.cardView = (CardView) bindings[0]).setTag(null);
        (this.rowLayout = (LinearLayout) bindings[1]).setTag(null);
        (this.iconView = (ImageView) bindings[4]).setTag(null);
        this.descriptionView.setTag(null);
        this.expandStorageView.setTag(null);
        this.setRootTag(root);
        // Each forwarder carries the id that onItemClick switches on: 1 for the row layout, 2 for
        // expandStorageView and 3 for the icon, as wired in executeBindings.
        this.mCallback3 = new ClickForwarder(this, 3);
        this.mCallback1 = new ClickForwarder(this, 1);
        this.mCallback2 = new ClickForwarder(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids other than these two return false, telling the caller this binding has no such
        // variable.
        if (80 == variableId) {
            this.setCard((FreeUpSpaceCardVo) variable);
        } else if (323 == variableId) {
            this.setModel((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable final FreeUpSpaceCardVo card) {
        // Registering the card in slot 0 makes later property changes on it arrive in
        // onFieldChange.
        this.updateRegistration(0, card);
        this.card = card;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable final CardActionListener model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already set by setCard or setModel are replaced
            // by the single 0x4 bit.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View p2) {
        // Ids 1 and 2 both send action code 1 and id 3 sends 11; nothing is sent while model is
        // null, and card is passed even when null.
        switch (sourceId) {
            case 2: {
                final FreeUpSpaceCardVo card = this.card;
                final CardActionListener model = this.model;
                if (model != null) {
                    model.onCardAction(card, 1);
                    break;
                }
                break;
            }
            case 1: {
                final FreeUpSpaceCardVo card = this.card;
                final CardActionListener model = this.model;
                if (model != null) {
                    model.onCardAction(card, 1);
                    break;
                }
                break;
            }
            case 3: {
                final FreeUpSpaceCardVo card = this.card;
                final CardActionListener model = this.model;
                if (model != null) {
                    model.onCardAction(card, 11);
                    break;
                }
                break;
            }
        }
    }

    private boolean updateVoDirty(FreeUpSpaceCardVo vo, final int fieldId) {
        // Only fieldId 0 sets bit 1 and reports a change; a change to any other card property
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.updateVoDirty((FreeUpSpaceCardVo) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copying and clearing under the lock means a setter running meanwhile sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after invalidateAll the mask is 4 and this block runs; after only setCard the
        // mask is 1 and nothing below runs. The description is a resource string formatted with
        // the storage usage percent read from the root's context.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.rowLayout.setOnClickListener(this.mCallback1);
            this.iconView.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setText(this.descriptionView, this.descriptionView.getResources().getString(2131952751, new Object[]{DeviceStorageInfo.getStorageUsagePercent(this.getRoot().getContext())}));
            this.expandStorageView.setOnClickListener(this.mCallback2);
        }
    }
}
