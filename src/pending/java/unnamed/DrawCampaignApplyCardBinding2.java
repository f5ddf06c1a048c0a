/*
 * Binds a DrawCampaignApplyCardVo onto a CardView layout. It fills the title and description text,
 * loads the thumbnail into the header image, and passes clicks on the header image or button to a
 * CardActionListener. Setters and observed card changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates the views they
 * select. Bit 1 marks a replaced or changed card, 2 a new listener, and 4 a full refresh.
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

import tr.com.sysabex.data.ui.cards.DrawCampaignApplyCardVo;

public class DrawCampaignApplyCardBinding2 extends DrawCampaignApplyCardBinding implements ClickForwarder.Listener {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags;
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener clickCallback2;
    @Nullable
    private final View.OnClickListener clickCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DrawCampaignApplyCardBinding2(@Nullable DataBindingComponent databindingComponent, @NonNull View root) {
        // The layout has 5 mapped views: 0 is the root card, 1 the header image, 2 the title, 3
        // the description and 4 the button.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrawCampaignApplyCardBinding2(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        super(databindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2]);

        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.descriptionText.setTag(null);
        this.headerImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        // listeners
        this.clickCallback2 = new ClickForwarder(this, 2);
        // Ids 1 and 2 given to the forwarders match the source ids that _internalCallbackOnClick
        // switches on. The forwarders are created once and attached only on a full refresh.
        this.clickCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onCardVoChanged((DrawCampaignApplyCardVo)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCardVoChanged(DrawCampaignApplyCardVo drawCampaignApplyCardVo, int fieldId) {
        // Only field id 0 marks the card dirty. Notifications for any other field id return false
        // and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DrawCampaignApplyCardVo campaignCard = this.campaignCard;
        String text = null;
        String title = null;
        String text0 = null;
        // Mask 5 is bits 4 and 1. With a null card, the three strings stay null and are still
        // passed to the views.
        if ((5L & dirtyFlags) != 0L && campaignCard != null) {
            text = campaignCard.getThumbnail();
            title = campaignCard.getTitle();
            text0 = campaignCard.getDescription();
        }

        // Listeners are attached only on the full-refresh bit 4, because each one reads the card
        // and listener at click time and never needs rebinding.
        if ((dirtyFlags & 4L) != 0L) {
            this.button.setOnClickListener(this.clickCallback2);
            this.headerImage.setOnClickListener(this.clickCallback1);
        }

        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, text0);
            ImageBindingAdapter.loadImage(headerImage, text, null, null, null,
                    null, null, false, false, false,
                    null, null
            );
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DrawCampaignApplyCardVo campaignCardVo;
        CardActionListener cardActionListener;
        // Both sources report the same action code 36 with the current card, which may be null. A
        // null listener makes the click do nothing.
        switch(sourceId) {
            case 1:
                campaignCardVo = this.campaignCard;
                cardActionListener = this.viewModel;
                if (cardActionListener != null) {
                    cardActionListener.onCardAction(campaignCardVo, 36);
                }
                break;
            case 2:
                campaignCardVo = this.campaignCard;
                cardActionListener = this.viewModel;
                if (cardActionListener != null) {
                    cardActionListener.onCardAction(campaignCardVo, 36);
                }
                break;
            default:

        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 80 and 323 select the card and the listener. Any other id returns false.
        if (80 == variableId) {
            this.setCampaignCard((DrawCampaignApplyCardVo)variable);
        } else if (323 == variableId) {
            this.setViewModel((CardActionListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCampaignCard(@Nullable DrawCampaignApplyCardVo campaignCard) {
        // Registering the card under local id 0 routes its property changes to onCardVoChanged.
        // Setting bit 1 makes the next pass reload all card views.
        this.updateRegistration(0, campaignCard);
        this.campaignCard = campaignCard;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardActionListener viewModel) {
        // The listener is not registered for observation, and bit 2 is in neither binding mask. A
        // new listener therefore changes no view and only takes effect on the next click.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(323);
        super.requestRebind();
    }
}
