/*
 * Binds a profile form's views to a ProfileVo model and a ClickableSpan listener, and uses a
 * 64-bit dirty-flag word so that only the changed parts are redrawn. Setters and the observer
 * callbacks (onFieldChange and the onChangeProfileVo handlers) set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes a snapshot of the word and
 * clears it, rereads only the ProfileVo values whose masks match, moves observer registrations
 * onto the current BindableString objects and pushes the values into the views. Bit 0x2000, stored
 * only by invalidateAll, is in every mask that tests stored flags, so a full invalidation rebinds
 * everything and is the only trigger for the fixed font, input-filter and movement-method setup.
 * The editing value drives the enabled, focusable and visibility state of the form, and the phone
 * field and its error text also depend on isSysabexUser.
 */
package tr.com.sysabex.ui.settings.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

/**
 * View fields such as etAddress and model fields such as mProfileVo come from
 * ProfileFragmentBinding; this class fills them once in its constructor and then keeps the views
 * in step with the model through the dirty-flag word.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to fixed slots 22
     * to 35 of the bindings array. Slots 0 to 21 hold the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.iv_toolbar_back, 23);
        sViewsWithIds.put(R.id.guideline_left, 24);
        sViewsWithIds.put(R.id.guideline_center, 25);
        sViewsWithIds.put(R.id.guideline_right, 26);
        sViewsWithIds.put(R.id.tv_edit_done, 27);
        sViewsWithIds.put(R.id.ll_phone_code, 28);
        sViewsWithIds.put(R.id.et_password, 29);
        sViewsWithIds.put(R.id.layout_email, 30);
        sViewsWithIds.put(R.id.layout_password, 31);
        sViewsWithIds.put(R.id.iv_email_info, 32);
        sViewsWithIds.put(R.id.iv_phone_info, 33);
        sViewsWithIds.put(R.id.tv_resend_verification, 34);
        sViewsWithIds.put(R.id.iv_birthday, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 1, held only by this class; the only thing done to it is setting its
     * font in the invalidate-all block.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the root view once and fills a 36-slot array, 36 being one past the
     * highest slot, 35, in sViewsWithIds. The private constructor then casts each slot to its view
     * type.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable slots, matching updateRegistration indexes
     * 0 through 8 and the onFieldChange cases. Slot numbers do not follow parameter order, so a
     * wrong index would put the wrong view in a field or throw ClassCastException here.
     */
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (tr.com.sysabex.ui.view.EmailEditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            );
        // Each view with a binding expression carried a tag that mapBindings used to find it.
        // Clearing the tags leaves them null once mapping is done. mboundView0 and mboundView1 are
        // assigned here because they have no superclass field.
        this.etAddress.setTag(null);
        this.etBirthdayDay.setTag(null);
        this.etBirthdayMonth.setTag(null);
        this.etBirthdayYear.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSurname.setTag(null);
        this.llBirthday.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressError.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEditSecurityQuestion.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvPhoneNumberError.setTag(null);
        this.tvSurname.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then stores the
        // invalidate-all bit and schedules the first full pass, which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the word instead of OR-ing into it. Pending bits are dropped, and nothing is lost
     * because 0x2000 is in every stored-flag mask. For example, a pending 0x2 (year) becomes
     * 0x2000, and 0x2000 & 0x2003 still rebinds the year field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; the views are not touched during this call.
        requestRebind();
    }

    /**
     * Reads the word under the same lock the setters use. Any nonzero value counts, including the
     * all-ones value the field starts with.
     */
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
        if (299 == variableId) {
            setProfileVo((tr.com.sysabex.data.ui.ProfileVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.settings.profile.ProfilePresenter) variable);
        }
        else if (59 == variableId) {
            setChangePhoneNumberForSysabexSpanListener((android.text.style.ClickableSpan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileVo(@Nullable tr.com.sysabex.data.ui.ProfileVo ProfileVo) {
        // Detaches the observer from the previous ProfileVo and attaches it to the new one, or to
        // none for null. Later change events from the model then reach onFieldChange with
        // localFieldId 0. It runs before mProfileVo is assigned.
        updateRegistration(0, ProfileVo);
        this.mProfileVo = ProfileVo;
        synchronized(this) {
            // Bit 0x1 is in every per-property mask (0x2003, 0x2005, 0x2801 and so on). A new
            // model therefore makes executeBindings reread every property and re-register each
            // BindableString.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit, sends no property notification and requests
     * no rebind, so setting it alone changes no view.
     */
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.settings.profile.ProfilePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Bit 0x400 matches only the masks 0x3dff and 0x2401, so a new listener rebuilds just the
     * phone-number error span and leaves the other views alone.
     */
    @Override
    public void setChangePhoneNumberForSysabexSpanListener(@Nullable android.text.style.ClickableSpan ChangePhoneNumberForSysabexSpanListener) {
        this.mChangePhoneNumberForSysabexSpanListener = ChangePhoneNumberForSysabexSpanListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVo((tr.com.sysabex.data.ui.ProfileVo) object, fieldId);
            case 1 :
                return onChangeProfileVoYear((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 2 :
                return onChangeProfileVoAddress((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 3 :
                return onChangeProfileVoSurname((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 4 :
                return onChangeProfileVoMonth((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 5 :
                return onChangeProfileVoPhone((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 6 :
                return onChangeProfileVoEmail((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 7 :
                return onChangeProfileVoDay((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 8 :
                return onChangeProfileVoName((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed and sets the same bit as a new model. 119 and 172 set
     * the editing and hasSecurityQuestionInfo bits listed in the flag mapping. Any other id
     * returns false. isSysabexUser has no bit of its own, so it is reread only when the profileVo,
     * editing or invalidate-all bit sends executeBindings through the editing block.
     */
    private boolean onChangeProfileVo(tr.com.sysabex.data.ui.ProfileVo ProfileVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * BindableString handlers accept only fieldId 0. Each sets bit 1 << slot: year in slot 1 sets
     * 0x2, address in slot 2 sets 0x4, and name in slot 8 sets 0x100.
     */
    private boolean onChangeProfileVoYear(tr.com.sysabex.util.android.databinding.BindableString ProfileVoYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVoAddress(tr.com.sysabex.util.android.databinding.BindableString ProfileVoAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVoSurname(tr.com.sysabex.util.android.databinding.BindableString ProfileVoSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVoMonth(tr.com.sysabex.util.android.databinding.BindableString ProfileVoMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVoPhone(tr.com.sysabex.util.android.databinding.BindableString ProfileVoPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVoEmail(tr.com.sysabex.util.android.databinding.BindableString ProfileVoEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVoDay(tr.com.sysabex.util.android.databinding.BindableString ProfileVoDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVoName(tr.com.sysabex.util.android.databinding.BindableString ProfileVoName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null. With a null profileVo the editors are disabled, both
        // error texts are GONE, tvEdit shows the edit string and every bindEditText call receives
        // null.
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing = false;
        int androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueViewVISIBLEViewGONE = 0;
        tr.com.sysabex.data.ui.ProfileVo profileVo = mProfileVo;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueTvEditAndroidStringSave = null;
        tr.com.sysabex.util.android.databinding.BindableString profileVoYear = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileVoIsSysabexUser = false;
        android.text.style.ClickableSpan changePhoneNumberForSysabexSpanListener = mChangePhoneNumberForSysabexSpanListener;
        tr.com.sysabex.util.android.databinding.BindableString profileVoAddress = null;
        tr.com.sysabex.util.android.databinding.BindableString profileVoSurname = null;
        tr.com.sysabex.util.android.databinding.BindableString profileVoMonth = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileVoHasSecurityQuestionInfo = false;
        tr.com.sysabex.util.android.databinding.BindableString profileVoPhone = null;
        android.text.SpannableString profileVoChangePhoneNumberTextForSysabexUserChangePhoneNumberForSysabexSpanListenerGetContextProfileVo = null;
        tr.com.sysabex.util.android.databinding.BindableString profileVoEmail = null;
        tr.com.sysabex.util.android.databinding.BindableString profileVoDay = null;
        tr.com.sysabex.util.android.databinding.BindableString profileVoName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingProfileVoIsSysabexUserBooleanFalse = false;
        android.text.Spanned profileVoGetUnderlineSecurityQuestionActionName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileVoIsSysabexUserBooleanTrue = false;
        int androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueViewVISIBLEViewGONE1 = 0;

        // 0x3dff covers bits 0 to 8 and 10 to 13, which are all the stored flags. The span block
        // at 430 is outside this guard, but its mask 0x2401 is a subset of it.
        if ((dirtyFlags & 0x3dffL) != 0) {


                // Each property block pairs its own bit with 0x1 and 0x2000. Example: if year
                // fires alone, the word is 0x2; 0x2 & 0x2003 is nonzero, so year is reread and
                // etBirthdayYear is rebound at 552, while 0x2 & 0x2005 is zero and address is
                // skipped.
                if ((dirtyFlags & 0x2003L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.year
                            profileVoYear = profileVo.getYear();
                        }
                        // Runs even when profileVo is null. Passing null detaches the observer
                        // from the old year object, and a new model's year object receives the
                        // listener here.
                        updateRegistration(1, profileVoYear);
            }
                if ((dirtyFlags & 0x2005L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.address
                            profileVoAddress = profileVo.getAddress();
                        }
                        updateRegistration(2, profileVoAddress);
            }
                if ((dirtyFlags & 0x2009L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.surname
                            profileVoSurname = profileVo.getSurname();
                        }
                        updateRegistration(3, profileVoSurname);
            }
                if ((dirtyFlags & 0x2011L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.month
                            profileVoMonth = profileVo.getMonth();
                        }
                        updateRegistration(4, profileVoMonth);
            }
                if ((dirtyFlags & 0x2021L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.phone
                            profileVoPhone = profileVo.getPhone();
                        }
                        updateRegistration(5, profileVoPhone);
            }
            // No registration is made here because the result is a Spanned built from two values
            // rather than an observed object. The block runs on the profileVo bit, the
            // hasSecurityQuestionInfo bit 0x1000 or invalidate-all.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (profileVo != null) {
                        // read ProfileVo.hasSecurityQuestionInfo
                        androidxDatabindingViewDataBindingSafeUnboxProfileVoHasSecurityQuestionInfo = profileVo.getHasSecurityQuestionInfo();
                    }

                    // Uses the flag read just above, so the two reads must stay in this order.
                    // With a null profileVo both are skipped and tvEditSecurityQuestion gets null
                    // text at 574.
                    if (profileVo != null) {
                        // read ProfileVo.getUnderlineSecurityQuestionActionName(getRoot().getContext(), ProfileVo.hasSecurityQuestionInfo)
                        profileVoGetUnderlineSecurityQuestionActionName = profileVo.getUnderlineSecurityQuestionActionName(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxProfileVoHasSecurityQuestionInfo);
                    }
            }
                if ((dirtyFlags & 0x2041L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.email
                            profileVoEmail = profileVo.getEmail();
                        }
                        updateRegistration(6, profileVoEmail);
            }
                if ((dirtyFlags & 0x2081L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.day
                            profileVoDay = profileVo.getDay();
                        }
                        updateRegistration(7, profileVoDay);
            }
                // Mask 0x2801 is profileVo, editing (0x800) and invalidate-all. It is tested again
                // at 464 and 480 because the derived values and the view updates all follow the
                // same three triggers.
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.editing
                            androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing = profileVo.isEditing();
                        }
                    // The editing value picks one branch bit from each of four pairs: 0x8000 or
                    // 0x4000, 0x20000 or 0x10000, 0x80000 or 0x40000, and 0x200000 or 0x100000.
                    // These bits exist only in the local copy and are never stored in mDirtyFlags.
                    // Only 0x8000 and 0x20000 are tested later, so isSysabexUser is read only
                    // when editing is true.
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                            }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                            }
                    }


                    // read ProfileVo.editing ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read ProfileVo.editing ? @string/save : @string/edit
                    androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueTvEditAndroidStringSave = ((androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing) ? (tvEdit.getResources().getString(R.string.save)) : (tvEdit.getResources().getString(R.string.edit)));
            }
                // The name block comes last among the properties, but it is independent of the
                // others. Only its own bit, 0x100, the model bit and invalidate-all reach it.
                if ((dirtyFlags & 0x2101L) != 0) {

                        if (profileVo != null) {
                            // read ProfileVo.name
                            profileVoName = profileVo.getName();
                        }
                        updateRegistration(8, profileVoName);
            }
        }
        // Recomputed on the profileVo bit, the listener bit 0x400 or invalidate-all. The listener
        // may be null and is passed to createSysabexPhoneSpan unchanged. With a null model the
        // result stays null.
        if ((dirtyFlags & 0x2401L) != 0) {

                if (profileVo != null) {
                    // read ProfileVo.getChangePhoneNumberTextForSysabexUser(getRoot().getContext(), changePhoneNumberForSysabexSpanListener)
                    profileVoChangePhoneNumberTextForSysabexUserChangePhoneNumberForSysabexSpanListenerGetContextProfileVo = profileVo.createSysabexPhoneSpan(getRoot().getContext(), changePhoneNumberForSysabexSpanListener);
                }
        }
        // isSysabexUser is read only when editing is true (0x8000 or 0x20000 was set above). When
        // editing is false, both derived values below fall back to false without touching it, so
        // the unboxed default of false is never used in a visible way.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (profileVo != null) {
                // read ProfileVo.isSysabexUser
                androidxDatabindingViewDataBindingSafeUnboxProfileVoIsSysabexUser = profileVo.isSysabexUser();
            }
            // 0x8000 is set under exactly the same condition as 0x20000 (editing true), so the
            // negation is computed every time isSysabexUser is read.
            if((dirtyFlags & 0x8000L) != 0) {
                // read !ProfileVo.isSysabexUser
                androidxDatabindingViewDataBindingSafeUnboxProfileVoIsSysabexUserBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxProfileVoIsSysabexUser;
            }
        }

        // This runs after the isSysabexUser read on purpose. Both ternaries depend on it, and
        // moving this block above would evaluate them with the default false. Truth table: editing
        // and Sysabex user makes the phone field disabled and the phone error visible. Editing
        // and not a Sysabex user makes the phone field enabled and the error gone. Not editing
        // makes both false.
        if((dirtyFlags & 0x2801L) != 0) {

                // read editing ? !ProfileVo.isSysabexUser : false
                androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrue = ((androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing) ? (androidxDatabindingViewDataBindingSafeUnboxProfileVoIsSysabexUserBooleanTrue) : (false));

                // read editing ? ProfileVo.isSysabexUser : false
                androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingProfileVoIsSysabexUserBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing) ? (androidxDatabindingViewDataBindingSafeUnboxProfileVoIsSysabexUser) : (false));

                if((dirtyFlags & 0x2801L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingProfileVoIsSysabexUserBooleanFalse) {
                            dirtyFlags |= 0x800000L;
                        }
                    else {
                            dirtyFlags |= 0x400000L;
                        }
                }

                // read editing ? ProfileVo.isSysabexUser : false ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingProfileVoIsSysabexUserBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Most editors follow editing directly. etPhone instead uses editing && !isSysabexUser.
        // The birthday day, month and year fields get no setFocusableInTouchMode call here.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.etAddress.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etAddress.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etAddress.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etBirthdayDay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etBirthdayDay.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etBirthdayMonth.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etBirthdayMonth.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etBirthdayYear.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etBirthdayYear.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etEmail.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etEmail.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etName.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etName.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etPhone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrue);
            this.etPhone.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrue);
            this.etPhone.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrue);
            this.etSurname.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etSurname.setFocusable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.etSurname.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            // The birthday row is made clickable and touch-focusable rather than enabled. Its
            // three child editors follow editing through setEnabled and setFocusable above.
            this.llBirthday.setClickable(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            this.llBirthday.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditing);
            // Shown for the whole edit session using the plain editing visibility, whatever the
            // address content is.
            this.tvAddressError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueViewVISIBLEViewGONE);
            // Shows the save string while editing and the edit string otherwise. Both are read
            // from tvEdit's resources during the editing block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueTvEditAndroidStringSave);
            // Uses the second derived visibility: VISIBLE only when editing is true and
            // isSysabexUser is true. For example, editing with a non-Sysabex user gives GONE.
            this.tvPhoneNumberError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProfileVoEditingBooleanTrueViewVISIBLEViewGONE1);
        }
        // bindEditText receives null when profileVo is null. The same model-or-property mask
        // pattern gates each editor below.
        if ((dirtyFlags & 0x2005L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etAddress, profileVoAddress);
        }
        // Only bit 0x2000 selects this block, and only invalidateAll stores it. Fonts, input
        // filters, underlines and movement methods are therefore applied at construction and on
        // any later invalidateAll, never on a plain data change.
        if ((dirtyFlags & 0x2000L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etAddress, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setInputFilter(this.etBirthdayDay, 0, 31, 2);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etBirthdayDay, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setInputFilter(this.etBirthdayMonth, 0, 12, 2);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etBirthdayMonth, "SysabexSaturaDem", false);
            // The year field's upper bound is read from ProfileVo.Companion each time this block
            // runs, while the day and month use literal bounds.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setInputFilter(this.etBirthdayYear, 0, tr.com.sysabex.data.ui.ProfileVo.Companion.getBIRTHDAY_MAX_YEAR_VALUE(), 4);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etBirthdayYear, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etEmail, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etName, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etPhone, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etSurname, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAddress, "SysabexSaturaBol", false);
            // LinkMovementMethod lets ClickableSpans in the error text receive taps. Without it,
            // the span passed as changePhoneNumberForSysabexSpanListener would not react.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setMovementMethod(this.tvAddressError, android.text.method.LinkMovementMethod.getInstance());
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAddressError, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvBirthday, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.underlineText(this.tvChangePassword, true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvChangePassword, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEdit, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.underlineText(this.tvEditSecurityQuestion, true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEditSecurityQuestion, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEmail, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvName, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPhoneNumber, "SysabexSaturaBol", false);
            // tvPhoneNumberError receives the text that createSysabexPhoneSpan builds at 578. This
            // movement method is what lets the ClickableSpan in that text respond to taps.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setMovementMethod(this.tvPhoneNumberError, android.text.method.LinkMovementMethod.getInstance());
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPhoneNumberError, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSurname, "SysabexSaturaBol", false);
        }
        // The day, month and year editors are bound separately. A change to one birthday part
        // rebinds only that editor.
        if ((dirtyFlags & 0x2081L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etBirthdayDay, profileVoDay);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etBirthdayMonth, profileVoMonth);
        }
        // Uses the profileVoYear value read at 323. When only the invalidate-all bit is set, that
        // read still happened because 0x2000 is in the year mask.
        if ((dirtyFlags & 0x2003L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etBirthdayYear, profileVoYear);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etEmail, profileVoEmail);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etName, profileVoName);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etPhone, profileVoPhone);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etSurname, profileVoSurname);
        }
        // Sets the Spanned built at 368, or null text when there is no model.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSecurityQuestion, profileVoGetUnderlineSecurityQuestionActionName);
        }
        // Replaces the whole span text whenever the model, the listener or invalidate-all changes,
        // so the view's spans always come from the current listener.
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumberError, profileVoChangePhoneNumberTextForSysabexUserChangePhoneNumberForSysabexSpanListenerGetContextProfileVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileVo
        flag 1 (0x2L): profileVo.year
        flag 2 (0x4L): profileVo.address
        flag 3 (0x8L): profileVo.surname
        flag 4 (0x10L): profileVo.month
        flag 5 (0x20L): profileVo.phone
        flag 6 (0x40L): profileVo.email
        flag 7 (0x80L): profileVo.day
        flag 8 (0x100L): profileVo.name
        flag 10 (0x400L): changePhoneNumberForSysabexSpanListener
        flag 11 (0x800L): profileVo.editing
        flag 12 (0x1000L): profileVo.hasSecurityQuestionInfo
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
