/*
 * Binds a card's bottom button row. The first TextView shows a title, and the second is shown only
 * while the bound CardVo reports saved; both forward clicks to a CardListener. Setters and
 * observed CardVo changes raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. Clicks arrive through
 * two OnClickListener objects tagged 1 and 2, and _internalCallbackOnClick reads the listener and
 * the card at click time, not at bind time.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeBottomCardBtnLineBindingImpl extends IncludeBottomCardBtnLineBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views located by id, so every view
     * is reached through its slot in the mapBindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title view and click source 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click source 2; its visibility follows the card's saved state.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    // dirty flags
    private long mDirtyFlags = -1L;

    public IncludeBottomCardBtnLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at index 0 and the two TextViews at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeBottomCardBtnLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setCardVo fills with the CardVo.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback152 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x10 alone. Every mask in executeBindings includes
                // 0x10, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the listener bit 0x4, which
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50, 52 and 221 are the ids each setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast, and any other id returns false.
        if (50 == variableId) {
            setCardBtnTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.CardVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardBtnTitle(@Nullable java.lang.String CardBtnTitle) {
        this.mCardBtnTitle = CardBtnTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.CardVo CardVo) {
        // Moves the observer to the new card before storing it, so later property changes on this
        // card return through onFieldChange with local id 0.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        // No view reads the listener during binding, so bit 0x4 only schedules a pass; clicks pick
        // up the new value directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the CardVo, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.CardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.CardVo CardVo, int fieldId) {
        // Field id 0 means the whole object changed and sets the card bit. Id 321 sets only the
        // saved bit 0x8, which still falls inside the 0x19 visibility mask. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 card replaced or fully changed, 0x2 title, 0x4 listener, 0x8 card saved
        // property, 0x10 full rebind. 0x20 and 0x40 record which branch of the saved test was
        // taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bits raised while views are
            // updating set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBtnTitle = mCardBtnTitle;
        tr.com.sysabex.data.ui.cards.CardVo cardVo = mCardVo;
        boolean cardVoSaved = false;
        int cardVoSavedViewVISIBLEViewGONE = 0;

        // Example: saved changes to true and sets 0x8. 0x8 & 0x19 is nonzero, so isSaved is read
        // as true and the result is VISIBLE. The 0x10 and 0x12 blocks below are skipped, leaving
        // the fonts, listeners and title untouched.
        if ((dirtyFlags & 0x19L) != 0) {



                // A null card leaves saved false, so the second button is hidden.
                if (cardVo != null) {
                    // read cardVo.saved
                    cardVoSaved = cardVo.isSaved();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(cardVoSaved) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read cardVo.saved ? View.VISIBLE : View.GONE
                cardVoSavedViewVISIBLEViewGONE = ((cardVoSaved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and fonts depend on no variable, so they are applied only on a full
            // rebind.
            this.mboundView1.setOnClickListener(mCallback151);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            this.mboundView2.setOnClickListener(mCallback152);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs on a title change or a full rebind; a null title is passed to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardBtnTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(cardVoSavedViewVISIBLEViewGONE);
        }
    }
    // internal methods
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // cardVo
                tr.com.sysabex.data.ui.cards.CardVo cardVo = mCardVo;
                // cardVo != null
                boolean cardVoJavaLangObjectNull = false;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // The listener and the card must both be non-null, or the click is dropped. The
                // action code is 4 when the card is saved and 5 when it is not, read at click
                // time.
                if (listenerJavaLangObjectNull) {
                    // cardVo != null
                    cardVoJavaLangObjectNull = (cardVo) != (null);
                    if (cardVoJavaLangObjectNull) {




                        listener.onCardActionClick(cardVo, (cardVo.isSaved()) ? 4 : 5);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // cardVo
                tr.com.sysabex.data.ui.cards.CardVo cardVo = mCardVo;



                listenerJavaLangObjectNull = (listener) != (null);
                // Only the listener is checked here, so a null card is still passed along with
                // code 28.
                if (listenerJavaLangObjectNull) {


                    listener.onCardActionClick(cardVo, 28);
                }
                break;
            }
        }
    }
}
