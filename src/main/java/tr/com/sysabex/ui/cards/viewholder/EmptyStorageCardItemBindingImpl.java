/*
 * Binds the empty-storage card: it sets fonts on the title, description and expand-storage texts
 * and sends a tap on the expand-storage text to the card listener. Setting cardVo or listener
 * records a dirty bit and requests a rebind. executeBindings later takes all bits under the object
 * lock, but only the full-invalidation bit 0x4 changes any view. So fonts and the click callback
 * are applied once, after construction or invalidateAll. The click path reads cardVo and listener
 * when the tap happens, so values set after the first bind still reach the listener.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class EmptyStorageCardItemBindingImpl extends EmptyStorageCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no extra views with ids,
     * so only views carrying binding expressions are collected.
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
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public EmptyStorageCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of collected views: the card root at index 0, then the title,
        // description and expand-storage text at indexes 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyStorageCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing cardVo, matching updateRegistration(0,
        // ...) and case 0 of onFieldChange. The indexes are reordered to fit the super
        // constructor: 2 is the description, 3 the expand text, 1 the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once the views sit in the bindings array.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpandStorage.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so that bind(view) on the same view returns it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mCallback121 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings pass applies the fonts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending cardVo or listener bits; 0x4 alone is enough
                // because executeBindings tests nothing else.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two listed, so callers can tell the layout does
        // not declare it. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 52: cardVo, 221: listener
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.EmptyStorageCardVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.EmptyStorageCardVo CardVo) {
        // Moves the slot 0 observer from the previous cardVo to this one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.EmptyStorageCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.EmptyStorageCardVo CardVo, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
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
            // The flags are copied and zeroed in one locked step, so a setter running during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 or 0x2 alone skip this block, so a new cardVo or listener never changes the
        // fonts or the click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.tvDesc, "SysabexSaturaReg", false);
            this.tvExpandStorage.setOnClickListener(mCallback121);
            BindingAdapters.setFont(this.tvExpandStorage, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardVo
        tr.com.sysabex.data.ui.cards.EmptyStorageCardVo cardVo = mCardVo;
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A tap before a listener is set does nothing. A null cardVo is still passed, with the
        // fixed action code 9.
        if (listenerJavaLangObjectNull) {
            listener.onCardActionClick(cardVo, 9);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
