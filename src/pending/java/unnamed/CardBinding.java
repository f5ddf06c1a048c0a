/*
 * Binds a card layout made of a CardView root, a TextView, and a close-button view handed to the
 * base class, to a card value object and a CardActionListener. Setters and property-change
 * callbacks record work in dirtyFlags under a lock: 0x1 for the card, 0x2 for the listener, and
 * 0x4 for a full invalidation. executeBindings takes and clears those flags, and it acts only on
 * 0x4, when it attaches the click forwarder to the TextView. The click callback sends the current
 * card to the listener with action code 3.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardBinding extends CardBindingBase2 implements ClickForwarder.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 is the slot in the mapped bindings array that the private constructor casts to a
        // TextView for the base class.
        sViewsWithIds.put(tr.com.sysabex.data.R.id.btn_close, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView textView;
    @Nullable
    private final android.view.View.OnClickListener listener;

    // dirty flag
    private  long dirtyFlags = -1L; 

    public CardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root: index 0 the card root, 1 the text view, and 2
        // the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks; the card object uses local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        listener = new ClickForwarder(this, 1);
        // Sets the 0x4 flag so that the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout does not declare the
        // variable.
        if (80 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo) variable);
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
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo CardVo) {
        // Registering under local field id 0 routes the card's property notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CardActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardVoChanged((tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onCardVoChanged(tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo CardVo, int fieldId) {
        // Field id 0 is the data binding id for a change to all properties; other property ids
        // return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter called during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, construction leaves 0x4, so the first pass sets the listener; a later
        // setListener sets only 0x2, so this test fails and the same forwarder stays attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(this.listener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // CardVo
        tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo CardVo = this.mCardVo;
        // Listener != null
        boolean CardVoJavaLangObjectNull = false;
        // Listener
        CardActionListener Listener = this.mListener;

        // The fields were copied into locals above, so a concurrent setter cannot clear the
        // listener between this check and the call; the card passed along may still be null.
        CardVoJavaLangObjectNull = (Listener) != (null);
        if (CardVoJavaLangObjectNull) {
            Listener.onCardAction(CardVo, 3);
        }
    }
}
