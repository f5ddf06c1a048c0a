/*
 * Keeps the select-verify screen in step with SelectVerifyViewModel: it shows the title, the email
 * and phone choices with their checked state, and an error message, and it sends checks and clicks
 * back to the view model. Setting the view model, a change in its errorId LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later swaps
 * the flags to zero under a lock and refreshes only the views those bits cover. The constructor
 * wires three numbered callbacks whose ids come back through _internalCallbackOnCheckedChanged and
 * _internalCallbackOnClick, so each user action reads mViewModel as it is at that moment.
 */
package tr.com.sysabex.ui.authentication.selectlogin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class SelectLoginFragmentBindingImpl extends SelectLoginFragmentBinding implements
        tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener.Listener,
        tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 8 matches the RadioGroup cast in the private constructor; the other views are
        // located by their layout tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_select_login, 8);
    }

    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final android.widget.TextView footerText;
    @NonNull
    private final android.widget.TextView actionText;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback161;
    /**
     * Callback 161 carries source id 1 and is set on smsVerify; this one carries id 2 and is set
     * on emailVerify.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback162;
    /**
     * Carries source id 3 and is the click listener of actionText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * mapBindings walks the root and fills a 9-slot array, indices 0 to 8, with one slot for each
     * view this binding touches.
     */
    public SelectLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super reserves one observable slot, slot 0, which executeBindings uses for
     * the errorId LiveData; array slots 6, 8 and 5 become emailVerify, rgSelectLogin and
     * smsVerify.
     */
    private SelectLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioGroup) bindings[8]
                , (android.widget.RadioButton) bindings[5]
        );
        this.emailVerify.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.errorText = (android.widget.TextView) bindings[3];
        this.errorText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[4];
        this.footerText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[7];
        this.actionText.setTag(null);
        this.smsVerify.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback161 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback162 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback163 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        // Marks everything stale, so the first executeBindings applies fonts, listeners and all
        // view-model values.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in, because that bit alone passes every test in
     * executeBindings (0x4 & 0x6 and 0x4 & 0x7 are both nonzero), which makes any other pending
     * bit redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 454 is accepted and routed to setViewModel; for any other id nothing
     * changes and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. Bit 0x2 makes executeBindings reload every value derived from the view
     * model while skipping the fonts and listeners under 0x4. notifyPropertyChanged(454) uses the
     * same id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed slot, fed by the errorId LiveData; for any other slot false is
     * returned and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all; only then is 0x1 set and true returned so that a rebind
     * follows. A pass run on 0x1 alone refreshes just the error text and its visibility.
     */
    private boolean onChangeViewModelErrorId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorId, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change arriving during this pass sets
     * fresh bits for another pass instead of being lost. Example: after setViewModel the copy is
     * 0x2, so 0x2 & 0x7 and 0x2 & 0x6 are nonzero and the texts, checks and error update, while
     * 0x2 & 0x4 is zero and the fonts and listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorId = null;
        tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel viewModel = mViewModel;
        boolean isSmsVerify = false;
        int intSafeUnboxViewModelErrorIdGetValue = 0;
        java.lang.String viewModelErrorIdString = null;
        boolean isEmailVerify = false;
        java.lang.String viewModelSelectVerifyInitEntityTitle = null;
        tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyFragment.SelectVerifyInitEntity viewModelSelectVerifyInitEntity = null;
        boolean viewModelErrorIdGetValueRStringEmptyStringBoolean = false;
        java.lang.String stringPhoneBoolean = null;
        java.lang.Integer viewModelErrorIdValue = null;
        java.lang.String stringEmailBoolean = null;
        int viewModelErrorIdValueRStringEmptyStringViewGONEViewVISIBLE = 0;
        int stringAuthenticatorIdPhoneViewVISIBLEViewGONE = 0;
        int viewModelVerifyType = 0;
        java.lang.String viewModelSelectVerifyInitEntityAuthenticatorIdPhone = null;
        int stringAuthenticatorIdEmailViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectVerifyInitEntityAuthenticatorIdEmail = null;
        java.lang.String viewModelSelectVerifyInitEntityPhone = null;
        java.lang.String viewModelSelectVerifyInitEntityEmail = null;
        boolean stringAuthenticatorIdPhoneBoolean = false;
        boolean stringAuthenticatorIdEmailBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, verify type stays 0 and the entity stays null, so both
                // radio buttons end up unchecked and GONE.
                if (viewModel != null) {
                    // read viewModel.getSelectVerifyInitEntity()
                    viewModelSelectVerifyInitEntity = viewModel.getSelectVerifyInitEntity();
                    // read viewModel.getVerifyType()
                    viewModelVerifyType = viewModel.getVerifyType();
                }

                // If the entity is null, the title, email, phone and both authenticator ids stay
                // null.
                if (viewModelSelectVerifyInitEntity != null) {
                    // read viewModel.getSelectVerifyInitEntity().getTitle()
                    viewModelSelectVerifyInitEntityTitle = viewModelSelectVerifyInitEntity.getTitle();
                    // read viewModel.getSelectVerifyInitEntity().getEmail()
                    viewModelSelectVerifyInitEntityEmail = viewModelSelectVerifyInitEntity.getEmail();
                    // read viewModel.getSelectVerifyInitEntity().getAuthenticatorIdPhone()
                    viewModelSelectVerifyInitEntityAuthenticatorIdPhone = viewModelSelectVerifyInitEntity.getAuthenticatorIdPhone();
                    // read viewModel.getSelectVerifyInitEntity().getPhone()
                    viewModelSelectVerifyInitEntityPhone = viewModelSelectVerifyInitEntity.getPhone();
                    // read viewModel.getSelectVerifyInitEntity().getAuthenticatorIdEmail()
                    viewModelSelectVerifyInitEntityAuthenticatorIdEmail = viewModelSelectVerifyInitEntity.getAuthenticatorIdEmail();
                }

                // read viewModel.getVerifyType() == R.id.sms_verify
                isSmsVerify = (viewModelVerifyType) == (R.id.sms_verify);
                // read viewModel.getVerifyType() == R.id.email_verify
                isEmailVerify = (viewModelVerifyType) == (R.id.email_verify);
                // read String.format(@string/email_select_verify, email)
                stringEmailBoolean = java.lang.String.format(emailVerify.getResources().getString(R.string.email_select_verify), viewModelSelectVerifyInitEntityEmail);
                // read viewModel.getSelectVerifyInitEntity().getAuthenticatorIdPhone() != null
                stringAuthenticatorIdPhoneBoolean = (viewModelSelectVerifyInitEntityAuthenticatorIdPhone) != (null);
                // read String.format(@string/phone_select_verify, phone)
                stringPhoneBoolean = java.lang.String.format(smsVerify.getResources().getString(R.string.phone_select_verify), viewModelSelectVerifyInitEntityPhone);
                // read viewModel.getSelectVerifyInitEntity().getAuthenticatorIdEmail() != null
                stringAuthenticatorIdEmailBoolean = (viewModelSelectVerifyInitEntityAuthenticatorIdEmail) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(stringAuthenticatorIdPhoneBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(stringAuthenticatorIdEmailBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.getSelectVerifyInitEntity().getAuthenticatorIdPhone() != null ? View.VISIBLE : View.GONE
                stringAuthenticatorIdPhoneViewVISIBLEViewGONE = ((stringAuthenticatorIdPhoneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getSelectVerifyInitEntity().getAuthenticatorIdEmail() != null ? View.VISIBLE : View.GONE
                stringAuthenticatorIdEmailViewVISIBLEViewGONE = ((stringAuthenticatorIdEmailBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This part runs under any of the three bits, so the error is recomputed even when
            // only the view model was replaced.
            if (viewModel != null) {
                // read viewModel.getErrorId()
                viewModelErrorId = viewModel.getErrorId();
            }
            // Points observer slot 0 at the current view model's errorId, so later value changes
            // arrive through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelErrorId);

            if (viewModelErrorId != null) {
                // read viewModel.getErrorId().getValue()
                viewModelErrorIdValue = viewModelErrorId.getValue();
            }

            // A null LiveData or a null value unboxes to 0. The error is hidden only when the
            // value equals R.string.empty_string.
            intSafeUnboxViewModelErrorIdGetValue = ViewDataBinding.safeUnbox(viewModelErrorIdValue);
            // read viewModel.getErrorId().getValue() == R.string.empty_string
            viewModelErrorIdGetValueRStringEmptyStringBoolean = (intSafeUnboxViewModelErrorIdGetValue) == (R.string.empty_string);
            // read context.getString(viewModel.getErrorId().getValue())
            viewModelErrorIdString = getRoot().getContext().getString(intSafeUnboxViewModelErrorIdGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelErrorIdGetValueRStringEmptyStringBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read viewModel.getErrorId().getValue() == R.string.empty_string ? View.GONE : View.VISIBLE
            viewModelErrorIdValueRStringEmptyStringViewGONEViewVISIBLE = ((viewModelErrorIdGetValueRStringEmptyStringBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // emailVerify is checked when verifyType equals R.id.email_verify, and smsVerify when it
        // equals R.id.sms_verify. Each button shows its formatted address or number and is GONE
        // while its authenticator id is null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailVerify, isEmailVerify);
            this.emailVerify.setVisibility(stringAuthenticatorIdEmailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailVerify, stringEmailBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelectVerifyInitEntityTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsVerify, isSmsVerify);
            this.smsVerify.setVisibility(stringAuthenticatorIdPhoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsVerify, stringPhoneBoolean);
        }
        // Only bit 0x4, set by invalidateAll, reaches here, so fonts and click or check listeners
        // are applied once and not on every view-model change. The null InverseBindingListener
        // means checked state is pushed from the view model into the buttons, never read back by
        // the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailVerify, mCallback162, (androidx.databinding.InverseBindingListener)null);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.titleText, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.subtitleText, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.errorText, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.footerText, "SysabexSaturaBol", false);
            this.actionText.setOnClickListener(mCallback163);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smsVerify, mCallback161, (androidx.databinding.InverseBindingListener)null);
        }
        // Example: if errorId holds R.string.empty_string, errorText gets that string and is GONE;
        // any other resource id shows its text as VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorIdString);
            this.errorText.setVisibility(viewModelErrorIdValueRStringEmptyStringViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // Sources 1 and 2 differ only in which button fired (smsVerify or emailVerify); both pass
        // that button and its new state to changeVerifyType.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel viewModel = mViewModel;
                // Reading mViewModel once into a local means a concurrent setViewModel cannot null
                // it between the check and the call; with no view model the event is dropped.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeVerifyType(button, isChecked);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeVerifyType(button, isChecked);
                }
                break;
            }
        }
    }
    /**
     * Only actionText uses this listener (source 3), so sourceId is not checked; the click sends a
     * code for whichever verify type the view model holds at that moment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectTypeSendVerifyCode(viewModel.getVerifyType());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
