/*
 * Binds the registration form to a RegistrationVo and a presenter: the email and phone inputs with
 * their error hints and borders, a phone code view, an alert banner, a captcha and two password
 * sections, plus the next button. Setters and change callbacks set bits in dirtyFlags and request
 * a rebind. executeBindings takes those bits, reads only the VO properties they cover, writes the
 * matching views, and finally runs the included bindings. A click on the next button goes to the
 * presenter together with the current VO.
 */
package unnamed;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.PasswordVo;
import tr.com.sysabex.data.ui.RegistrationVo;
import tr.com.sysabex.ui.view.EmailEditText;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.ui.authentication.registration.RegistrationPresenter;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class RegistrationBinding extends RegistrationBindingBase implements ClickForwarder.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Declares 31 binding slots in all. The layouts included inside slot 1 fill slots 14 to
        // 16, and the one inside slot 2 fills slot 13.
        includedLayouts = new IncludedLayouts(31);
        includedLayouts.setIncludes(1,
                new String[] {"include_common_password", "include_common_password", "include_captcha"},
                new int[] {14, 15, 16},
                new int[] {R.layout.include_common_password, R.layout.include_common_password, R.layout.include_captcha});
        includedLayouts.setIncludes(2,
                new String[] {"include_error_message"},
                new int[] {13},
                new int[] {R.layout.include_error_message});
        // Maps view ids to array slots 17 to 30 for mapBindings. The constructor reads several of
        // these slots for the views it passes to the base class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.passwordTitleTextView, 17);
        viewIdMap.put(R.id.passwordSubTitleTextView, 18);
        viewIdMap.put(R.id.vPasswordRules, 19);
        viewIdMap.put(R.id.ctvFourDigitsRule, 20);
        viewIdMap.put(R.id.vOneUppercaseContainer, 21);
        viewIdMap.put(R.id.lCheck1, 22);
        viewIdMap.put(R.id.vOneLowercaseContainer, 23);
        viewIdMap.put(R.id.lCheck2, 24);
        viewIdMap.put(R.id.lCheck3, 25);
        viewIdMap.put(R.id.vOneNumericContainer, 26);
        viewIdMap.put(R.id.lCheck4, 27);
        viewIdMap.put(2131362075, 28);
        viewIdMap.put(R.id.vidyoText, 29);
        viewIdMap.put(2131363155, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout buttonLayout;
    @Nullable
    private final View.OnClickListener callback;

    /**
     * Bits 0x1 to 0x100 follow local field ids 0 to 8, and 0x200 is the presenter. Bits 0x400 to
     * 0x20000 are single RegistrationVo properties, and 0x40000 is a full invalidate. The
     * constructor's invalidateAll replaces this initial all-ones value.
     */
    private long dirtyFlags = -1L;

    public RegistrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdMap));
    }

    private RegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class there are nine observed local fields, ids 0 to 8, which are
        // exactly the cases handled in onFieldChange.
        super(bindingComponent, root, 9
                , (CaptchaBinding) bindings[16]
                , (CheckBox) bindings[28]
                , (CheckBox) bindings[29]
                , (EmailEditText) bindings[4]
                , (EditText) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (ErrorBannerBinding) bindings[13]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[26]
                , (CommonPasswordBinding) bindings[14]
                , (ProgressBar) bindings[30]
                , (CommonPasswordBinding) bindings[15]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
        );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.captchaBinding);
        this.emailEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.phoneCodeView.setTag(null);
        this.setContainedBinding(this.errorBannerBinding);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[9];
        this.buttonLayout.setTag(null);
        this.setContainedBinding(this.newPasswordBinding);
        this.setContainedBinding(this.reEnterPasswordBinding);
        this.termsCheckBox.setTag(null);
        this.privacyText.setTag(null);
        this.emailErrorView.setTag(null);
        this.consentText.setTag(null);
        this.nextButton.setTag(null);
        this.phoneNumberErrorView.setTag(null);
        this.forgotPasswordText.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first pass (bit 0x40000) attaches it to the
        // next button.
        callback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int alertBannerTextViewVisibilityRegistrationShowAlertBannerRegistrationShowAlertBannerViewGONEVISIBLE = 0;
        int presenterRegistrationPhoneNumberHintRes = 0;
        // field registrationVo.reEnterPasswordVo
        PasswordVo registrationReEnterPasswordVo = null;
        int phoneNumberMaxLength = 0;
        String registrationEmailErrorHint = null;
        // field registrationVo.nextEnable
        boolean registrationNextEnable = false;
        // field registrationVo.newPasswordVo
        PasswordVo registrationNewPasswordVo = null;
        BindableString registrationPhoneNumber = null;
        BindableString registrationEmail = null;
        // field registrationVo.showCaptcha
        boolean registrationShowCaptcha = false;
        // field registrationVo.phoneCode
        String registrationPhoneCode = null;
        String phoneNumberErrorHint = null;
        int captchaLayoutVisibilityBindingValue = 0;
        // field registrationVo.alertBannerText
        String registrationAlertBannerText = null;
        int emailErrorViewGONEVISIBLE = 0;
        // field registrationVo.showAlertBanner
        boolean registrationShowAlertBanner = false;
        int phoneNumberErrorHintViewGONEVISIBLE = 0;
        int buttonLayoutVisibilityBindingValue = 0;
        // field registrationVo.approveEtkVisible
        boolean registrationApproveEtkVisible = false;

        // Copies and clears the bits under the lock. Any setter call or change notification that
        // arrives during this pass sets new bits and requests a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegistrationVo registration = registrationVo;
        // Mask 0x7fcb3 covers every bit that needs a read from the VO: 0x1, the nested objects
        // 0x2, 0x10, 0x20 and 0x80, the property bits 0x400 to 0x20000, and 0x40000. A change only
        // in an included binding (0x4, 0x8, 0x40, 0x100) or in the presenter (0x200) skips all
        // reads.
        if ((dirtyFlags & 0x0007fcb3L) != 0) {

            // Each sub-mask pairs one property bit with 0x1 and 0x40000, so a new VO or a full
            // invalidate refreshes everything; here 0x8000 is showCaptcha. A null VO reads as
            // false, which makes the captcha GONE.
            if ((dirtyFlags & 0x00048001L) != 0) {
                // read registrationVo != null ? registrationVo.isShowCaptcha() : false
                registrationShowCaptcha = (registration != null) ? registration.isShowCaptcha() : false;
                if ((dirtyFlags & 0x00048001L) != 0) {
                    if (registrationShowCaptcha) {
                        dirtyFlags |= 0x00400000L;
                    } else {
                        dirtyFlags |= 0x00200000L;
                    }
                }
                // read registrationVo.isShowCaptcha() ? View.VISIBLE : View.GONE
                captchaLayoutVisibilityBindingValue = registrationShowCaptcha ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x00040801L) != 0) {
                // read registrationVo != null ? registrationVo.isShowAlertBanner() : false
                registrationShowAlertBanner = (registration != null) ? registration.isShowAlertBanner() : false;
                if ((dirtyFlags & 0x00040801L) != 0) {
                    if (registrationShowAlertBanner) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x08000000L;
                    }
                }
                // read registrationVo.isShowAlertBanner() ? View.VISIBLE : View.GONE
                alertBannerTextViewVisibilityRegistrationShowAlertBannerRegistrationShowAlertBannerViewGONEVISIBLE = registrationShowAlertBanner ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x00044001L) != 0) {
                // read registrationVo.phoneCode
                registrationPhoneCode = (registration != null) ? registration.getPhoneCode() : null;
            }
            // Registers the nested password VO under local id 1, so its own change notifications
            // arrive at onFieldChange case 1 and set bit 0x2.
            if ((dirtyFlags & 0x00040003L) != 0) {
                // read registrationVo.reEnterPasswordVo
                registrationReEnterPasswordVo = (registration != null) ? registration.getReEnterPasswordVo() : null;
                updateRegistration(1, registrationReEnterPasswordVo);
            }
            // A null or empty hint hides the error view (GONE), and any other text shows it. For
            // example, a hint of "Invalid" gives VISIBLE and is also passed to setErrorBorder.
            if ((dirtyFlags & 0x00041001L) != 0) {
                // read registrationVo.emailErrorHint
                registrationEmailErrorHint = (registration != null) ? registration.getEmailErrorHint() : null;
                // read TextUtils.isEmpty(registrationVo.emailErrorHint)
                boolean registrationEmailErrorHintTextUtilsIsEmptyRegistrationEmailErrorHint = TextUtils.isEmpty(registrationEmailErrorHint);
                if ((dirtyFlags & 0x00041001L) != 0) {
                    if (registrationEmailErrorHintTextUtilsIsEmptyRegistrationEmailErrorHint) {
                        dirtyFlags |= 0x00100000L;
                    } else {
                        dirtyFlags |= 0x00080000L;
                    }
                }
                // read TextUtils.isEmpty(registrationVo.emailErrorHint) ? View.GONE : View.VISIBLE
                emailErrorViewGONEVISIBLE = registrationEmailErrorHintTextUtilsIsEmptyRegistrationEmailErrorHint ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x00042001L) != 0) {
                // read registrationVo.phoneNumberErrorHint
                phoneNumberErrorHint = (registration != null) ? registration.getPhoneNumberErrorHint() : null;
                // read TextUtils.isEmpty(registrationVo.phoneNumberErrorHint)
                boolean registrationPhoneNumberErrorHintTextUtilsIsEmptyRegistrationPhoneNumberErrorHint = TextUtils.isEmpty(phoneNumberErrorHint);
                if ((dirtyFlags & 0x00042001L) != 0) {
                    if (registrationPhoneNumberErrorHintTextUtilsIsEmptyRegistrationPhoneNumberErrorHint) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // read TextUtils.isEmpty(registrationVo.phoneNumberErrorHint) ? View.GONE : View.VISIBLE
                phoneNumberErrorHintViewGONEVISIBLE = registrationPhoneNumberErrorHintTextUtilsIsEmptyRegistrationPhoneNumberErrorHint ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x00040401L) != 0) {
                // read registrationVo.alertBannerText
                registrationAlertBannerText = (registration != null) ? registration.getAlertBannerText() : null;
            }
            // The hint resource has no property bit of its own (mask 0x40001), so it refreshes
            // only when the VO is replaced or fully invalidated. A null VO gives 0.
            if ((dirtyFlags & 0x00040001L) != 0) {
                // read registrationVo.phoneNumberHintRes
                presenterRegistrationPhoneNumberHintRes = (registration != null) ? registration.getPhoneNumberHintRes() : 0;
            }
            // The new-password VO is registered under local id 4, so its changes set bit 0x10 and
            // it is passed again to newPasswordBinding.
            if ((dirtyFlags & 0x00040011L) != 0) {
                // read registrationVo.newPasswordVo
                registrationNewPasswordVo = (registration != null) ? registration.getNewPasswordVo() : null;
                updateRegistration(4, registrationNewPasswordVo);
            }
            // When approveEtkVisible is false, or the VO is null, the button layout becomes GONE.
            if ((dirtyFlags & 0x00050001L) != 0) {
                // read registrationVo.approveEtkVisible
                registrationApproveEtkVisible = (registration != null) ? registration.getApproveEtkVisible() : false;
                if ((dirtyFlags & 0x00050001L) != 0) {
                    if (registrationApproveEtkVisible) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // read registrationVo.approveEtkVisible ? View.VISIBLE : View.GONE
                buttonLayoutVisibilityBindingValue = registrationApproveEtkVisible ? View.VISIBLE : View.GONE;
            }
            // The phone number and the email are observable strings registered under ids 5 and 7.
            // Their change bits, 0x20 and 0x80, re-run bindEditText for only that field.
            if ((dirtyFlags & 0x00040021L) != 0) {
                // read registrationVo.phoneNumber
                registrationPhoneNumber = (registration != null) ? registration.getPhoneNumber() : null;
                updateRegistration(5, registrationPhoneNumber);
            }
            if ((dirtyFlags & 0x00040081L) != 0) {
                // read registrationVo.email
                registrationEmail = (registration != null) ? registration.getEmail() : null;
                updateRegistration(7, registrationEmail);
            }
            // A null VO reads as false, which leaves the next button disabled.
            if ((dirtyFlags & 0x00060001L) != 0) {
                // read registrationVo.nextEnable
                registrationNextEnable = (registration != null) ? registration.getNextEnable() : false;
                if ((dirtyFlags & 0x00060001L) != 0) {
                    if (registrationNextEnable) {
                        dirtyFlags |= 0x01000000L;
                    } else {
                        dirtyFlags |= 0x00800000L;
                    }
                }
            }
        }
        // This runs after the read block, which has already read the phone code for this same
        // mask. A code equal to the default phone code gives a maximum length of 10, and any other
        // code gives 16.
        if ((dirtyFlags & 0x00044001L) != 0) {
            // read registrationVo.phoneCode == CountryCodeHelper.DefaultPhoneCode.getPhoneCode()
            boolean registrationPhoneCodeIsDefault = TextUtils.equals(registrationPhoneCode, CountryCodeHelper.DefaultPhoneCode.getPhoneCode());
            // read (registrationVo.phoneCode == CountryCodeHelper.DefaultPhoneCode.getPhoneCode()) ? 10 : 16
            phoneNumberMaxLength = registrationPhoneCodeIsDefault ? 10 : 16;
            if ((dirtyFlags & 0x00044001L) != 0) {
                if (registrationPhoneCodeIsDefault) {
                    dirtyFlags |= 0x04000000L;
                } else {
                    dirtyFlags |= 0x02000000L;
                }
            }
        }
        // Views are written only after all values are computed. Each write uses the same mask as
        // the read that produced its value.
        if ((dirtyFlags & 0x00048001L) != 0) {
            this.captchaBinding.getRoot().setVisibility(captchaLayoutVisibilityBindingValue);
        }
        // Setup that runs only on a full invalidate: enabling the captcha, setting the phone code
        // drawable, turning on link handling for three text views and attaching the next button
        // listener. Replacing the VO does not repeat it.
        if ((dirtyFlags & 0x00040000L) != 0) {
            this.captchaBinding.setCaptchaEnabled(true);
            TextViewBindingAdapter.setDrawableEnd(this.phoneCodeView, AppCompatResources.getDrawable(this.phoneCodeView.getContext(), 2131231692));
            BindingAdapters.setMovementMethod(this.privacyText, LinkMovementMethod.getInstance());
            BindingAdapters.setMovementMethod(this.consentText, LinkMovementMethod.getInstance());
            this.nextButton.setOnClickListener(callback);
            BindingAdapters.setMovementMethod(this.forgotPasswordText, LinkMovementMethod.getInstance());
        }
        // The captcha binding receives the whole VO, so it is refreshed only when the VO itself is
        // replaced or fully invalidated, not when a single property bit is set.
        if ((dirtyFlags & 0x00040001L) != 0) {
            this.captchaBinding.setCaptcha(registration);
            this.phoneNumberEditText.setHint(presenterRegistrationPhoneNumberHintRes);
        }
        if ((dirtyFlags & 0x00040081L) != 0) {
            BindingAdapters.bindEditText(this.emailEditText, registrationEmail);
        }
        if ((dirtyFlags & 0x00041001L) != 0) {
            BindingAdapters.setErrorBorder(this.emailEditText, registrationEmailErrorHint);
            TextViewBindingAdapter.setText(this.emailErrorView, registrationEmailErrorHint);
            this.emailErrorView.setVisibility(emailErrorViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x00044001L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.phoneNumberEditText, phoneNumberMaxLength);
            TextViewBindingAdapter.setText(this.phoneCodeView, registrationPhoneCode);
        }
        if ((dirtyFlags & 0x00040021L) != 0) {
            BindingAdapters.bindEditText(this.phoneNumberEditText, registrationPhoneNumber);
        }
        // One hint drives the error border on both the number and code views, and also the text
        // and visibility of the phone error view.
        if ((dirtyFlags & 0x00042001L) != 0) {
            BindingAdapters.setErrorBorder(this.phoneNumberEditText, phoneNumberErrorHint);
            BindingAdapters.setErrorBorder(this.phoneCodeView, phoneNumberErrorHint);
            TextViewBindingAdapter.setText(this.phoneNumberErrorView, phoneNumberErrorHint);
            this.phoneNumberErrorView.setVisibility(phoneNumberErrorHintViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x00040401L) != 0) {
            this.errorBannerBinding.setErrorMessage(registrationAlertBannerText);
        }
        if ((dirtyFlags & 0x00040801L) != 0) {
            this.errorBannerBinding.getRoot().setVisibility(alertBannerTextViewVisibilityRegistrationShowAlertBannerRegistrationShowAlertBannerViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x00050001L) != 0) {
            this.buttonLayout.setVisibility(buttonLayoutVisibilityBindingValue);
        }
        if ((dirtyFlags & 0x00040011L) != 0) {
            this.newPasswordBinding.setPasswordVo(registrationNewPasswordVo);
        }
        if ((dirtyFlags & 0x00040003L) != 0) {
            this.reEnterPasswordBinding.setPasswordVo(registrationReEnterPasswordVo);
        }
        if ((dirtyFlags & 0x00060001L) != 0) {
            this.nextButton.setEnabled(registrationNextEnable);
        }
        // The included bindings run last so the values set on them in this pass (password VOs,
        // captcha, error message) take effect within the same pass.
        executeBindingsOn(errorBannerBinding);
        executeBindingsOn(newPasswordBinding);
        executeBindingsOn(reEnterPasswordBinding);
        executeBindingsOn(captchaBinding);
    }

    /**
     * Reads the presenter and the VO at click time, and ignores the click if there is no
     * presenter. The second argument is always false, and the source id is not checked.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // presenter
        RegistrationPresenter presenter = this.presenter;
        // registrationVo
        RegistrationVo registration = registrationVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onNextClicked(registration, false);
        }
    }

    /**
     * Returns true if this binding has bits set, or if any of the four included bindings has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (newPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (reEnterPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (captchaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x40000 rather than adding to them. Every mask in executeBindings
     * includes 0x40000, so the next pass redoes all reads and writes. The included bindings are
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x00040000L;
        }
        errorBannerBinding.invalidateAll();
        newPasswordBinding.invalidateAll();
        reEnterPasswordBinding.invalidateAll();
        captchaBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by local field id: 0 is the VO, 1 and 4 the nested password VOs, 5 and 7 the
     * phone and email strings, and 2, 3, 6 and 8 the included bindings. A true result means a bit
     * was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegistrationChanged((RegistrationVo) object, fieldId);
            case 1 :
                return onReEnterPasswordVoChanged((PasswordVo) object, fieldId);
            case 2 :
                return onErrorMessageChanged((ErrorBannerBinding) object, fieldId);
            case 3 :
                return onCaptchaChanged((CaptchaBinding) object, fieldId);
            case 4 :
                return onNewPasswordVoChanged((PasswordVo) object, fieldId);
            case 5 :
                return onPhoneNumberChanged((BindableString) object, fieldId);
            case 6 :
                return onReEnterPasswordChanged((CommonPasswordBinding) object, fieldId);
            case 7 :
                return onEmailChanged((BindableString) object, fieldId);
            case 8 :
                return onNewPasswordChanged((CommonPasswordBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Handlers for included bindings react only to BR._all. Their bits (0x8 here) belong to no
     * mask in executeBindings, so they only cause a pass to run, and that pass ends by executing
     * the included bindings.
     */
    private boolean onCaptchaChanged(CaptchaBinding Captcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorMessageChanged(ErrorBannerBinding IncludeErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change sets 0x2, so the next pass reads the VO again and passes it once more
     * to reEnterPasswordBinding (mask 0x40003).
     */
    private boolean onReEnterPasswordVoChanged(PasswordVo RegistrationVoReEnterPasswordVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordVoChanged(PasswordVo RegistrationVoNewPasswordVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change in the phone number string sets 0x20, so the next pass re-runs bindEditText on
     * the phone field only.
     */
    private boolean onPhoneNumberChanged(BindableString RegistrationVoPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onReEnterPasswordChanged(CommonPasswordBinding ReEnterPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(BindableString RegistrationVoEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordChanged(CommonPasswordBinding NewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // field ids are the bindable property ids of RegistrationVo
    private boolean onRegistrationChanged(RegistrationVo RegistrationVo, int fieldId) {
        // A whole-object change sets 0x1, which every property mask includes, so every VO-derived
        // view refreshes. Each named property sets only its own bit; for example, showAlertBanner
        // sets 0x800, and the next pass updates only the banner visibility (mask 0x40801). Any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // alertBannerText
        else if (fieldId == 22) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // showAlertBanner
        else if (fieldId == 488) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // emailErrorHint
        else if (fieldId == 173) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // phoneNumberErrorHint
        else if (fieldId == 398) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        // phoneCode
        else if (fieldId == 394) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        // showCaptcha
        else if (fieldId == 490) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        // approveEtkVisible
        else if (fieldId == 32) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        // nextEnable
        else if (fieldId == 365) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the four included bindings, so they observe with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorBannerBinding.setLifecycleOwner(lifecycleOwner);
        newPasswordBinding.setLifecycleOwner(lifecycleOwner);
        reEnterPasswordBinding.setLifecycleOwner(lifecycleOwner);
        captchaBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for an unknown id. A known id with a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // registrationVo
        if (443 == variableId) {
            setRegistrationVo((RegistrationVo) variable);
        }
        // presenter
        else if (421 == variableId) {
            setPresenter((RegistrationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new VO under local id 0 before storing it, so its later property changes reach
     * onRegistrationChanged. Bit 0x1 sits in every property mask, so the next pass refreshes every
     * VO-derived view.
     */
    @Override
    public void setRegistrationVo(@Nullable RegistrationVo RegistrationVo) {
        updateRegistration(0, RegistrationVo);
        this.registrationVo = RegistrationVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears in no mask in executeBindings, because the presenter is read only when the
     * next button is clicked.
     */
    @Override
    public void setPresenter(@Nullable RegistrationPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
}
