/*
 * Data binding for a launch-campaign card: loads the card's image URL into ivCampaign and forwards
 * title clicks to a CardActionListener. Setters record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * whose bits are set. The card is observed through registration slot 0; the listener is read only
 * when a click arrives.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardLaunchCampaignBinding extends CampaignCardBinding2 implements ClickForwarder.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers one view that has an id, so that mapBindings places it at index 3 of the
        // bindings array, the LinearLayout handed to the superclass.
        sViewsWithIds.put(2131363515, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    @NonNull
    private final android.widget.TextView titleView;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemCardLaunchCampaignBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views; indexes 0 to 3 are cast below to the card, image,
        // title and LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCardLaunchCampaignBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        // initialize components
        this.ivCampaign.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only the full-rebind bit; executeBindings also
            // treats 0x4 as covering the image, so no pending change is lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setCampaignCard((tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo) variable);
        } else if (323 == variableId) {
            setCampaignState((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCampaignCard(@Nullable tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo CampaignCard) {
        // Slot 0 matches the local field count of 1 passed to the superclass; it routes the card's
        // change notifications to onFieldChange.
        updateRegistration(0, CampaignCard);
        this.mCampaignCard = CampaignCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCampaignState(@Nullable CardActionListener CampaignState) {
        // No registration here: replacing the listener needs no view update, because onItemClick
        // reads the field at click time.
        this.mCampaignState = CampaignState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLaunchCampaignChanged((tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onLaunchCampaignChanged(tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo CampaignCard, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the card dirty; any other field id returns false and triggers
            // no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter called during binding sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String campaignCardImageUrl = null;
        tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo campaignCard = mCampaignCard;

        // 0x5 covers a new card or a full rebind; with a null card the URL stays null and is still
        // passed to loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
            if (campaignCard != null) {
                campaignCardImageUrl = campaignCard.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.ivCampaign, campaignCardImageUrl, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, since the listener object stays fixed for the
            // binding's lifetime.
            this.titleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo campaignCard = mCampaignCard;
        CardActionListener campaignState = mCampaignState;
        // With no listener the click is dropped; the card passed on may be null if none was set.
        if (campaignState != null) {
            campaignState.onCardAction(campaignCard, 13);
        }
    }

    // dirty flags: 0x1L campaign card, 0x2L listener, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
