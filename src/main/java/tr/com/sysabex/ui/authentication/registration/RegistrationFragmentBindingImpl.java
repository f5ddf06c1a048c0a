/*
 * Binds the registration screen's views to a RegistrationVo and sends taps on the Next view to a
 * RegistrationPresenter. Setters and onFieldChange only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads only
 * the Vo properties whose bits are set, and pushes the results into its own views and into four
 * included layouts: a banner, two password blocks and a captcha. The nested observables that the
 * Vo exposes are re-registered during each pass, so their later changes map back to a bit. Bit
 * 0x80000, which invalidateAll sets from the constructor, makes every block run, including the
 * font, drawable and listener setup that runs only under that bit.
 */
package tr.com.sysabex.ui.authentication.registration;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

/**
 * Also serves as the click listener behind mCallback1, so the single Next-button callback arrives
 * in _internalCallbackOnClick rather than in a separate listener object.
 */
public class RegistrationFragmentBindingImpl extends RegistrationFragmentBinding  implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts that mapBindings must place into the 16-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the count passed to mapBindings in the public constructor. Indices 0
        // to 11 hold plain views, and 12 to 15 hold the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The includes sit inside the view at binding index 1 (the LinearLayout kept as
        // mboundView1). The three parallel arrays pair each layout tag with its slot and resource:
        // the banner goes to 12, the two password blocks to 13 and 14, and the captcha to 15.
        sIncludes.setIncludes(1, 
            new String[] {"include_banner", "include_common_password", "include_common_password", "include_captcha"},
            new int[] {12, 13, 14, 15},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_banner, tr.com.sysabex.akillidepo.R.layout.include_common_password, tr.com.sysabex.akillidepo.R.layout.include_common_password, tr.com.sysabex.akillidepo.R.layout.include_captcha});
        // No view is looked up by id alone, so mapBindings finds every view through its binding
        // tag.
        sViewsWithIds = null;
    }
    /**
     * Only the parent of the included layouts; the code sets no values on it, but its tag is still
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created once in the constructor with source id 1 and attached to tvNext only when a full
     * rebind runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RegistrationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 16 views and included bindings by
        // index. The private constructor casts them to their expected types, so the layout's
        // indices and types must match exactly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, which matches localFieldIds 0 to 8
        // handled in onFieldChange.
        super(bindingComponent, root, 9
            , (tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (tr.com.sysabex.ui.view.EmailEditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (tr.com.sysabex.ui.IncludeBannerBinding) bindings[12]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) bindings[13]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Included bindings are registered as contained bindings rather than tag-cleared, so they
        // share this binding's lifecycle.
        setContainedBinding(this.captcha);
        // Clearing each binding tag after mapping keeps a later mapBindings pass from treating
        // these views as unbound again.
        this.errorHintRegistration.setTag(null);
        this.etEmail.setTag(null);
        this.etNumber.setTag(null);
        this.etNumberCode.setTag(null);
        setContainedBinding(this.infoBanner);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.newPassword);
        setContainedBinding(this.reEnterPassword);
        this.scrollView.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailError.setTag(null);
        this.tvNext.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvPhoneNumberError.setTag(null);
        this.tvTopicProblem.setTag(null);
        // Tags the root so this binding instance can be found from it later.
        setRootTag(root);
        // The id 1 passed here is the sourceId later given to _internalCallbackOnClick.
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, after every field is assigned, because it schedules
        // the first full binding pass over all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any earlier bits with the single full-rebind
                // bit. Every mask tested in executeBindings includes 0x80000, so this one bit
                // makes every block run.
                mDirtyFlags = 0x80000L;
        }
        // Each include is invalidated too, so its own views are rebuilt in the same pass that
        // executeBindingsOn later triggers.
        infoBanner.invalidateAll();
        newPassword.invalidateAll();
        reEnterPassword.invalidateAll();
        captcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any of its four includes still has work queued. The
        // check of its own flags is done under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBanner.hasPendingBindings()) {
            return true;
        }
        if (newPassword.hasPendingBindings()) {
            return true;
        }
        if (reEnterPassword.hasPendingBindings()) {
            return true;
        }
        if (captcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the two variable ids this layout declares and returns false for any other,
        // so callers can tell the variable was not applied.
        boolean variableSet = true;
        // 310 is the same id that setRegistrationVo later announces through notifyPropertyChanged.
        if (310 == variableId) {
            setRegistrationVo((tr.com.sysabex.data.ui.RegistrationVo) variable);
        }
        else if (291 == variableId) {
            // 291 pairs with setPresenter in the same way. An object of the wrong type would fail
            // in the cast here.
            setPresenter((tr.com.sysabex.ui.authentication.registration.RegistrationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistrationVo(@Nullable tr.com.sysabex.data.ui.RegistrationVo registrationVo) {
        // Observes the new Vo under local id 0 so its property changes reach onFieldChange case 0.
        // Passing null drops the observation of the previous Vo.
        updateRegistration(0, registrationVo);
        this.mRegistrationVo = registrationVo;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new Vo makes every Vo-derived view
            // value be recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.authentication.registration.RegistrationPresenter presenter) {
        // No view reads the presenter, so this only records it. _internalCallbackOnClick picks up
        // whatever presenter is current at tap time.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so their lifecycle-aware bindings follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoBanner.setLifecycleOwner(lifecycleOwner);
        newPassword.setLifecycleOwner(lifecycleOwner);
        reEnterPassword.setLifecycleOwner(lifecycleOwner);
        captcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot under which an observable was registered to its handler. A true return
        // means a rebind is needed; unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRegistrationVo((tr.com.sysabex.data.ui.RegistrationVo) object, fieldId);
            case 1 :
                return onChangeRegistrationVoReEnterPasswordVo((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 2 :
                return onChangeCaptcha((tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) object, fieldId);
            case 3 :
                return onChangeRegistrationVoNewPasswordVo((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 4 :
                return onChangeRegistrationVoPhoneNumber((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 5 :
                return onChangeReEnterPassword((tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) object, fieldId);
            case 6 :
                return onChangeInfoBanner((tr.com.sysabex.ui.IncludeBannerBinding) object, fieldId);
            case 7 :
                return onChangeRegistrationVoEmail((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 8 :
                return onChangeNewPassword((tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the Vo into the bit for the views that depend on it. Field id 0
     * means the whole object changed, and any id not listed returns false.
     */
    private boolean onChangeRegistrationVo(tr.com.sysabex.data.ui.RegistrationVo RegistrationVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // Ids 131 and 350 both set 0x400, so either change recomputes the FAQ link's
            // visibility (mask 0x80401).
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 361) {
            // 0x800 feeds mask 0x80801, which recomputes the info banner's visibility and the
            // alert text's top padding. For example, a change to id 361 sets 0x800, 0x800 &
            // 0xffc9b is nonzero, and so the showInfoBanner block runs.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // 0x1000 makes the alert banner text be read again (mask 0x81001).
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            // 0x2000 makes the alert banner visibility be recomputed (mask 0x82001).
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 276) {
            // 0x4000 makes the phone error hint's text and visibility be recomputed (mask
            // 0x84001).
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            // 0x8000 makes the phone code text be read again (mask 0x88001).
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // 0x10000 makes the email error hint's text and visibility be recomputed (mask
            // 0x90001).
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 353) {
            // 0x20000 makes the captcha visibility be recomputed (mask 0xa0001).
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires only for a whole-object change on the re-enter PasswordVo. Bit 0x2 makes it be pushed
     * to the reEnterPassword include again (mask 0x80003).
     */
    private boolean onChangeRegistrationVoReEnterPasswordVo(tr.com.sysabex.data.ui.PasswordVo RegistrationVoReEnterPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding Captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the re-enter case, but for the new-password Vo: bit 0x8 feeds mask 0x80009.
     */
    private boolean onChangeRegistrationVoNewPasswordVo(tr.com.sysabex.data.ui.PasswordVo RegistrationVoNewPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the phone number be bound into etNumber again (mask 0x80011).
     */
    private boolean onChangeRegistrationVoPhoneNumber(tr.com.sysabex.util.android.databinding.BindableString RegistrationVoPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReEnterPassword(tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding ReEnterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBanner(tr.com.sysabex.ui.IncludeBannerBinding InfoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the email be bound into etEmail again (mask 0x80081).
     */
    private boolean onChangeRegistrationVoEmail(tr.com.sysabex.util.android.databinding.BindableString RegistrationVoEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPassword(tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding NewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so the flags can be cleared at once. Any change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all blocks in this pass see the same Vo even if setRegistrationVo runs
        // at the same time.
        tr.com.sysabex.data.ui.RegistrationVo registrationVo = mRegistrationVo;
        // Every derived value starts at null, 0 or false, so a null Vo shows no text, and views
        // bound to a flag or to an emptiness check stay GONE.
        java.lang.String emailErrorHint = null;
        int emailErrorHintViewGONEViewVISIBLE = 0;
        int registrationVoShowInfoBannerViewVISIBLEViewGONE = 0;
        java.lang.String phoneNumberErrorHint = null;
        int phoneNumberErrorHintViewGONEViewVISIBLE = 0;
        int registrationVoShowCaptchaViewVISIBLEViewGONE = 0;
        tr.com.sysabex.util.android.databinding.BindableString registrationVoEmailString = null;
        tr.com.sysabex.data.ui.PasswordVo registrationVoNewPasswordVo = null;
        int registrationVoShowAlertBannerViewVISIBLEViewGONE = 0;
        java.lang.String alertBannerText = null;
        tr.com.sysabex.data.ui.PasswordVo registrationVoReEnterPasswordVo = null;
        float registrationVoShowInfoBannerStdmarginbigDoublesize = 0;
        tr.com.sysabex.util.android.databinding.BindableString registrationVoPhoneNumberString = null;
        java.lang.String registrationVoPhoneCode = null;
        int registrationVoShouldShowFaqPopupViewVISIBLEViewGONE = 0;

        // 0xffc9b covers the Vo bits and 0x80000 but not the include-binding bits or the presenter
        // bit, so a change only inside an include skips every Vo read.
        if ((dirtyFlags & 0xffc9bL) != 0) {


            if ((dirtyFlags & 0x80801L) != 0) {
                boolean registrationVoShowInfoBanner = false;

                    // The null check is repeated in each block because any one block may run on
                    // its own when only its bit is dirty.
                    if (registrationVo != null) {
                        // read registrationVo.showInfoBanner
                        registrationVoShowInfoBanner = registrationVo.isShowInfoBanner();
                    }
                if((dirtyFlags & 0x80801L) != 0) {
                    if(registrationVoShowInfoBanner) {
                            // These high bits are set only in the local copy and record which
                            // branch the condition took during this pass.
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read registrationVo.showInfoBanner ? @dimen/std_margin_big : @dimen/double_size
                    registrationVoShowInfoBannerStdmarginbigDoublesize = ((registrationVoShowInfoBanner) ? (errorHintRegistration.getResources().getDimension(R.dimen.std_margin_big)) : (errorHintRegistration.getResources().getDimension(R.dimen.double_size)));
                    // The same flag drives both the banner's visibility and the padding above the
                    // alert text: with the banner shown the text gets std_margin_big, otherwise
                    // double_size.
                    registrationVoShowInfoBannerViewVISIBLEViewGONE = ((registrationVoShowInfoBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                boolean registrationVoShowCaptcha = false;

                    if (registrationVo != null) {
                        // read registrationVo.showCaptcha
                        registrationVoShowCaptcha = registrationVo.isShowCaptcha();
                    }
                if((dirtyFlags & 0xa0001L) != 0) {
                    if(registrationVoShowCaptcha) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // View.VISIBLE when the Vo asks for the captcha, View.GONE otherwise,
                    // including when the Vo is null.
                    registrationVoShowCaptchaViewVISIBLEViewGONE = ((registrationVoShowCaptcha) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                boolean registrationVoShowAlertBanner = false;

                    if (registrationVo != null) {
                        // read registrationVo.showAlertBanner
                        registrationVoShowAlertBanner = registrationVo.isShowAlertBanner();
                    }
                if((dirtyFlags & 0x82001L) != 0) {
                    if(registrationVoShowAlertBanner) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    registrationVoShowAlertBannerViewVISIBLEViewGONE = ((registrationVoShowAlertBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88001L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.phoneCode
                        registrationVoPhoneCode = registrationVo.getPhoneCode();
                    }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.errorCount
                        registrationVo.getErrorCount();
                    }
            }
            if ((dirtyFlags & 0x80003L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.reEnterPasswordVo
                        registrationVoReEnterPasswordVo = registrationVo.getReEnterPasswordVo();
                    }
                    // Re-registers slot 1 on whichever PasswordVo the Vo now returns, so a swapped
                    // or nulled nested object stops reporting and the new one starts.
                    updateRegistration(1, registrationVoReEnterPasswordVo);
            }
            if ((dirtyFlags & 0x90001L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.emailErrorHint
                        emailErrorHint = registrationVo.getEmailErrorHint();
                    }
                // read TextUtils.isEmpty(registrationVo.emailErrorHint)
                boolean emailErrorHintEmpty = android.text.TextUtils.isEmpty(emailErrorHint);
                if((dirtyFlags & 0x90001L) != 0) {
                    if(emailErrorHintEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read TextUtils.isEmpty(registrationVo.emailErrorHint) ? View.GONE : View.VISIBLE
                    emailErrorHintViewGONEViewVISIBLE = (emailErrorHintEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x84001L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.phoneNumberErrorHint
                        phoneNumberErrorHint = registrationVo.getPhoneNumberErrorHint();
                    }
                // read TextUtils.isEmpty(registrationVo.phoneNumberErrorHint)
                boolean phoneNumberErrorHintEmpty = android.text.TextUtils.isEmpty(phoneNumberErrorHint);
                if((dirtyFlags & 0x84001L) != 0) {
                    if(phoneNumberErrorHintEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read TextUtils.isEmpty(registrationVo.phoneNumberErrorHint) ? View.GONE : View.VISIBLE
                    phoneNumberErrorHintViewGONEViewVISIBLE = (phoneNumberErrorHintEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x81001L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.alertBannerText
                        alertBannerText = registrationVo.getAlertBannerText();
                    }
            }
            if ((dirtyFlags & 0x80009L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.newPasswordVo
                        registrationVoNewPasswordVo = registrationVo.getNewPasswordVo();
                    }
                    // Keeps slot 3 tracking the current new-password Vo, as slot 1 does for the
                    // re-enter one.
                    updateRegistration(3, registrationVoNewPasswordVo);
            }
            if ((dirtyFlags & 0x80011L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.phoneNumber
                        registrationVoPhoneNumberString = registrationVo.getPhoneNumber();
                    }
                    // Slot 4 observes the phone BindableString, so edits to it come back as bit
                    // 0x10 and are pushed into etNumber again.
                    updateRegistration(4, registrationVoPhoneNumberString);
            }
            if ((dirtyFlags & 0x80081L) != 0) {

                    if (registrationVo != null) {
                        // read registrationVo.email
                        registrationVoEmailString = registrationVo.getEmail();
                    }
                    // Slot 7 does the same for the email string and bit 0x80.
                    updateRegistration(7, registrationVoEmailString);
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                boolean registrationVoShouldShowFaqPopup = false;

                    if (registrationVo != null) {
                        // read registrationVo.shouldShowFaqPopup
                        registrationVoShouldShowFaqPopup = registrationVo.getShouldShowFaqPopup();
                    }
                if((dirtyFlags & 0x80401L) != 0) {
                    if(registrationVoShouldShowFaqPopup) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    registrationVoShouldShowFaqPopupViewVISIBLEViewGONE = ((registrationVoShouldShowFaqPopup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            // The apply phase below reuses each mask from the compute phase, so a view is touched
            // only when its source value was recomputed in this pass.
            this.captcha.getRoot().setVisibility(registrationVoShowCaptchaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Everything in this block depends on no variable and runs only on a full rebind. The
            // fonts, the chevron drawable, the banner message and the Next click listener are all
            // set here.
            this.captcha.setDoNotClearErrorMessage(true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.errorHintRegistration, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etEmail, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etNumber, "SysabexSaturaReg", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.etNumberCode, androidx.appcompat.content.res.AppCompatResources.getDrawable(etNumberCode.getContext(), R.drawable.ic_chevron_down));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etNumberCode, "SysabexSaturaReg", false);
            this.infoBanner.setMessage(getRoot().getResources().getString(R.string.have_difficulty_signing_up));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEmail, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEmailError, "SysabexSaturaDem", false);
            // The click listener is attached only here, so tvNext has no listener until the first
            // full rebind has run.
            this.tvNext.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvNext, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPhoneNumber, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPhoneNumberError, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTopicProblem, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            // The captcha include receives the whole RegistrationVo rather than one of its
            // properties.
            this.captcha.setCaptchaVo(registrationVo);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            // The dimension was already resolved to pixels from the resources during the compute
            // phase.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.errorHintRegistration, registrationVoShowInfoBannerStdmarginbigDoublesize);
            this.infoBanner.getRoot().setVisibility(registrationVoShowInfoBannerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorHintRegistration, alertBannerText);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            this.errorHintRegistration.setVisibility(registrationVoShowAlertBannerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            // Binds the BindableString to the EditText through the app's own adapter; a null
            // string is passed through when the Vo is null.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etEmail, registrationVoEmailString);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etNumber, registrationVoPhoneNumberString);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberCode, registrationVoPhoneCode);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            // Hands the nested PasswordVo to the include, whose own pass then binds it.
            this.newPassword.setPasswordVo(registrationVoNewPasswordVo);
        }
        if ((dirtyFlags & 0x80003L) != 0) {
            this.reEnterPassword.setPasswordVo(registrationVoReEnterPasswordVo);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailError, emailErrorHint);
            this.tvEmailError.setVisibility(emailErrorHintViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumberError, phoneNumberErrorHint);
            this.tvPhoneNumberError.setVisibility(phoneNumberErrorHintViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            this.tvTopicProblem.setVisibility(registrationVoShouldShowFaqPopupViewVISIBLEViewGONE);
        }
        // The includes run after the parent has pushed new values into them, so their pending
        // bits, including ones just set by those pushes, are applied in the same pass.
        executeBindingsOn(infoBanner);
        executeBindingsOn(newPassword);
        executeBindingsOn(reEnterPassword);
        executeBindingsOn(captcha);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Takes the presenter and Vo as they are at the moment of the tap, not as they were at the
        // last binding pass.
        tr.com.sysabex.ui.authentication.registration.RegistrationPresenter presenter = mPresenter;
        tr.com.sysabex.data.ui.RegistrationVo registrationVo = mRegistrationVo;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the tap does nothing. The Vo passed on may still be null;
        // sourceId is not examined because only one callback exists.
        if (presenterJavaLangObjectNull) {
            presenter.validateFields(registrationVo);
        }
    }
    /**
     * Starts with every bit set and is replaced by 0x80000 when the constructor calls
     * invalidateAll. Only the low 20 bits are ever read by the masks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
