/*
 * Binds a card value object and a click listener to a card layout, showing the card's date label
 * in one text view and forwarding clicks on another to the listener. Setters record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Changes inside the observed card
 * arrive through onFieldChange, which sets the same bit as replacing the card. Clicks go through a
 * ClickForwarder into onClick, which reads the current card and listener at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class CardVoItemBindingImpl extends CardVoItemBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids go to slots 3 and 4 of the bindings array, which the private
        // constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_icon, 3);
        sViewsWithIds.put(R.id.text_container, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * One shared click listener is built once in the constructor and attached to mboundView2 only
     * when the full-invalidate bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardVoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: tagged views 0 to 2, plus the id views at 3 and 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardVoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; its only slot, 0, holds the card registered in
        // setCardVo.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The layout's binding tag is cleared once the view is captured, so the view carries no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback36 = new ClickForwarder(this, 1);
        // Starts the first rebind so the views are filled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone passes both masks tested in
                // executeBindings, so it already forces every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 80 or 323 returns false, so the caller can tell the variable was not
        // handled here.
        if (80 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.TBMatikCardVo) variable);
        }
        else if (323 == variableId) {
            setListener((CardActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.TBMatikCardVo CardVo) {
        // Moves observation slot 0 to the new card, so later changes inside it reach onFieldChange
        // with local id 0.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; onClick reads mListener directly, so a
            // new listener takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.TBMatikCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.TBMatikCardVo CardVo, int fieldId) {
        // Only a whole-object change marks the card dirty; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the bind sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardVoDateLabelGetRootContext = null;
        tr.com.sysabex.data.ui.cards.TBMatikCardVo cardVo = this.mCardVo;

        // Mask 0x5 means a new card (0x1) or a full invalidate (0x4); a null card leaves the label
        // null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (cardVo != null) {
                    // read cardVo.getDateLabel(getRoot().getContext())
                    cardVoDateLabelGetRootContext = cardVo.getDateLabel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Needed only on a full invalidate, because the callback object never changes after
            // construction.
            this.mboundView2.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardVoDateLabelGetRootContext);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // cardVo
        tr.com.sysabex.data.ui.cards.TBMatikCardVo cardVo = this.mCardVo;
        // listener
        CardActionListener listener = this.mListener;


        // With no listener the click is dropped; the card passed along may be null, and 20 is
        // passed unchanged.
        if (listener != null) {
            listener.onCardAction(cardVo, 20);
        }
    }
}
