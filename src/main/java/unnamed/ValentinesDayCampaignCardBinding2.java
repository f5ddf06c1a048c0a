/*
 * Binds a campaign card value object to a layout made of a root CardView and a thumbnail
 * ImageView, loading the card's thumbnail image and passing clicks to a CardActionListener.
 * Setters and field-change callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and does just the work they select.
 * Both click forwarders lead into onItemClick, which reads the current card and listener when the
 * click happens.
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

import tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo;


public class ValentinesDayCampaignCardBinding2 extends ValentinesDayCampaignCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mRootCardView;
    // listeners
    @Nullable
    private final View.OnClickListener mCardClickListener;
    @Nullable
    private final View.OnClickListener mThumbnailClickListener;

    public ValentinesDayCampaignCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapped: index 0 is the root card and index 1 the thumbnail,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ValentinesDayCampaignCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );
        this.thumbnail.setTag(null);
        this.mRootCardView = (CardView) bindings[0];
        this.mRootCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCardClickListener = new ClickForwarder(this, 1);
        mThumbnailClickListener = new ClickForwarder(this, 2);
        // Replaces the all-ones field initializer with 0x4 alone, which matches both masks in
        // executeBindings, so the first pass attaches the listeners and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 80: campaign card variable, 323: view data variable
        if (80 == variableId) {
            setCampaignCard((ValentinesDayCampaignCardVo) variable);
        } else if (323 == variableId) {
            setViewData((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCampaignCard(@Nullable ValentinesDayCampaignCardVo CampaignCard) {
        // Registering the card in slot 0 routes its own property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, CampaignCard);
        this.campaignCard = CampaignCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setViewData(@Nullable CardActionListener ViewData) {
        // The listener is not observed. Its flag 0x2 is outside every mask in executeBindings, so
        // this rebinds nothing; clicks read viewData when they happen.
        this.viewData = ViewData;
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
                return onCardFieldChanged((ValentinesDayCampaignCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onCardFieldChanged(ValentinesDayCampaignCardVo CampaignCard, int fieldId) {
        // 0: any property of the card changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // notify from UI event handler callbacks.
    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // Both cases report the same action code 45 with the current card, which may be null; a
        // click that arrives before viewData is set is ignored.
        switch (callbackId) {
            case 2: {
                // localize variables for thread safety
                ValentinesDayCampaignCardVo Card = campaignCard;
                CardActionListener viewData = this.viewData;
                if (viewData != null) {
                    viewData.onCardAction(Card, 45);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ValentinesDayCampaignCardVo Card = campaignCard;
                CardActionListener viewData = this.viewData;
                if (viewData != null) {
                    viewData.onCardAction(Card, 45);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ValentinesDayCampaignCardVo Card = null;
        String CardThumbnail = null;

        // 0x5 combines the card flag with invalidate-all. After setCampaignCard alone the flags
        // are 0x1, so the image reloads but the listeners are not reattached; after setViewData
        // alone, 0x2 matches neither mask and nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {
            Card = campaignCard;
            if (Card != null) {
                CardThumbnail = Card.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.thumbnail.setOnClickListener(mThumbnailClickListener);
            this.mRootCardView.setOnClickListener(mCardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.thumbnail, CardThumbnail, null, null, null, null, null, false, false, false, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaignCard
        flag 1 (0x2L): viewData
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
