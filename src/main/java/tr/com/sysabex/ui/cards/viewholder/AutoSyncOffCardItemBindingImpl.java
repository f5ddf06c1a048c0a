/*
 * Ties this card to its views through a bit mask of pending changes, and sends a click on the
 * third text view to the card listener. The setters set a bit and request a rebind.
 * executeBindings then reads and clears the mask under a lock and styles the views only when the
 * full-refresh bit is set, which invalidateAll does after construction. The card value and the
 * listener are never pushed into views. The click handler reads them at click time, so it always
 * sees the newest values.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class AutoSyncOffCardItemBindingImpl extends AutoSyncOffCardItemBinding
        implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A shared click listener that forwards to _internalCallbackOnClick with source id 1. It is
     * built once in the constructor and attached in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback41;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 1 marks the card value, bit 2 the listener and bit 4 a full refresh; any non-zero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public AutoSyncOffCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four views are mapped into indices 0 to 3. With no id table, only views the layout marks
        // for binding are filled.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private AutoSyncOffCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot is reserved, which setCardVo uses as slot 0; index 1 is the title
        // view kept by the parent class.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView) bindings[0];
        // Mapping is finished, so the marker tag on each bound view is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitleSync.setTag(null);
        setRootTag(root);
        this.mCallback41 = new OnClickListener(this, 1);
        // Makes the first executeBindings apply the fonts and attach the click listener.
        invalidateAll();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops earlier card and listener bits, which changes
            // nothing here because executeBindings tests only bit 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 and 221 are the variable ids for the card value and the listener, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false, so the caller knows
        // nothing was applied.
        if (52 == variableId) {
            setCardVo((AutoSyncOffCardVo) variable);
        } else if (221 != variableId) {
            variableSet = false;
        } else {
            setListener((CardListener) variable);
        }
        return variableSet;
    }
    
    @Override // tr.com.sysabex.ui.cards.viewholder.AutoSyncOffCardItemBinding
    public void setCardVo(@Nullable AutoSyncOffCardVo CardVo) {
        // Moves observation in slot 0 from the old value to the new one, so property changes on
        // the card value reach onFieldChange; passing null just stops observing.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    @Override // tr.com.sysabex.ui.cards.viewholder.AutoSyncOffCardItemBinding
    public void setListener(@Nullable CardListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardVo((AutoSyncOffCardVo) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeCardVo(AutoSyncOffCardVo CardVo, int fieldId) {
        // Only fieldId 0, the library's id for a change of the whole object, marks the card dirty.
        // A change to a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock means a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // invalidateAll sets bit 4, so the fonts and the click listener are applied on a full
        // refresh and not on each card or listener change.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
            this.mboundView3.setOnClickListener(this.mCallback41);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvTitleSync, "SysabexSaturaReg", false);
        }
    }
    
    @Override // tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so a listener set after the last rebind is still
        // called.
        AutoSyncOffCardVo cardVo = this.mCardVo;
        CardListener listener = this.mListener;
        boolean hasListener = true;
        if (listener == null) {
            hasListener = false;
        }
        if (hasListener) {
            // The card value may be null and is passed as is, with action code 3; a null listener
            // means the click does nothing.
            listener.onCardActionClick(cardVo, 3);
        }
    }
}
