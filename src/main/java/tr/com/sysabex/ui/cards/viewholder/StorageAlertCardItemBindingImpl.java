/*
 * Binds the storage alert card. It fills the description with the card's usage percentage and
 * routes two separate click targets to the listener with different action codes. Bit 0x1 marks a
 * card change, 0x2 a listener change and 0x4 a full invalidate. The description is recomputed for
 * 0x1 or 0x4, while fonts and both click listeners are applied only for 0x4. Callback ids 1 and 2
 * are told apart in _internalCallbackOnClick by the source id each one was created with.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class StorageAlertCardItemBindingImpl extends StorageAlertCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so all five views are found by their binding tags.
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
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Five slots (0 to 4) are collected, covering the card, three text views and the image.
     */
    public StorageAlertCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StorageAlertCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvDesc, slot 3 tvExpandStorage and slot 1 tvTitle. One local field is
        // reserved for observing the card.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The image in slot 4 stays private because it is used only as a click target.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpandStorage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Callback id 2 is attached to the image in slot 4 and reports action 11.
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before this first pass, because it attaches them.
        invalidateAll();
    }

    /**
     * Resets the pending bits to exactly 0x4, which the setup block and the description block
     * (0x5) both match.
     */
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

    /**
     * Ids 52 and 221 pick the card and the listener. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.StorageAlertCardVo) variable);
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
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.StorageAlertCardVo CardVo) {
        // Re-targets observer slot 0 to the new card, or to nothing when the card is null.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * The listener bit triggers no view work. Clicks read mListener directly.
     */
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Only local field 0 is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.StorageAlertCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) re-derives the description. Other property ids
     * return false.
     */
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.StorageAlertCardVo CardVo, int fieldId) {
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
        // The bits are read and cleared together under the lock, so no change is lost between the
        // read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.cards.StorageAlertCardVo cardVo = mCardVo;
        // Defaults to 0, so a null card still produces a description, formatted with 0.
        int cardVoUsagePercentage = 0;
        java.lang.CharSequence tvDescAndroidStringStorageIsAlmostFullDescriptionCardVoUsagePercentage = null;

        // Example: a card reporting 85 formats the storage description resource with the integer
        // argument 85.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cardVo != null) {
                    // read cardVo.getUsagePercentage()
                    cardVoUsagePercentage = cardVo.getUsagePercentage();
                }
                // read R.string.storage_is_almost_full_description
                tvDescAndroidStringStorageIsAlmostFullDescriptionCardVoUsagePercentage = tvDesc.getResources().getString(R.string.storage_is_almost_full_description, cardVoUsagePercentage);
        }
        // Fonts and both click listeners are applied only on a full invalidate. tvTitle receives a
        // font here but never a bound text.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDesc, "SysabexSaturaReg", false);
            this.tvExpandStorage.setOnClickListener(mCallback0);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvExpandStorage, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        // The description is set after the setup block, using the string computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tvDescAndroidStringStorageIsAlmostFullDescriptionCardVoUsagePercentage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The case labels match the ids that mCallback0 and mCallback1 were created with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Comes from tvExpandStorage. The card and listener are read at click time, and a null
            // card is still forwarded.
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // cardVo
                tr.com.sysabex.data.ui.cards.StorageAlertCardVo cardVo = mCardVo;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCardActionClick(cardVo, 10);
                }
                break;
            }
            // Comes from the image view. The same null-listener check applies, with a separate
            // action code.
            case 2: {
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // cardVo
                tr.com.sysabex.data.ui.cards.StorageAlertCardVo cardVo = mCardVo;
                // listener != null
                boolean listenerJavaLangObjectNull_1 = false;



                listenerJavaLangObjectNull_1 = (listener) != (null);
                if (listenerJavaLangObjectNull_1) {




                    // The action code 11 is passed unchanged to the listener.
                    listener.onCardActionClick(cardVo, 11);
                }
                break;
            }
        }
    }

}
