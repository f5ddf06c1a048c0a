/*
 * Binds a forgot-password screen to a ForgotPasswordVo and a ForgotPasswordPresenter, with an
 * error banner and a captcha as child bindings. Setters and observed vo property changes only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later snapshots those bits, reads
 * just the vo values whose bits are set, and pushes them into the views and child bindings. Edits
 * flow back the other way through two inverse listeners that write the typed email and phone into
 * the vo. The reset button click calls the presenter, and radio changes are handed to the vo.
 */
package unnamed;

import tr.com.sysabex.util.LocaleUtils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obsalio.R;

import tr.com.sysabex.data.ui.ForgotPasswordVo;
import tr.com.sysabex.ui.view.EmailEditText;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordPresenter;

public class ForgotPasswordBinding2 extends ForgotPasswordBinding implements ClickForwarder.Listener, RadioCheckListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Reserves 19 binding slots; the layout in slot 1 includes two layouts whose bindings land
        // in slots 13 and 14, and views found only by id fill slots 15 to 18 through viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1, new String[] {"include_error_message", "include_captcha"},
                new int[] {13, 14}, new int[] {2131558760, 2131558739});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 15);
        viewIdMap.put(2131362881, 16);
        viewIdMap.put(2131363715, 17);
        viewIdMap.put(2131363637, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mergedForwarder;
    @Nullable
    private final RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * Inverse listener for two-way binding on emailInput; it is attached only when bit 0x1000 is
     * set in executeBindings, and a null vo makes the edit a no-op.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited email back into the vo
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            ForgotPasswordVo vo = mVo;
            if (vo != null) {
                vo.setEmail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited phone number back into the vo
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            ForgotPasswordVo vo = mVo;
            if (vo != null) {
                vo.setPhone(callbackArg_0);
            }
        }
    };

    /**
     * Each bit marks one input as stale: 0x1 and 0x2 for the child bindings, 0x4 for the whole vo,
     * 0x8 for the presenter, 0x10 through 0x800 for single vo properties, and 0x1000 for a full
     * rebind. Starts at -1 until the constructor's invalidateAll sets it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ForgotPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 19-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 is the error banner, 1 the captcha
        // and 2 the vo, matching onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[12]
                , (CaptchaBinding) bindings[14]
                , (ConstraintLayout) bindings[9]
                , (EmailEditText) bindings[10]
                , (EditText) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (ErrorBannerBinding) bindings[13]
                , (LinearLayout) bindings[16]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[2]
                , (NestedScrollView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[17]
        );
        // Clears the tags that mapBindings read to find these views.
        this.resetButton.setTag(null);
        // Makes this binding the parent of the included captcha binding; the error banner gets the
        // same below.
        setContainedBinding(this.captcha);
        this.emailContainer.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneCodeView.setTag(null);
        this.phoneContainer.setTag(null);
        setContainedBinding(this.errorMessage);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emailRadio.setTag(null);
        this.phoneRadio.setTag(null);
        this.selectionGroup.setTag(null);
        this.emailErrorText.setTag(null);
        this.phoneErrorText.setTag(null);
        setRootTag(root);
        // listeners
        mergedForwarder = new ClickForwarder(this, 2);
        checkedChangeListener = new RadioCheckListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners and every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier partial bits, which 0x1000 subsumes
                // because every mask in executeBindings includes it.
                mDirtyFlags = 4096L;
        }
        errorMessage.invalidateAll();
        captcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorMessage.hasPendingBindings()) {
            return true;
        }
        if (captcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 421 and 236 are the same ids the setters pass to notifyPropertyChanged; an unknown
        // id leaves everything untouched and returns false. A wrong object type for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (421 == variableId) {
            setPresenter((ForgotPasswordPresenter) variable);
        }
        else if (236 == variableId) {
            setVo((ForgotPasswordVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable ForgotPasswordVo Vo) {
        // Moves the observation in local slot 2 to the new vo, so its later property changes
        // arrive in onChangeVo; bit 0x4 then makes every vo-dependent view rebind.
        updateRegistration(2, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ForgotPasswordPresenter Presenter) {
        // The presenter is not read during binding; onItemClick fetches it at click time, so a new
        // one takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorMessage.setLifecycleOwner(lifecycleOwner);
        captcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument of updateRegistration and the order set by
        // the constructor; returning true tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((ErrorBannerBinding) object, fieldId);
            case 1 :
                return onChangeCaptcha((CaptchaBinding) object, fieldId);
            case 2 :
                return onChangeVo((ForgotPasswordVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessage(ErrorBannerBinding errorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(CaptchaBinding captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated ids of the vo's bindable properties
    private boolean onChangeVo(ForgotPasswordVo Vo, int fieldId) {
        // Field id 0 signals that all properties may have changed, so it reuses the 0x4 bit that
        // refreshes every vo-dependent view; each other id maps to one bit, for example 244 to
        // 0x10 for the general error message.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 394) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordVo vo = mVo;
        // The default dial code is fetched only when the phone code bit, the vo bit or the
        // full-rebind bit is set, since only phoneMaxLength uses it.
        String defaultPhoneCode = (dirtyFlags & 0x1044L) != 0L ? LocaleUtils.INSTANCE.getTurkishDialCode() : null;
        int phoneMaxLength = 0;
        int emailFieldVisibility;
        String phoneHint;
        String phone;
        String buttonText;
        String phoneCode;
        int errorMessageVisibility;
        boolean emailSelected;
        boolean phoneSelected;
        int phoneFieldVisibility;
        String email;
        String generalErrorMessage;
        int phoneErrorVisibility;
        int emailErrorVisibility;
        String emailErrorHint;
        String phoneErrorHint;

        // 0x1ff4 covers the vo bit, every vo property bit and the full-rebind bit; when none is
        // set, every derived value stays at its default and no view below is touched except
        // through the child bindings.
        if ((dirtyFlags & 0x1ff4L) != 0L) {
            long emailSelectedFlags = dirtyFlags & 0x1024L;
            errorMessageVisibility = View.GONE;
            if (emailSelectedFlags != 0L) {
                emailSelected = vo != null ? vo.isEmailSelected() : false;
                if (emailSelectedFlags != 0L) {
                    // The bits ORed in here, like those in the blocks below, all lie above 0x1FFF,
                    // so none of the masks tested later in this method sees them.
                    dirtyFlags |= emailSelected ? 1114112L : 557056L;
                }
                // Exactly one of the two containers shows: with email selected, the email
                // container is VISIBLE and the phone container GONE, and the radios follow the
                // same choice.
                emailFieldVisibility = emailSelected ? View.VISIBLE : View.GONE;
                phoneSelected = !emailSelected;
                phoneFieldVisibility = emailSelected ? View.GONE : View.VISIBLE;
            } else {
                emailFieldVisibility = 0;
                emailSelected = false;
                phoneSelected = false;
                phoneFieldVisibility = 0;
            }
            if ((dirtyFlags & 0x1204L) != 0L && vo != null) {
                email = vo.getEmail();
            } else {
                email = null;
            }
            long emailErrorFlags = dirtyFlags & 0x1404L;
            if (emailErrorFlags != 0L) {
                emailErrorHint = vo != null ? vo.getEmailErrorHint() : null;
                // TextUtils.isEmpty treats a null hint and an empty hint alike, so either one
                // hides the email error text.
                boolean emailErrorEmpty = TextUtils.isEmpty(emailErrorHint);
                if (emailErrorFlags != 0L) {
                    dirtyFlags |= emailErrorEmpty ? 67108864L : 33554432L;
                }
                emailErrorVisibility = emailErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                emailErrorVisibility = 0;
                emailErrorHint = null;
            }
            if ((dirtyFlags & 0x1004L) != 0L) {
                int hintRes = vo != null ? vo.getHintResForCode() : 0;
                // Resolves the string resource id returned by getHintResForCode through the root
                // view's context; this runs only on vo or full rebinds, never on a single property
                // change.
                phoneHint = getRoot().getContext().getString(hintRes);
            } else {
                phoneHint = null;
            }
            phone = (dirtyFlags & 0x1084L) != 0L && vo != null ? vo.getPhone() : null;
            long phoneErrorFlags = dirtyFlags & 0x1104L;
            if (phoneErrorFlags != 0L) {
                phoneErrorHint = vo != null ? vo.getPhoneErrorHint() : null;
                boolean phoneErrorEmpty = TextUtils.isEmpty(phoneErrorHint);
                if (phoneErrorFlags != 0L) {
                    dirtyFlags |= phoneErrorEmpty ? 16777216L : 8388608L;
                }
                phoneErrorVisibility = phoneErrorEmpty ? View.GONE : View.VISIBLE;
            } else {
                phoneErrorVisibility = 0;
                phoneErrorHint = null;
            }
            long emailOnlyFlags = dirtyFlags & 0x1804L;
            if (emailOnlyFlags != 0L) {
                // Chooses between two button labels, one string resource when the email-only
                // scenario is on and another otherwise, both read from the reset button's
                // resources.
                boolean isEmailOnly = vo != null ? vo.isUseEmailOnlyResetPasswordScenario() : false;
                if (emailOnlyFlags != 0L) {
                    dirtyFlags |= isEmailOnly ? 262144L : 131072L;
                }
                Resources labelResources;
                int labelRes;
                if (isEmailOnly) {
                    labelResources = this.resetButton.getResources();
                    labelRes = 2131952721;
                } else {
                    labelResources = this.resetButton.getResources();
                    labelRes = 2131951899;
                }
                buttonText = labelResources.getString(labelRes);
            } else {
                buttonText = null;
            }
            long generalErrorFlags = dirtyFlags & 0x1014L;
            if (generalErrorFlags != 0L) {
                generalErrorMessage = vo != null ? vo.getGeneralErrorMessage() : null;
                boolean generalErrorEmpty = TextUtils.isEmpty(generalErrorMessage);
                if (generalErrorFlags != 0L) {
                    dirtyFlags |= generalErrorEmpty ? 4194304L : 2097152L;
                }
                // errorMessageVisibility starts as GONE above and turns VISIBLE only when the
                // general error message is non-empty.
                if (!generalErrorEmpty) {
                    errorMessageVisibility = View.VISIBLE;
                }
            } else {
                errorMessageVisibility = 0;
                generalErrorMessage = null;
            }
            long phoneCodeFlags = dirtyFlags & 0x1044L;
            if (phoneCodeFlags != 0L) {
                phoneCode = vo != null ? vo.getPhoneCode() : null;
                // Compares contents, so any string equal to the default code counts as a match.
                boolean isDefaultPhoneCode = TextUtils.equals(phoneCode, defaultPhoneCode);
                if (phoneCodeFlags != 0L) {
                    dirtyFlags |= isDefaultPhoneCode ? 16384L : 8192L;
                }
                // Q.getPhoneCode() == default code ? 10 : 16
                phoneMaxLength = isDefaultPhoneCode ? 10 : 16;
            } else {
                phoneCode = null;
            }
        } else {
            phoneFieldVisibility = 0;
            emailSelected = false;
            emailFieldVisibility = 0;
            phoneSelected = false;
            phoneErrorVisibility = 0;
            errorMessageVisibility = 0;
            phoneHint = null;
            phone = null;
            buttonText = null;
            phoneCode = null;
            email = null;
            emailErrorHint = null;
            phoneErrorHint = null;
            generalErrorMessage = null;
            emailErrorVisibility = 0;
            phoneMaxLength = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.resetButton.setOnClickListener(mergedForwarder);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            TextViewBindingAdapter.setDrawableEnd(this.phoneCodeView, AppCompatResources.getDrawable(this.phoneCodeView.getContext(), 2131231692));
            RadioGroupBindingAdapter.setListeners(this.selectionGroup, checkedChangeListener, null);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // Example: a change to property 588 sets 0x800, which matches 0x1804 here, so only the
            // button label is updated.
            TextViewBindingAdapter.setText(this.resetButton, buttonText);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            // The captcha child gets the vo only when the whole vo is replaced or fully rebound,
            // not on single property changes.
            this.captcha.setVo(vo);
            this.phoneInput.setHint(phoneHint);
        }
        if ((dirtyFlags & 0x1024L) != 0L) {
            this.emailContainer.setVisibility(emailFieldVisibility);
            this.phoneContainer.setVisibility(phoneFieldVisibility);
            CompoundButtonBindingAdapter.setChecked(this.emailRadio, emailSelected);
            CompoundButtonBindingAdapter.setChecked(this.phoneRadio, phoneSelected);
        }
        if ((dirtyFlags & 0x1204L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            // The email error hint goes both to the input via ErrorHintBindingAdapter and to the
            // separate error text, whose visibility was derived from the same hint.
            ErrorHintBindingAdapter.setErrorHint(this.emailInput, emailErrorHint);
            TextViewBindingAdapter.setText(this.emailErrorText, emailErrorHint);
            this.emailErrorText.setVisibility(emailErrorVisibility);
        }
        if ((dirtyFlags & 0x1044L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.phoneInput, phoneMaxLength);
            TextViewBindingAdapter.setText(this.phoneCodeView, phoneCode);
        }
        if ((dirtyFlags & 0x1084L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x1104L) != 0L) {
            ErrorHintBindingAdapter.setErrorHint(this.phoneInput, phoneErrorHint);
            // A phone error is shown on both the number input and the code view.
            ErrorHintBindingAdapter.setErrorHint(this.phoneCodeView, phoneErrorHint);
            TextViewBindingAdapter.setText(this.phoneErrorText, phoneErrorHint);
            this.phoneErrorText.setVisibility(phoneErrorVisibility);
        }
        if ((dirtyFlags & 0x1014L) != 0L) {
            this.errorMessage.setErrorMessage(generalErrorMessage);
            // Visibility is set directly on the banner's root view, in addition to passing the
            // message to the child binding.
            this.errorMessage.getRoot().setVisibility(errorMessageVisibility);
        }
        // Children execute last so they run after this pass has pushed the new vo and message into
        // them.
        executeBindingsOn(errorMessage);
        executeBindingsOn(captcha);
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        ForgotPasswordPresenter presenter = mPresenter;
        ForgotPasswordVo vo = mVo;
        if (presenter != null) {
            // The vo is passed as read at click time and may be null; with no presenter the click
            // does nothing.
            presenter.resetPassword(vo);
        }
    }

    @Override
    public final void onRadioChecked(int callbackId, RadioGroup radioGroup, int checkedId) {
        ForgotPasswordVo vo = mVo;
        if (vo != null) {
            // Passes the checked radio button id to the vo; with no vo the change is ignored.
            vo.onTabChanged(checkedId);
        }
    }
}
