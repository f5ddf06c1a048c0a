/*
 * Binds an InviteFamilyMemberBottomSheetVo and two click listeners to the views of an invite
 * bottom sheet that switches between an email input and a phone-number input. Setters and
 * observable-field callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose mask matches. Two inverse
 * listeners write radio-button check changes back into the view data's email-selected flag. Local
 * fields 0, 1 and 2 observe the view data, its phone number and its email.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.InviteFamilyMemberBottomSheetVo;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindableString;

public class InviteFamilyMemberBottomSheetBinding2 extends InviteFamilyMemberBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Views at these ids have no binding expression; mapBindings stores them at array slots 11
        // to 13, which the constructor casts and hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_after_close_button, 11);
        sViewsWithIds.put(R.id.title_text_view, 12);
        sViewsWithIds.put(R.id.line_before_send_invitation_text_view, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Installed on emailRadioButton in executeBindings; when its checked state changes, the view
     * data's email-selected flag is set to that state, and the change is dropped while viewData is
     * null.
     */
    private InverseBindingListener phoneCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = emailRadioButton.isChecked();
            InviteFamilyMemberBottomSheetVo t = viewData;
            // t != null
            boolean tJavaLangObjectNull = false;



            tJavaLangObjectNull = (t) != (null);
            if (tJavaLangObjectNull) {


                t.setEmailSelected(callbackArg_0);
            }
        }
    };
    /**
     * Installed on phoneNumberRadioButton; stores the inverse of its checked state, so checking
     * that button sets emailSelected to false.
     */
    private InverseBindingListener emailCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = phoneNumberRadioButton.isChecked();
            InviteFamilyMemberBottomSheetVo t = viewData;
            // t != null
            boolean tJavaLangObjectNull = false;



            tJavaLangObjectNull = (t) != (null);
            if (tJavaLangObjectNull) {


                t.setEmailSelected(!callbackArg_0);
            }
        }
    };
    // bits of the bindings that wait for a rebind
    private long dirtyFlags = -1;

    /**
     * Maps the root into 14 view slots using the layout's binding tags plus sViewsWithIds.
     */
    public InviteFamilyMemberBottomSheetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }
    private InviteFamilyMemberBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields handled in onFieldChange; slot 0 holds the
        // root ConstraintLayout, which is stored below.
        super(bindingComponent, root, 3, (EditText) bindings[3], (EditText) bindings[8], (ImageView) bindings[11],
                (RadioButton) bindings[1], (RadioButton) bindings[5], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[12]);
        // Clears the tags mapBindings used to locate each bound view.
        this.emailEditText.setTag(null);                                                                // EditText
        this.phoneNumberEditText.setTag(null);
        this.emailRadioButton.setTag(null);                                                             //RadioButton
        this.phoneNumberRadioButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];                                               // ConstraintLayout
        this.rootLayout.setTag(null);
        this.sendInvitationTextView.setTag(null);
        this.emailTextView.setTag(null);                                                                //TextView
        this.emailRadioButtonLabel.setTag(null);
        this.phoneNumberCountryCodeTextView.setTag(null);
        this.phoneNumberLabel.setTag(null);
        this.phoneNumberRadioButtonLabel.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all views and installs the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, so this reports pending work even before the constructor's
            // invalidateAll replaces it with 0x400.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is in every mask in executeBindings, so this bit
                // alone refreshes all views, and it is the only bit that attaches the inverse
                // checked listeners.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids change nothing and return false; a mismatched object for a known id throws
        // ClassCastException at the cast.
        if (609 == variableId) {
            setViewData((InviteFamilyMemberBottomSheetVo) variable);
        }
        else if (174 == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        }
        else if (401 == variableId) {
            setSendInvitationClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable InviteFamilyMemberBottomSheetVo Vo) {
        // Moves the local-field-0 observer onto the new view data, so its property changes reach
        // onVoChanged.
        updateRegistration(0, Vo);
        this.viewData = Vo;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads from viewData, so all derived values are re-read
            // on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }


    @Override
    public void setCloseClickListener(@Nullable View.OnClickListener EmailRadioButtonClickListener) {
        // Bit 0x8 makes executeBindings install this listener on emailRadioButton and
        // emailRadioButtonLabel.
        this.closeClickListener = EmailRadioButtonClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSendInvitationClickListener(@Nullable View.OnClickListener PhoneRadioButtonClickListener) {
        // Bit 0x10 makes executeBindings install this listener on phoneNumberRadioButton and
        // phoneNumberRadioButtonLabel.
        this.sendInvitationClickListener = PhoneRadioButtonClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the binding library request a rebind; local ids above 2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onVoChanged((InviteFamilyMemberBottomSheetVo) object, fieldId);
            case 1 :
                return onPhoneNumberChanged((BindableString) object, fieldId);
            case 2 :
                return onEmailChanged((BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onVoChanged(InviteFamilyMemberBottomSheetVo Vo, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 refreshes every value read from
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                // Bit 0x20 matches only mask 0x421, which re-reads isEmailSelected and toggles the
                // two input groups.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 397) {
            // affects the country code, the hint and the max length together
            synchronized(this) {
                // 0x1c0 = 0x40 | 0x80 | 0x100, which hits masks 0x441, 0x481 and 0x501 in
                // executeBindings.
                dirtyFlags |= 0x1c0L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                // 0x80 matches only mask 0x481, the phone-number hint.
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                // 0x100 matches only mask 0x501, the phone-number max length.
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 476) {
            synchronized(this) {
                // 0x200 matches only mask 0x601, the send view's enabled state.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }
    private boolean onPhoneNumberChanged(BindableString VoPhoneNumber, int fieldId) {
        // Fires when the observed phone BindableString changes; bit 0x2 rebinds
        // phoneNumberEditText.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(BindableString VoEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 rebinds emailEditText from the observed email string.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees one snapshot.
        InviteFamilyMemberBottomSheetVo viewData = this.viewData;
        View.OnClickListener sendInvitationClickListener = this.sendInvitationClickListener;
        boolean phoneSelected = false;
        boolean sendInvitationEnabled = false;
        BindableString phoneNumber = null;
        View.OnClickListener closeClickListener = this.closeClickListener;
        String countryCode = null;
        BindableString email = null;
        String phoneNumberHint = null;
        int phoneNumberMaxLength = 0;


        boolean emailSelected = false;


        // 0x7e7 is the union of the value-reading masks below. While viewData is null the locals
        // keep their defaults, so emailSelected is false and the phone inputs are shown.
        if ((dirtyFlags & 0x7e7L) != 0) {


            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewData != null) {
                        countryCode = viewData.getPhoneNumberCountryCode();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewData != null) {
                        sendInvitationEnabled = viewData.isSendInvitationButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {


                    if (viewData != null) {
                        emailSelected = viewData.isEmailSelected();
                    }


                    // The two input modes are exclusive: phoneSelected is always the negation of
                    // emailSelected.
                    phoneSelected = !emailSelected;
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (viewData != null) {
                        phoneNumber = viewData.getPhoneNumber();
                    }
                    // Re-points the local-field-1 observer at the current phone BindableString, so
                    // later edits set bit 0x2 through onPhoneNumberChanged.
                    updateRegistration(1, phoneNumber);
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (viewData != null) {
                        email = viewData.getEmail();
                    }
                    // Does the same for the email string on local field 2 and bit 0x4.
                    updateRegistration(2, email);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewData != null) {
                        phoneNumberHint = viewData.getPhoneNumberHint();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewData != null) {
                        phoneNumberMaxLength = viewData.getPhoneNumberMaxLength();
                    }
            }
        }

        // Each input is enabled, focusable and visible only in its own mode, and each radio button
        // is checked to match; when emailSelected is true, the phone field, country code and label
        // are hidden.
        if ((dirtyFlags & 0x421L) != 0) {

                this.emailEditText.setEnabled(emailSelected);
                this.emailEditText.setFocusable(emailSelected);
                this.emailEditText.setFocusableInTouchMode(emailSelected);
            this.emailEditText.setVisibility(VisibilityUtils.toVisibility(emailSelected));
                this.phoneNumberEditText.setEnabled(phoneSelected);
                this.phoneNumberEditText.setFocusable(phoneSelected);
                this.phoneNumberEditText.setFocusableInTouchMode(phoneSelected);
            this.phoneNumberEditText.setVisibility(VisibilityUtils.toVisibility(phoneSelected));
            CompoundButtonBindingAdapter.setChecked(this.emailRadioButton, emailSelected);
            CompoundButtonBindingAdapter.setChecked(this.phoneNumberRadioButton, phoneSelected);
            this.emailTextView.setVisibility(VisibilityUtils.toVisibility(emailSelected));
            this.phoneNumberCountryCodeTextView.setVisibility(VisibilityUtils.toVisibility(phoneSelected));
            this.phoneNumberLabel.setVisibility(VisibilityUtils.toVisibility(phoneSelected));
        }
        if ((dirtyFlags & 0x405L) != 0) {

            BindingAdapters.bindEditText(this.emailEditText, email);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.phoneNumberEditText.setHint(phoneNumberHint);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Receives 0 while viewData is null.
            TextViewBindingAdapter.setMaxLength(this.phoneNumberEditText, phoneNumberMaxLength);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            BindingAdapters.bindEditText(this.phoneNumberEditText, phoneNumber);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.emailRadioButton.setOnClickListener(closeClickListener);
            this.emailRadioButtonLabel.setOnClickListener(closeClickListener);
        }
        // Only a full invalidation (bit 0x400) attaches the inverse listeners, so they are
        // installed once per invalidateAll rather than on every change; this block runs after
        // setChecked above.
        if ((dirtyFlags & 0x400L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.emailRadioButton, null, this.phoneCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.phoneNumberRadioButton, null, this.emailCheckedListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.phoneNumberRadioButton.setOnClickListener(sendInvitationClickListener);
            this.phoneNumberRadioButtonLabel.setOnClickListener(sendInvitationClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Stays false while viewData is null, so the send view is disabled.
            this.sendInvitationTextView.setEnabled(sendInvitationEnabled);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberCountryCodeTextView, countryCode);
        }
    }
}
