/*
 * Binds a card row: the card's saved state shows or hides the status text, the title string fills
 * the title view, and taps on either view become card actions. Setters and observable callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose inputs changed. Clicks come back
 * through onItemClick with the id given to each OnClickListener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding;

public class CardItemBinding extends IncludeBottomCardBtnLineBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.TextView titleText;

    @NonNull
    private final android.widget.TextView statusText;

    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;

    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;

    /**
     * Bits: 0x1 card replaced or reporting field 0, 0x2 title, 0x4 listener, 0x8 card field 458,
     * 0x10 full refresh. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate views during mapBindings and are cleared once the views
        // are held.
        rootLayout.setTag(null);

        titleText = (android.widget.TextView) bindings[1];
        titleText.setTag(null);

        statusText = (android.widget.TextView) bindings[2];
        statusText.setTag(null);

        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values onItemClick switches on.
        secondaryClickListener = new OnClickListener(this, 2);
        primaryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    private boolean onCardChanged(CardVo value, int fieldId) {
        // Field 0 means the whole card changed, so it sets the same bit as setCard; field 458 sets
        // 0x8, which still lies in the 0x19 mask that refreshes the status visibility. Any other
        // field returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 458) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCard(@Nullable CardVo value) {
        // Registering before storing moves the property observer to the new card, so its later
        // changes reach onCardChanged.
        updateRegistration(0, value);
        this.card = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener value) {
        this.listener = value;
        synchronized (this) {
            // 0x4 lies in no mask of executeBindings; the listener is read only when a click
            // arrives, so no view needs refreshing.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock keeps bits set by another thread during
            // binding for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String cardTitle = this.cardTitle;
        CardVo card = this.card;
        boolean value = false;

        int viewVisibility = 0;

        long bindCardFlags = dirtyFlags & 0x19L;
        if (bindCardFlags != 0) {

            // A null card counts as not saved: value stays false and viewVisibility becomes GONE.
            value = (card != null) ? card.isSaved() : false;
            if (bindCardFlags != 0) {
                if (value) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            viewVisibility = (value) ? View.VISIBLE : View.GONE;
        }
        // 0x10 comes only from invalidateAll, so the click listeners are attached once per full
        // refresh, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleText.setOnClickListener(primaryClickListener);
            this.statusText.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, cardTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.statusText.setVisibility(viewVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                CardVo card1 = card;
                final CardActionListener listener1 = listener;
                boolean listenerNotNull = listener1 != null;
                // Only the listener is checked here, so a null card is passed on with action 25.
                if (listenerNotNull) {
                    listener1.onCardAction(card1, 25);
                }
                break;
            }
            case 1: {
                CardVo card = this.card;
                final CardActionListener listener = this.listener;
                // Both card and listener must be present; a saved card sends action 4, an unsaved
                // one 5.
                boolean listenerNotNull = (listener != null) && (card != null);
                if (listenerNotNull) {
                    if (card.isSaved()) {
                        listener.onCardAction(card, 4);
                    } else {
                        listener.onCardAction(card, 5);
                    }
                }
                break;
            }
        }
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
            // Assignment rather than OR: 0x10 falls inside the 0x19 and 0x12 masks as well, so
            // this one bit makes the next pass refresh every view and reattach listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCardChanged((CardVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 78, 80 and 323 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (78 == variableId) {
            setCardTitle((String) variable);
        } else if (80 == variableId) {
            setCard((CardVo) variable);
        } else if (323 == variableId) {
            setListener((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardTitle(@Nullable String value) {
        this.cardTitle = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}
