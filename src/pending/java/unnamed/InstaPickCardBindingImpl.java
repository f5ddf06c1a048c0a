/*
 * Binds a card layout to an InstaPickCardVo and a CardActionListener. Setting the VO registers it
 * as observed slot 0 and marks bit 0x1, setting the listener marks 0x2, and invalidateAll marks
 * 0x4. executeBindings snapshots and clears those bits. When 0x1 or 0x4 is set, it derives the
 * title, subtitle, status text and displayable styling from the VO. It attaches the two click
 * forwarders only on a full invalidation. Clicks on the content container or on titleView2 both
 * report to whichever listener is current.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.cards.InstaPickCardVo;

public class InstaPickCardBindingImpl extends InstaPickCardBinding implements ClickForwarder.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes    = null;
    private static final SparseIntArray                  sViewsWithIds = null;

    @NonNull
    private final CardView                   cardView;
    @NonNull
    private final LinearLayout               contentContainer;
    @NonNull
    private final ImageView                  thumbnailView;
    @NonNull
    private final TextView                   titleView2;
    /**
     * Forwarder for contentContainer with source id 1; mListener2 uses id 2 for titleView2. Both
     * ids end in the same listener call in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mListener;
    @Nullable
    private final android.view.View.OnClickListener mListener2;
    /**
     * Bits: 0x1 is the card VO set or changed, 0x2 the listener set, and 0x4 a full invalidation.
     * It starts at -1, but the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public InstaPickCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's views into 6 slots; sIncludes and sViewsWithIds are both null for
        // this layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InstaPickCardBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // One observable local field, slot 0, holds the card VO; slots 3 and 2 become the
        // superclass's two text views.
        super(bindingComponent, root, 1,
            (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[4];
        this.thumbnailView.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[5];
        this.titleView2.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mListener = new ClickForwarder(this, 1);
        mListener2 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone suffices, because masks 0x7, 0x5 and 0x4 all contain it. A full pass
            // therefore rebinds every view and reattaches both listeners.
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
        switch (variableId) {
        // Id 80 sets the card VO and 323 the listener; any other id returns false.
        case 80 :
            setCardVo((tr.com.sysabex.data.ui.cards.InstaPickCardVo) variable);
            return true;
        case 323 :
            setCardUiState((CardActionListener) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.InstaPickCardVo CardVo) {
        // Moves the slot-0 observer to the new VO so its change notifications reach onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCardUiState(
            @Nullable CardActionListener CardUiState) {
        // The listener is not observed. Bit 0x2 is outside masks 0x5 and 0x4, so a listener change
        // alone updates no view; clicks read this field directly.
        this.mCardUiState = CardUiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCardVo((tr.com.sysabex.data.ui.cards.InstaPickCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.InstaPickCardVo CardVo, int fieldId) {
        // Only field id 0, the any-property notification, triggers a rebind; specific property ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so bits set while binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int descriptionViewAndroidColorBlackDescriptionViewAndroidColorWhiteCardVoDisplayable = 0;
        int cardVoTitleResId = 0;
        Drawable cardVoDisplayablePhotoOriginalCardVoDisplayableIcCreditScanCard = null;
        InstaPickCardVo cardVo = mCardVo;
        int cardVoSubtitleResId = 0;
        Spanned cardVoBuildStatusTextGetContext = null;
        int titleViewAndroidColorBlackTitleViewAndroidColorWhiteCardVoDisplayable = 0;
        Drawable cardVoDisplayableCardRoundedCardVoDisplayableCardRoundedTransparent = null;
        boolean cardVoDisplayable = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null VO every value keeps its default: not displayable, null
                        // status text, and resource ids of 0.
                        if (cardVo != null) {
                            cardVoDisplayable = cardVo.isDisplayable();
                            cardVoBuildStatusTextGetContext = cardVo.buildStatusText(getRoot().getContext());
                            cardVoSubtitleResId = cardVo.getSubtitleResId();
                            cardVoTitleResId = cardVo.getTitleResId();
                        }
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (cardVoDisplayable) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // only a displayable card gets a background
                    cardVoDisplayableCardRoundedCardVoDisplayableCardRoundedTransparent = ((cardVoDisplayable) ? (AppCompatResources.getDrawable(contentContainer.getContext(), 2131231865)) : (null));

                        if (cardVoDisplayable) {
                                if ((dirtyFlags & 0x5L) != 0) {
                                        dirtyFlags |= 0x100L;
                                }
                            // The description text is white on a displayable card and uses a
                            // resource color otherwise; the title color below follows the same
                            // rule.
                            descriptionViewAndroidColorBlackDescriptionViewAndroidColorWhiteCardVoDisplayable = ViewDataBinding.getColorFromResource(descriptionView, cardVoDisplayable ? android.R.color.white : 2131099791);
                        }
                        else {
                                if ((dirtyFlags & 0x5L) != 0) {
                                        dirtyFlags |= 0x80L;
                                }
                            descriptionViewAndroidColorBlackDescriptionViewAndroidColorWhiteCardVoDisplayable = ViewDataBinding.getColorFromResource(descriptionView, cardVoDisplayable ? android.R.color.white : 2131099791);
                        }

                        if (cardVoDisplayable) {
                                if ((dirtyFlags & 0x5L) != 0) {
                                        dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x400L;
                                }
                            titleViewAndroidColorBlackTitleViewAndroidColorWhiteCardVoDisplayable = ViewDataBinding.getColorFromResource(titleView, cardVoDisplayable ? android.R.color.white : 2131099791);
                        }
                        else {
                                if ((dirtyFlags & 0x5L) != 0) {
                                        dirtyFlags |= 0x8L;
                                        dirtyFlags |= 0x200L;
                                }
                            titleViewAndroidColorBlackTitleViewAndroidColorWhiteCardVoDisplayable = ViewDataBinding.getColorFromResource(titleView, cardVoDisplayable ? android.R.color.white : 2131099791);
                        }

                        if (cardVoDisplayable) {
                                // The thumbnail drawable is likewise chosen only by whether the
                                // card is displayable.
                                cardVoDisplayablePhotoOriginalCardVoDisplayableIcCreditScanCard = AppCompatResources.getDrawable(thumbnailView.getContext(), 2131231460);
                        }
                        else {
                                cardVoDisplayablePhotoOriginalCardVoDisplayableIcCreditScanCard = AppCompatResources.getDrawable(thumbnailView.getContext(), 2131231458);
                        }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.contentContainer, cardVoDisplayableCardRoundedCardVoDisplayableCardRoundedTransparent);
            ImageBindingAdapter.setImageDrawable(this.thumbnailView, cardVoDisplayablePhotoOriginalCardVoDisplayableIcCreditScanCard);
            // Title and subtitle are resource ids from the VO, set through TextView's resource-id
            // overload. The status text is a Spanned that the VO built with the root view's
            // context.
            this.titleView2.setText(cardVoTitleResId);
            this.descriptionView.setText(cardVoSubtitleResId);
            this.descriptionView.setTextColor(descriptionViewAndroidColorBlackDescriptionViewAndroidColorWhiteCardVoDisplayable);
            TextViewBindingAdapter.setText(this.titleView, cardVoBuildStatusTextGetContext);
            this.titleView.setTextColor(titleViewAndroidColorBlackTitleViewAndroidColorWhiteCardVoDisplayable);
        }
        // Nothing but invalidateAll sets 0x4, so both listeners are attached only on full passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentContainer.setOnClickListener(mListener);
            this.titleView2.setOnClickListener(mListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is titleView2 and 1 is contentContainer; each case reads the current VO and
        // listener at click time.
        switch(sourceId) {
            case 2: {
                tr.com.sysabex.data.ui.cards.InstaPickCardVo cardVo = mCardVo;
                CardActionListener cardUiState = mCardUiState;

                if (cardUiState != null) {
                    // Passes the card, which may be null, with the argument 17; if no listener is
                    // set, the click does nothing.
                    cardUiState.onCardAction(cardVo, 17);
                }
                break;
            }
            case 1: {
                tr.com.sysabex.data.ui.cards.InstaPickCardVo cardVo = mCardVo;
                CardActionListener cardUiState = mCardUiState;

                if (cardUiState != null) {
                    cardUiState.onCardAction(cardVo, 17);
                }
                break;
            }
        }
    }
}
