/*
 * Binds a card layout of a row, two text views and an image to a FreeUpSpaceCardVo and a
 * CardListener. The constructor locates the views once through mapBindings. executeBindings
 * applies fonts and click handlers only when the full-rebind bit 0x4 is set. Every click passes
 * through _internalCallbackOnClick, which reads the current card and listener fields at click
 * time. The setters and the card's change notification only set dirty bits and request a rebind,
 * and every access to mDirtyFlags is guarded by synchronizing on the binding.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreeUpSpaceCardItemBindingImpl extends FreeUpSpaceCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index table.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FreeUpSpaceCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array, so indices 0 to 4 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FreeUpSpaceCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only cardVo, which setCardVo registers as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Tags on the mapped views are cleared because they only served to locate the views;
        // setRootTag then stores this binding on the root.
        this.freeUpCard.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        mCallback50 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback51 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        // Called last so all views and callbacks are assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by just the
                // full-rebind bit.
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
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller the variable was not
        // handled here.
        if (52 == variableId) { // cardVo
            setCardVo((tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo) variable);
        }
        else if (221 == variableId) { // listener
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo CardVo) {
        // Moves the observable registration from the previous card to this one, or drops it on
        // null, so later changes arrive at onFieldChange as localFieldId 0.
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
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks cardVo dirty and returns true; a change to a
     * single property returns false and schedules nothing.
     */
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo CardVo, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 (from invalidateAll) does work here; the cardVo and listener bits 0x1 and
        // 0x2 are cleared without touching views, because clicks read those fields directly.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback49);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            this.mboundView3.setOnClickListener(mCallback50);
            this.mboundView4.setOnClickListener(mCallback51);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied into locals so that a setter running concurrently cannot swap the
        // listener between the null check and the call.
        tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo cardVo = mCardVo;
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        switch(sourceId) {
            // Sources 1 (the row) and 3 (mboundView4) both pass 1, and source 2 (the image) passes
            // 0; cardVo is passed even when null, and with no listener the click is ignored.
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardActionClick(cardVo, 1);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardActionClick(cardVo, 0);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardActionClick(cardVo, 1);
                }
                break;
            }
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
