/*
 * Binds an InvitationCardVo and a CardActionListener to a layout of four views: a CardView, a
 * thumbnail image, a play-button image and a title text. Setters and changes to the observed card
 * set bits in pendingFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock, and updates only the views those bits cover. Clicks on the four views go
 * through ClickListener instances with ids 1 to 4 into onItemClick, which passes the current card
 * and an action code to the listener read at click time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.InvitationCardVo;

public class CardBadgeBinding extends BaseCardBinding implements ClickListener.Listener {

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView titleView;
    // values
    private long pendingFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener titleClickListener;

    @Nullable
    private final View.OnClickListener thumbnailClickListener;

    @Nullable
    private final View.OnClickListener imageClickListener;

    @Nullable
    private final View.OnClickListener cardClickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Maps four views out of root, with no included layouts and no extra id table, and hands the
     * array to the private constructor.
     */
    public CardBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Array positions are fixed: 0 is the card, 1 the thumbnail, 2 the play button and 3 the
     * title.
     */
    private CardBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2], (ImageView) bindings[1]);
        this.playButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Each ClickListener carries the id that onItemClick switches on: 4 is the title, 2 the
        // thumbnail, 3 the play button and 1 the card.
        titleClickListener = new ClickListener(this, 4);
        thumbnailClickListener = new ClickListener(this, 2);
        imageClickListener = new ClickListener(this, 3);
        cardClickListener = new ClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // fills in the card views.
        invalidateAll();
    }

    /**
     * Only local field 0 is observed, which is the card registered by setCard; any other id
     * reports no change and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int absentOrZero) {
        switch (id) {
            case 0: {
                return onCardChanged((InvitationCardVo) object, absentOrZero);
            }
        }
        return false;
    }

    /**
     * Sets the card bit and returns true only when absentOrZero is 0, which leads to a rebind of
     * the thumbnail and play button; any other value is ignored.
     */
    private boolean onCardChanged(InvitationCardVo card, int absentOrZero) {
        if (absentOrZero == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 80 sets the card and 323 sets the listener, the same ids the setters pass to
     * notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variable, @Nullable Object object) {
        boolean variableSet = true;
        if (80 == variable) {
            setCard((InvitationCardVo) object);
        } else if (323 == variable) {
            setListener((CardActionListener) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable InvitationCardVo card) {
        // Registers the new card as observable field 0 in place of the previous one, so its later
        // changes reach onFieldChange.
        updateRegistration(0, card);
        this.card = card;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener listener) {
        // Bit 2 updates no view in executeBindings, because the listener is read only when a click
        // happens.
        this.listener = listener;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone covers both the listener wiring and,
            // through mask 0x5, the card views.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so setters called during binding leave new
     * bits for the next pass. Bit 1 is the card, 2 the listener and 4 a full invalidation; 0x8 and
     * 0x10 are local bits recording whether videoLink is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final InvitationCardVo card = this.card;
        String videoLink = null;
        boolean videoLinkNotEmpty = false;
        String thumbnail = null;
        boolean showPlayButton = false;
        int hasVideoLink = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            if (card != null) {
                // read card.thumbnail
                thumbnail = card.getThumbnail();
                // read card.videoLink
                videoLink = card.getVideoLink();
            }

            hasVideoLink = ((videoLink) != null) ? 1 : 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasVideoLink != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // read !TextUtils.isEmpty(card.videoLink)
            videoLinkNotEmpty = !TextUtils.isEmpty(videoLink);
        }

        // The play button shows only for a non-null, non-empty link. With null, bit 0x8 is set and
        // the result is false; with "", bit 0x10 is set but isEmpty is true, so the result is
        // false; with "x" it is true.
        if ((dirtyFlags & 0x5L) != 0) {

            // read card.videoLink != null ? !TextUtils.isEmpty(card.videoLink) : false
            showPlayButton = ((hasVideoLink) != 0) ? videoLinkNotEmpty : false;
        }
        // Listeners are attached only on full invalidation, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.playButton.setOnClickListener(imageClickListener);
            this.thumbnailView.setOnClickListener(thumbnailClickListener);
            this.cardView.setOnClickListener(cardClickListener);
            this.titleView.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.playButton.setVisibility(VisibilityUtils.toVisibility(showPlayButton));

            // A null card passes a null thumbnail, and every other option is passed as null or
            // false.
            ImageBindingAdapter.loadImage(this.thumbnailView, thumbnail, null, null, null, null, null, false, false, false, null, null);

        }
    }

    /**
     * Ids 1, 2 and 4 (card, thumbnail, title) send action code 26 and id 3 (play button) sends 4.
     * With no listener set the click is dropped, and the card passed may be null.
     */
    @Override
    public final void onItemClick(int sourceId, View sourceView) {
        switch (sourceId) {
            case 1: {
                // card
                {
                    InvitationCardVo cardItem = this.card;
                    CardActionListener cardListListener = this.listener;
                    if (cardListListener != null) {
                        cardListListener.onActionClick(cardItem, 26);
                    }
                }

                break;
            }
            case 2: {
                // card
                {
                    InvitationCardVo cardItem = this.card;
                    CardActionListener cardListListener = this.listener;
                    if (cardListListener != null) {
                        cardListListener.onActionClick(cardItem, 26);
                    }
                }

                break;
            }
            case 3: {
                // card
                {
                    InvitationCardVo cardItem = this.card;
                    CardActionListener cardListListener = this.listener;
                    if (cardListListener != null) {
                        cardListListener.onActionClick(cardItem, 4);
                    }
                }

                break;
            }
            case 4: {
                // card
                {
                    InvitationCardVo cardItem = this.card;
                    CardActionListener cardListListener = this.listener;
                    if (cardListListener != null) {
                        cardListListener.onActionClick(cardItem, 26);
                    }
                }

                break;
            }
        }
    }

}
