/*
 * Concrete data binding for a campaign card: a CardView that holds a thumbnail ImageView. Setting
 * the card object or the listener marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only what they cover: it reloads
 * the thumbnail when the card changed or on full invalidation, and sets the click handlers only on
 * full invalidation. Clicks on both views travel through ClickForwarder instances, with source ids
 * 2 and 1, back into onItemClick, which reports the current card to the listener.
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

import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo;

public class SpecialCampaignCardBinding2 extends SpecialCampaignV2CardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the card object, 0x2 the listener and 0x4 a full invalidation. The field
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CardView cardView;

    @Nullable
    private final View.OnClickListener callback2;

    @Nullable
    private final View.OnClickListener callback1;

    public SpecialCampaignCardBinding2(@Nullable DataBindingComponent directBindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array: index 0 is the root card and index 1 is the
        // thumbnail. The two null statics mean there are no included layouts and no extra id
        // lookups.
        this(directBindingComponent, root, ViewDataBinding.mapBindings(directBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SpecialCampaignCardBinding2(DataBindingComponent directBindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots; slot 0 is the one setCardVo registers the
        // card object in.
        super(directBindingComponent, root, 1, (ImageView) bindings[1]);
        // The tags used to locate the views are cleared once the views have been captured.
        this.thumbnail.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds it.
        setRootTag(root);
        callback2 = new ClickForwarder(this, 2);
        callback1 = new ClickForwarder(this, 1);
        // Comes after the callbacks are created because the first executeBindings sees 0x4 and
        // attaches callback1 and callback2; those fields must already be set by then.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeCardVo((SpecialCampaignV2CardVo) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeCardVo(SpecialCampaignV2CardVo CardVo, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed. A specific property id
            // returns false, so a change to one card property alone does not reload the thumbnail.
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone is enough because both masks tested in
            // executeBindings (0x5 and 0x4) include it, so everything gets rebound.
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
        // 80 and 323 are the same ids this class passes to notifyPropertyChanged for the card and
        // the listener. Any other id returns false, which means the variable was not taken.
        if (80 == variableId) {
            setCardVo((SpecialCampaignV2CardVo) variable);
        } else if (323 == variableId) {
            setListener((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVo(@Nullable SpecialCampaignV2CardVo CardVo) {
        // Moves the observer in slot 0 onto the new card object, so that object's change
        // notifications reach onFieldChange.
        updateRegistration(0, CardVo);
        this.cardVo = CardVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x2. The click callbacks read this.listener at
            // click time, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStrValueCardVoThumbnail = null;
        tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo cardVo = this.cardVo;

        // 0x5 means the card changed (0x1) or a full invalidation happened (0x4). With a null card
        // the thumbnail string stays null and is passed to loadImage as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (cardVo != null) {
                androidStrValueCardVoThumbnail = cardVo.getThumbnail();
            }
        }
        // Listeners are attached only on full invalidation, which is the first bind after
        // construction or any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.thumbnail.setOnClickListener(callback2);
            this.cardView.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.thumbnail, androidStrValueCardVoThumbnail, null, null, null, null, null, false, false, false, null);
        }
    }
    // Listener Callback
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both sources send the same action code 44 together with the card as it is at click time.
        // A null listener makes the click do nothing, and a null card is passed on unchanged.
        switch (sourceId) {
            case 2: {
                tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo cardVo = this.cardVo;
                CardActionListener listener = this.listener;
                if (listener != null) {
                    listener.onCardAction(cardVo, 44);
                }
                break;
            }
            case 1: {
                tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo cardVo = this.cardVo;
                CardActionListener listener = this.listener;
                if (listener != null) {
                    listener.onCardAction(cardVo, 44);
                }
                break;
            }
        }
    }
}
