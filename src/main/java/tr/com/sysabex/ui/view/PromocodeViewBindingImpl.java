/*
 * Binds a promocode entry row (a layout holding an edit field, a title text, a tappable text and
 * an error text) to a subscription info object and a subscriptions presenter. Setters and
 * observable change callbacks set bits in a shared dirty mask under the instance lock, and
 * executeBindings takes and clears that mask, then refreshes only the views whose bits are set.
 * The promocode field tracks a nested observable and the error text reads the error message.
 * Tapping the tappable text sends the current promocode value to the presenter.
 */
package tr.com.sysabex.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromocodeViewBindingImpl extends PromocodeViewBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click listener for the tappable text; it routes taps into _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public PromocodeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array indexed 0 to 4,
        // which the private constructor casts back to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromocodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the nested promocode and slot 1
        // holds the subscription info object.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.etPromocode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPromocodeError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full rebind. It is the only bit that applies fonts and the
                // click listener, so those run once here and not on later data changes.
                mDirtyFlags = 0x10L;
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
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter) variable);
        }
        else if (399 == variableId) {
            setSubscriptionInfoVo((tr.com.sysabex.data.ui.SubscriptionInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 drives no view update in executeBindings; the presenter is only read when a
            // tap occurs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionInfoVo(@Nullable tr.com.sysabex.data.ui.SubscriptionInfoVo SubscriptionInfoVo) {
        // Moves the slot 1 observer to the new object, so its property changes come back through
        // onFieldChange case 1.
        updateRegistration(1, SubscriptionInfoVo);
        this.mSubscriptionInfoVo = SubscriptionInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and it picks which change
        // handler applies.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionInfoVoPromocode((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 1 :
                return onChangeSubscriptionInfoVo((tr.com.sysabex.data.ui.SubscriptionInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionInfoVoPromocode(tr.com.sysabex.util.android.databinding.BindableString SubscriptionInfoVoPromocode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionInfoVo(tr.com.sysabex.data.ui.SubscriptionInfoVo SubscriptionInfoVo, int fieldId) {
        // fieldId 0 marks the whole object as changed and sets the same bit as the setter. Id 134
        // sets only 0x8, which refreshes the error text without touching the promocode field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared while the lock is held. Flags set during the pass
            // then stay pending for the next rebind and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.SubscriptionInfoVo subscriptionInfoVo = mSubscriptionInfoVo;
        tr.com.sysabex.util.android.databinding.BindableString subscriptionInfoVoPromocode = null;
        java.lang.String subscriptionInfoVoErrorMessage = null;

        // 0x1b is the union of bits 0x1, 0x2, 0x8 and 0x10. If none is set, neither getter on the
        // info object is called.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x13 covers a promocode change, a new info object or a full rebind. For example,
            // after setSubscriptionInfoVo the mask is 0x2, and 0x2 & 0x13 is nonzero.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (subscriptionInfoVo != null) {
                        // read subscriptionInfoVo.promocode
                        subscriptionInfoVoPromocode = subscriptionInfoVo.getPromocode();
                    }
                    // Runs even when the info object is null. The slot 0 observer then follows
                    // whichever promocode object is current, or null.
                    updateRegistration(0, subscriptionInfoVoPromocode);
            }
            // 0x1a covers a new info object, a change with id 134 or a full rebind. A
            // promocode-only change (0x1) skips this read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (subscriptionInfoVo != null) {
                        // read subscriptionInfoVo.errorMessage
                        subscriptionInfoVoErrorMessage = subscriptionInfoVo.getErrorMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etPromocode, subscriptionInfoVoPromocode);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etPromocode, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            // The listener is attached only on a full rebind, so swapping the info object or the
            // presenter does not reattach it.
            this.mboundView3.setOnClickListener(mCallback127);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPromocodeError, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromocodeError, subscriptionInfoVoErrorMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter presenter = mPresenter;
        java.lang.Boolean presenterNullPresenter = false;
        // subscriptionInfoVo
        tr.com.sysabex.data.ui.SubscriptionInfoVo subscriptionInfoVo = mSubscriptionInfoVo;
        java.lang.String subscriptionInfoVoPromocodeValue = null;
        boolean subscriptionInfoVoNotNull = false;


        // A tap does nothing unless both the presenter and the info object are set. Local copies
        // let the check and the use see the same references even if the fields are reassigned
        // meanwhile.
        presenterNullPresenter = (presenter) != (null);
        subscriptionInfoVoNotNull = (subscriptionInfoVo) != (null);
        if (presenterNullPresenter) {
            if (subscriptionInfoVoNotNull) {



                if (subscriptionInfoVo != null) {
                    // read subscriptionInfoVo.promocodeValue
                    subscriptionInfoVoPromocodeValue = subscriptionInfoVo.getPromocodeValue();
                }


                // The plain promocode value is read when the tap happens, not taken from the last
                // binding pass, so it reflects the object's state at that moment.
                presenter.activatePromocode(subscriptionInfoVoPromocodeValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
