/*
 * Data binding for a campaign card view. It holds a CampaignsCardVo and a CardActionListener, and
 * it tracks changes in a bit mask. Setters and observed card changes set bits in the mask and
 * request a rebind. executeBindings snapshots and clears the mask under the lock, then copies the
 * card's texts, visibility flags and image URL into the child views. Clicks on the image, play and
 * info views reach onItemClick through ClickForwarder ids 1, 2 and 3, and onItemClick reports the
 * current card to the listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.cards.CampaignsCardVo;

public class ItemCardCampaignBinding extends CampaignCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final CardView cardView;
    @Nullable
    private final android.view.View.OnClickListener infoClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener playClickListener;

    /**
     * Mask bits: 0x1 means the card changed, 0x2 the listener changed, and 0x4 a full rebind. The
     * mask starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemCardCampaignBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Collects 6 view slots from the layout, with no included layouts and no extra id map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ItemCardCampaignBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root CardView and slots 1 to 5 go to the superclass as the child views.
        // The 1 is the number of observable fields this binding registers.
        super(dataBindingComponent, view, 1, (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.playButton.setTag(null);
        this.infoButton.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // The forwarder ids identify the source view in onItemClick: 3 is info, 1 is the image
        // (share) and 2 is play.
        this.infoClickListener = new ClickForwarder(this, 3);
        this.shareClickListener = new ClickForwarder(this, 1);
        this.playClickListener = new ClickForwarder(this, 2);
        // Makes the first bind set both the click listeners and the card fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, but 0x4 alone already triggers both blocks in
            // executeBindings, so a pending card or listener change is still covered.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2 from a listener change that executeBindings does
            // not act on.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 80 and 323 match the ids the two setters pass to notifyPropertyChanged. Other ids
        // return false to signal that the variable is not handled here. A value of the wrong type
        // throws ClassCastException.
        if (80 == variableId) {
            setCampaignCard((CampaignsCardVo) value);
        } else if (323 == variableId) {
            setActionListener((CardActionListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card registered in setCampaignCard. Field id 0 marks the card bit, and any
        // other field id is ignored and returns false.
        if (localFieldId == 0) {
            return handleCardChange((CampaignsCardVo) object, fieldId);
        }
        return false;
    }

    private boolean handleCardChange(CampaignsCardVo card, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter that runs during binding sets
            // bits for the next pass instead of having them wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        CampaignsCardVo card = campaignCard;
        String playText = null;
        String title = null;
        String infoText = null;
        String imageUrl = null;
        String description = null;
        boolean showPlay = false;
        boolean showInfo = false;

        // The mask 0x5 covers a card change or a full rebind. For example, after setCampaignCard
        // alone (dirty 0x1) the texts update but the click listeners are not reassigned, while
        // after invalidateAll (0x4) both run. With a null card the locals stay null and false, so
        // the views get null text and false visibility.
        if ((dirty & 0x5L) != 0 && card != null) {
            playText = card.getPlayText();
            title = card.getTitle();
            imageUrl = card.getImageUrl();
            showPlay = card.isPlayVisible();
            infoText = card.getInfoText();
            description = card.getDescription();
            showInfo = card.isInfoVisible();
        }

        // Click listeners are set only on a full rebind, because the forwarders are fixed at
        // construction.
        if ((dirty & 0x4L) != 0) {
            this.playButton.setOnClickListener(playClickListener);
            this.infoButton.setOnClickListener(infoClickListener);
            this.imageView.setOnClickListener(shareClickListener);
        }

        if ((dirty & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.playButton, playText);
            BindingAdapters.setVisible(this.playButton, showPlay);
            TextViewBindingAdapter.setText(this.infoButton, infoText);
            BindingAdapters.setVisible(this.infoButton, showInfo);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            // Only the URL varies; every other image option is a fixed null or false.
            ImageBindingAdapter.loadImage(this.imageView, imageUrl, null, null, null, null, null, false, false, false, null, null);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // The card and listener are read at click time, so the latest values are used. A null
        // listener makes the click do nothing, while a null card is passed through. Each of the
        // three ids sends action code 39, and unknown ids do nothing.
        switch (viewId) {
            case 1:
                CampaignsCardVo card = campaignCard;
                CardActionListener listener = actionListener;
                if (listener != null) {
                    listener.onCardAction(card, 39);
                }
                break;
            case 2:
                card = campaignCard;
                listener = actionListener;
                if (listener != null) {
                    listener.onCardAction(card, 39);
                }
                break;
            case 3:
                card = campaignCard;
                listener = actionListener;
                if (listener != null) {
                    listener.onCardAction(card, 39);
                }
                break;
        }
    }

    @Override
    public void setCampaignCard(@Nullable CampaignsCardVo card) {
        // Moves observation slot 0 to the new card before storing it, so later changes on that
        // card reach onFieldChange.
        updateRegistration(0, card);
        campaignCard = card;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setActionListener(@Nullable CardActionListener listener) {
        actionListener = listener;
        synchronized (this) {
            // Sets bit 0x2 and requests a rebind, although onItemClick reads the listener itself
            // at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
