/*
 * Binds a StarsCampaignCardVo to a card view and its thumbnail image, loading the thumbnail URL
 * and forwarding clicks to a CardActionListener. A dirty-flag bitmask records pending work: bit 1
 * for a new or changed card, bit 2 for a new listener, bit 4 for a full invalidation. Setters and
 * observable callbacks set bits and request a rebind, and executeBindings later reads and clears
 * the mask under the same lock and applies only the affected steps. Clicks go through two
 * ClickForwarder instances that call back into onItemClick with their source id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.StarsCampaignCardVo;

public class StarsCampaignCardBindingImpl extends StarsCampaignCardBinding implements ClickForwarder.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    /**
     * Start value -1 marks every bit dirty, and the constructor then narrows it to 4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public StarsCampaignCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the two bound views: index 0 is the CardView root
        // and index 1 the thumbnail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StarsCampaignCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        // Clearing the tags removes the layout markers data binding used to locate these views.
        this.thumbnail.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell onItemClick whether the card or the thumbnail was tapped.
        this.mCallback1 = new ClickForwarder(this, 1);
        this.mCallback2 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock lets setters called during the rebind set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StarsCampaignCardVo cardVo = this.card;
        String thumbnailValue = null;
        // Mask 5 means the card changed or everything was invalidated; for example, after the
        // constructor plus setCard the mask is 4|1 = 5, so both this branch and the listener
        // branch run, while a later setCard alone gives 1, which reloads the image but skips the
        // listeners.
        if ((dirtyFlags & 5) != 0 && cardVo != null) {
            thumbnailValue = cardVo.getThumbnail();
        }
        if ((dirtyFlags & 4) != 0) {
            // Listeners are attached only on full invalidation; they read card and cardStyle at
            // click time, so later changes to either need no rebind here.
            this.thumbnail.setOnClickListener(this.mCallback2);
            this.cardView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 5) != 0) {
            // With a null card the URL stays null and is still passed to the adapter.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.thumbnail, thumbnailValue, null, null, null, null, null, false, false, false, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        StarsCampaignCardVo cardVo;
        switch (sourceId) {
            case 1:
                cardVo = this.card;
                CardActionListener cardActionListener = this.cardStyle;
                if (cardActionListener != null) {
                    // Both sources report the same action code 43 with the current card; a null
                    // listener makes the click a no-op.
                    cardActionListener.onCardAction(cardVo, 43);
                    return;
                }
                return;
            case 2:
                cardVo = this.card;
                CardActionListener cardActionListener2 = this.cardStyle;
                if (cardActionListener2 != null) {
                    cardActionListener2.onCardAction(cardVo, 43);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the card, registered by updateRegistration in setCard.
                return onCardChanged((StarsCampaignCardVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCardChanged(StarsCampaignCardVo Vo, int fieldId) {
        // Only field id 0 marks the card dirty; notifications for other field ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 80 selects setCard and 323 selects setCardStyle; any other id is rejected
        // with false so the caller knows it was not applied.
        if (80 == variableId) {
            setCard((StarsCampaignCardVo) variable);
            return true;
        } else if (323 != variableId) {
            return false;
        } else {
            setCardStyle((CardActionListener) variable);
            return true;
        }
    }

    @Override
    public void setCard(@Nullable StarsCampaignCardVo variable) {
        // Re-registers the observer so property changes on the new card reach onFieldChange as
        // local field 0, and stops listening to the previous one.
        updateRegistration(0, variable);
        this.card = variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCardStyle(@Nullable CardActionListener variable) {
        this.cardStyle = variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
