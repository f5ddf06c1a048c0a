/*
 * Binds an empty-storage card layout and turns a click on its expandStorage view into a card
 * action. Setters store the card object and the CardActionListener and set bits in dirtyFlags, and
 * executeBindings takes and clears those bits under the instance lock. Only the full-refresh bit
 * changes views, attaching the click listener once, while both values are read only when
 * onItemClick runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo;
import tr.com.sysabex.akillidepo.R;

public class ItemCardEmptyStorageBinding extends EmptyStorageCardBinding implements ClickForwarder.Listener {

    /**
     * Bit 1 is the card object, bit 2 the listener and bit 4 a full refresh; -1 sets all bits
     * until the constructor's invalidateAll writes 4.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView cardView;

    @Nullable
    private final View.OnClickListener clickListener;

    static {
        // Views with an id but no binding expression take mapBindings slots 2 and 3 of the 4; slot
        // 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_storage_not_enough_title, 2);
        sViewsWithIds.put(R.id.tv_storage_not_enough_message, 3);
    }

    public ItemCardEmptyStorageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCardEmptyStorageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.expandStorage.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Assigns rather than ORs, so pending bits 1 and 2 are dropped; executeBindings does not
        // act on either of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableContent) {
        boolean variableSet = true;
        if (80 == variableId) {
            setEmptyStorageCard((EmptyStorageCardVo) variableContent);
        } else if (323 == variableId) {
            setCardInfo((CardActionListener) variableContent);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyStorageCard(@Nullable EmptyStorageCardVo emptyStorageCard) {
        // Observes the object in slot 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, emptyStorageCard);
        this.emptyStorageCard = emptyStorageCard;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCardInfo(@Nullable CardActionListener cardInfo) {
        this.cardInfo = cardInfo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isFieldSet = false;
        if (localFieldId != 0) {
            return false;
        }
        isFieldSet = markDirty((EmptyStorageCardVo) object, fieldId);
        return isFieldSet;
    }

    private boolean markDirty(EmptyStorageCardVo object, int fieldId) {
        boolean fieldSet = false;
        // Only fieldId 0 sets bit 1 and reports true; any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            fieldSet = true;
        }
        return fieldSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing in one locked step means a setter called during binding
            // sets new bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after only setCardInfo the flags are 2, and 2 & 4 is 0, so nothing is rebound.
        if ((dirtyFlags & 4) != 0) {
            this.expandStorage.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int number, View variable) {
        EmptyStorageCardVo emptyStorageCard = this.emptyStorageCard;
        CardActionListener cardInfo = this.cardInfo;
        // With no listener the click does nothing; the card object, possibly null, is passed on
        // with action code 9.
        if (cardInfo != null) {
            cardInfo.onCardAction(emptyStorageCard, 9);
        }
    }
}
