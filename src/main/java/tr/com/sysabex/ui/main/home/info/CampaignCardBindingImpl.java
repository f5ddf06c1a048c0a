/*
 * Binds a campaign card layout to a PhotoPickCampaignCardVo and a CardListener, and turns taps on
 * three views into listener calls. The setters and observable changes from the card set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and decides which views
 * to refresh. Click listeners and typefaces are set up only on a full invalidation, while card
 * fields are read again whenever the card bit is set.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Serves as the Listener for its own click wrappers; each wrapper carries a source id that
 * _internalCallbackOnClick switches on.
 */
public class CampaignCardBindingImpl extends CampaignCardBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator is found by view id, and it takes slot 7 of the bindings array;
        // mapBindings fills slots 0 to 6 with the bound views that the private constructor casts.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.v_separator, 7);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener analyzeClick;
    @Nullable
    private final android.view.View.OnClickListener closeClick;
    @Nullable
    private final android.view.View.OnClickListener detailsClick;

    /**
     * Bit 0x1 marks the card as changed, 0x2 the listener and 0x4 a full rebind. The initial -1
     * sets every bit until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CampaignCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CampaignCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.ivCloseButton.setTag(null);
        this.ivImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvAnalyze.setTag(null);
        this.tvCampaignDetails.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        analyzeClick = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        closeClick = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        detailsClick = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. executeBindings tests the masks 0x4 and 0x5, so this
            // one bit refreshes both the setup block and the card fields.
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
        // Variable ids 52 and 221 are routed to the two setters. Any other id changes nothing and
        // returns false.
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo) variable);
        } else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo CardVo) {
        // Moves observation of local field 0 to the new card, so that its later notifications
        // reach onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The listener bit matches neither mask in executeBindings (0x2 & 0x5 == 0, 0x2 & 0x4
            // == 0), so a change of listener alone updates no view. Taps still reach the new
            // listener because the click path reads mListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo CardVo, int fieldId) {
        // Only a notification with field id 0 marks the card dirty and returns true; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // while the views are being updated therefore sets fresh bits for the next pass and is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardVoDetailsBtnText = null;
        tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo cardVo = mCardVo;
        String cardVoImageUrl = null;
        java.lang.String cardVoMessage = null;
        int cardVoAnalizeButtonVisibility = 0;
        java.lang.String cardVoTitle = null;

        // This block runs when the card changed or a full rebind is due. With a null card every
        // local keeps its default: the texts are set to null, loadImage gets a null URL, and the
        // analyze button visibility becomes 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (cardVo != null) {
                    // read cardVo.detailsBtnText
                    cardVoDetailsBtnText = cardVo.getDetailsButtonText(getRoot().getContext());
                    // read cardVo.imageUrl
                    cardVoImageUrl = cardVo.getImageUrl();
                    // read cardVo.message
                    cardVoMessage = cardVo.getMessage(getRoot().getContext());
                    // read cardVo.title
                    cardVoTitle = cardVo.getTitle();
                    // read cardVo.analizeButtonVisibility
                    cardVoAnalizeButtonVisibility = cardVo.getAnalizeButtonVisibility();
                }
        }
        // Runs only when the full-rebind bit is set, so click listeners and typefaces are not
        // applied again on each card change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCloseButton.setOnClickListener(closeClick);
            this.tvAnalyze.setOnClickListener(analyzeClick);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAnalyze, "SysabexSaturaDem", false);
            this.tvCampaignDetails.setOnClickListener(detailsClick);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvCampaignDetails, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvMessage, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivImage, cardVoImageUrl, null, null, null, null, null, false, false, false, null);
            this.tvAnalyze.setVisibility(cardVoAnalizeButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampaignDetails, cardVoDetailsBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, cardVoMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cardVoTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // cardVo
        tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo cardVo = mCardVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Close, details and analyze taps report action codes 11, 24 and 25. A null listener makes
        // the tap do nothing, while a null card is still passed on.
        switch (sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 11);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 24);
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 25);
                }
                break;
            }
        }
    }
}
