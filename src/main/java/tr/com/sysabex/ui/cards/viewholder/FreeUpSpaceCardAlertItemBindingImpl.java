/*
 * Binds the free-space alert card. On a full invalidation it writes the description from a string
 * resource with the device memory percentage, sets fonts and attaches three click callbacks. The
 * callbacks go on the inner container, the expand-storage text and the image. Setters only record
 * dirty bits and request a rebind. executeBindings acts on bit 0x4 alone, so the description shows
 * the percentage from the last full bind. Each tap passes the current cardVo and a fixed action
 * code to the listener. Source ids 1 and 2 both send code 1, and id 3 sends 11.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class FreeUpSpaceCardAlertItemBindingImpl extends FreeUpSpaceCardAlertItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no extra views with ids, so only views
     * carrying binding expressions are collected.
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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FreeUpSpaceCardAlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of collected views: card root 0, inner container 1, title 2, description
        // 3, expand text 4 and image 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreeUpSpaceCardAlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 is for observing cardVo. The indexes are reordered to the super
        // constructor's parameters: description, expand text, then title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        // The root, container and image are kept only here, because they need click listeners or
        // tag clearing but are not exposed publicly.
        this.mboundView5.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpandStorage.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind(view) returns it.
        setRootTag(root);
        // listeners
        mCallback28 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        mCallback29 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback30 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x4, the only bit that drives view updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 52: cardVo, 221: listener
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo CardVo) {
        // Moves slot 0 observation from the previous cardVo to the new one.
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
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo) object, fieldId);
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 never enter this block, so changing cardVo or listener does not refresh
        // the description or the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback30);
            // The percentage is read from the root's context when this runs and is passed as the
            // format argument of free_up_space_card_description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, this.tvDesc.getResources().getString(R.string.free_up_space_card_description, tr.com.sysabex.util.DeviceUtils.getDeviceMemoryPercentage(getRoot().getContext())));
            BindingAdapters.setFont(this.tvDesc, "SysabexSaturaReg", false);
            this.tvExpandStorage.setOnClickListener(mCallback29);
            BindingAdapters.setFont(this.tvExpandStorage, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // cardVo
        tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo cardVo = mCardVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Each branch repeats the null check, so a tap before setListener does nothing. A null
        // cardVo is still passed on.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 1);
                }
                break;
            }
            // The expand-storage text sends the same code, 1, as the container branch above.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 1);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 11);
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
