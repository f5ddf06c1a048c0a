/*
 * Binds a ProfileVo to the profile edit screen and forwards taps on two verify buttons to a
 * ProfilePresenter. Observer callbacks reach onFieldChange, whose handlers OR bits into dirtyFlags
 * under the object lock; setProfile, setEditModel and invalidateAll also set bits and request a
 * rebind. executeBindings takes and clears the bits, recomputes only the values whose masks match,
 * writes them to the views and finishes with the included toolbar binding. Each BindableString
 * read from the profile is registered as local field 2 to 10, so edits to it come back through
 * onFieldChange.
 */
package unnamed;

import tr.com.sysabex.util.LocaleUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.ProfileVo;
import tr.com.sysabex.ui.view.EmailEditText;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

/**
 * Implements ClickForwarder.Listener so the two click listeners created in the constructor report
 * back through onItemClick with their source id.
 */
public class ProfileEditBinding2 extends ProfileEditBinding implements ClickForwarder.Listener {

    /**
     * Declares that slot 1 of the 37-slot bindings array (contentLayout) includes the toolbar
     * layout, whose binding is stored in slot 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views without binding expressions to slots 26 to 36, after the tagged views in
     * slots 0 to 25, so mapBindings stores them too.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        includedLayouts.setIncludes(
                1, new String[]{"include_toolbar_with_back_and_plus"},
                new int[]{25}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.birthday_day_edit, 26);
        viewIdToIndex.put(R.id.birthday_month_edit, 27);
        viewIdToIndex.put(R.id.birthday_year_edit, 28);
        viewIdToIndex.put(R.id.city_select_text, 29);
        viewIdToIndex.put(R.id.content_layout, 30);
        viewIdToIndex.put(R.id.day_text, 31);
        viewIdToIndex.put(R.id.delete_account_text, 32);
        viewIdToIndex.put(R.id.edit_address_image, 33);
        viewIdToIndex.put(R.id.edit_security_question_guideline, 34);
        viewIdToIndex.put(R.id.edit_security_question_image, 35);
        viewIdToIndex.put(R.id.edit_security_question_text, 36);
    }

    /**
     * Views held only by this class, taken from slots 1, 11 and 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final AppCompatTextView phoneCodeView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10000;
     * bits 0x1 to 0x10000 mark pending work, and the higher bits seen in executeBindings are set
     * only on its local copy.
     */
    private long dirtyFlags = -1L;
    /**
     * Created once in the constructor with source ids 1 and 2; executeBindings attaches them to
     * the email and recovery-email verify buttons.
     */
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    /**
     * mapBindings walks the root view and fills a 37-element array, indexed by the layout's
     * binding tags and viewIdToIndex, which the private constructor then unpacks.
     */
    public ProfileEditBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 37, includedLayouts, viewIdToIndex));
    }

    private ProfileEditBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 11 is the count of observed local fields, ids 0 to 10, matching the cases in
        // onFieldChange; each cast must agree with the view type stored at that slot.
        super(bindingComponent, root, 11
                , (EditText) bindings[20]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (EmailEditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[9]
                , (EmailEditText) bindings[13]
                , (EditText) bindings[5]
                , (Guideline) bindings[27]
                , (Guideline) bindings[26]
                , (Guideline) bindings[28]
                , (ImageView) bindings[24]
                , (ImageView) bindings[34]
                , (IncludeToolbarBinding) bindings[25]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[36]
                , (TextView) bindings[19]
                , (TextView) bindings[35]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[31]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[32]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[33]
                , (TextView) bindings[12]
                , (TextView) bindings[30]
        );
        // Clearing each view's tag removes the marker the layout used so mapBindings could locate
        // the view.
        this.addressEdit.setTag(null);
        this.birthdayDayEdit.setTag(null);
        this.birthdayMonthEdit.setTag(null);
        this.birthdayYearEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.recoveryMailEdit.setTag(null);
        this.surnameEdit.setTag(null);
        this.deleteAccountImage.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        this.setContainedBinding(this.toolbar);
        this.editImage.setTag(null);
        this.birthdayLayout.setTag(null);
        this.phoneCodeLayout.setTag(null);
        // rootLayout and contentLayout only have their tags cleared; no binding writes to them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // phoneCodeView later receives the phone code text and, on a full rebind, an end drawable.
        this.phoneCodeView = (AppCompatTextView) bindings[11];
        this.phoneCodeView.setTag(null);
        this.editInfoText.setTag(null);
        this.changePasswordText.setTag(null);
        this.deleteAccountText.setTag(null);
        this.editHintText.setTag(null);
        this.securityQuestionText.setTag(null);
        this.emailVerifyButton.setTag(null);
        this.emailErrorText.setTag(null);
        this.recoveryEmailVerifyButton.setTag(null);
        this.sysabexUserInfoText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickForwarder(this, 1);
        // The ids 1 and 2 select the branch in onItemClick: 1 updates the email, 2 the recovery
        // email.
        this.secondaryClickListener = new ClickForwarder(this, 2);
        // Runs last so the first pass sees every field assigned; it swaps the initial -1 for the
        // full-rebind bit and also invalidates the toolbar.
        this.invalidateAll();
    }

    /**
     * Field id 0 means the whole toolbar binding changed; bit 0x2 lies outside every mask in
     * executeBindings, so the only effect is the toolbar's own rebind at the end of that method.
     */
    private boolean onToolbarChanged(final IncludeToolbarBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    // Field ids other than 0 are the generated BR ids of the observed profile properties.
    private boolean onProfileChanged(final ProfileVo profile, final int fieldId) {
        // Field id 0 sets bit 0x1, which every mask in executeBindings includes, so a
        // whole-profile change recomputes all profile-derived values. Ids 170, 173, 394 and 252
        // set bits 0x1000 to 0x8000, feeding the editable block, the email error hint, the phone
        // code with its length limit and the security question text; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 170) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 173) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == 394) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 252) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 alone reruns the address fetch, its re-registration and bindText into addressEdit
     * through mask 0x10081.
     */
    private boolean onAddressChanged(final BindableString address, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes birthdayDayEdit through mask 0x10011.
     */
    private boolean onDayChanged(final BindableString day, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes phoneEdit through mask 0x10009; the phone length limit uses a different
     * mask.
     */
    private boolean onPhoneChanged(final BindableString phone, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes recoveryMailEdit through mask 0x10021.
     */
    private boolean onRecoveryEmailChanged(final BindableString recoveryEmail, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes birthdayMonthEdit through mask 0x10005.
     */
    private boolean onMonthChanged(final BindableString month, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes nameEdit through mask 0x10401.
     */
    private boolean onNameChanged(final BindableString name, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes birthdayYearEdit through mask 0x10041.
     */
    private boolean onYearChanged(final BindableString year, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes surnameEdit through mask 0x10101.
     */
    private boolean onSurnameChanged(final BindableString surname, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes emailEdit through mask 0x10201.
     */
    private boolean onEmailChanged(final BindableString email, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    // Bit 0x10000 requests a full rebind; the lower bits track the observed fields.
    @Override
    protected void executeBindings() {
        // Each mask below ORs one observed bit with 0x1 (profile replaced) and 0x10000 (full
        // rebind); values whose mask doesn't match keep placeholder defaults, and their views are
        // left untouched.
        long dirtyFlags;
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on a single profile reference.
        ProfileVo profile = this.profile;
        BindableString month;
        Boolean emailVerified;
        boolean notEditable;
        BindableString email;
        boolean recoveryEmailVerifyClickable;
        int recoveryEmailVerifyColor;
        BindableString day;
        int emailVerifyColor;
        String emailVerifyText;
        String emailErrorHint;
        int editImageVisibility;
        int editModeVisibility;
        boolean emailVerifyClickable;
        Drawable recoveryEmailVerifyIcon;
        String recoveryEmailVerifyText;
        Drawable emailVerifyIcon;
        boolean editable;
        String phoneCode;
        BindableString name;
        Drawable recoveryEmailVerifyBackground;
        BindableString year;
        int emailErrorVisibility;
        BindableString address;
        Spanned securityQuestionSpanned;
        Drawable emailVerifyBackground;
        BindableString surname;
        BindableString recoveryEmail;
        BindableString phone;
        int deleteAccountVisibility;
        // 0x1f7fd covers every low bit except 0x2 (toolbar) and 0x800 (presenter), so a change to
        // only those skips all profile work.
        if ((dirtyFlags & 0x1f7fdL) != 0L) {
            long errorHintDirty = dirtyFlags & 0x12001L;
            if (errorHintDirty != 0L) {
                if (profile != null) {
                    emailErrorHint = profile.getEmailErrorHint();
                } else {
                    emailErrorHint = null;
                }
                // An empty or null hint hides emailErrorText; with no profile the hint is null and
                // the view goes GONE.
                boolean errorHintEmpty = TextUtils.isEmpty(emailErrorHint);
                if (errorHintDirty != 0L) {
                    dirtyFlags |= errorHintEmpty ? 1073741824L : 536870912L;
                }
                emailErrorVisibility = errorHintEmpty ? View.GONE : View.VISIBLE;
            } else {
                emailErrorVisibility = 0;
                emailErrorHint = null;
            }
            if ((dirtyFlags & 0x10005L) != 0L) {
                if (profile != null) {
                    month = profile.getMonth();
                } else {
                    month = null;
                }
                // Re-registers local field 2 on the month object the profile now holds; passing
                // null when there is no profile drops the old observer.
                this.updateRegistration(2, month);
            } else {
                month = null;
            }
            if ((dirtyFlags & 0x10009L) != 0L) {
                if (profile != null) {
                    phone = profile.getPhone();
                } else {
                    phone = null;
                }
                this.updateRegistration(3, phone);
            } else {
                phone = null;
            }
            // The profile or full-rebind bit recomputes both verify buttons and the delete-account
            // row together, since all come from profile getters with no field id of their own.
            long profileDirty = dirtyFlags & 0x10001L;
            if (profileDirty != 0L) {
                boolean recoveryEmailVerified;
                boolean deleteAccountHidden;
                // Without a profile both addresses count as unverified and the delete-account row
                // stays visible.
                if (profile != null) {
                    recoveryEmailVerified = profile.isRecoveryEmailVerified();
                    deleteAccountHidden = profile.isDeleteAccountHidden();
                    emailVerified = profile.getEmailVerified();
                } else {
                    recoveryEmailVerified = false;
                    deleteAccountHidden = false;
                    emailVerified = null;
                }
                if (profileDirty != 0L) {
                    dirtyFlags |= recoveryEmailVerified ? 4488240824320L : 2244120412160L;
                }
                if ((dirtyFlags & 0x10001L) != 0L) {
                    dirtyFlags |= deleteAccountHidden ? 18014398509481984L : 9007199254740992L;
                }
                TextView recoveryVerifyView = this.recoveryEmailVerifyButton;
                recoveryEmailVerifyColor = recoveryEmailVerified
                        ? ViewDataBinding.getColorFromResource(recoveryVerifyView, 2131100026)
                        : ViewDataBinding.getColorFromResource(recoveryVerifyView, 2131100881);
                Resources resources = this.recoveryEmailVerifyButton.getResources();
                recoveryEmailVerifyText = recoveryEmailVerified
                        ? resources.getString(2131953997)
                        : resources.getString(2131954010);
                recoveryEmailVerifyBackground = recoveryEmailVerified
                        ? null
                        : AppCompatResources.getDrawable(this.recoveryEmailVerifyButton.getContext(), 2131231038);
                Context context = this.recoveryEmailVerifyButton.getContext();
                recoveryEmailVerifyIcon = recoveryEmailVerified
                        ? AppCompatResources.getDrawable(context, 2131231818)
                        : AppCompatResources.getDrawable(context, 2131231279);
                // A verified recovery address makes the button unclickable; setOnClick later
                // applies this flag together with secondaryClickListener.
                recoveryEmailVerifyClickable = !recoveryEmailVerified;
                deleteAccountVisibility = deleteAccountHidden ? View.GONE : View.VISIBLE;
                // safeUnbox turns a null getEmailVerified into false, so an unknown state renders
                // like unverified: the unverified string, icon, background and color, and a
                // clickable button.
                boolean emailVerifiedValue = ViewDataBinding.safeUnbox(emailVerified);
                if ((dirtyFlags & 0x10001L) != 0L) {
                    dirtyFlags |= emailVerifiedValue ? 71468524503040L : 35734262251520L;
                }
                emailVerifyText = emailVerifiedValue
                        ? this.emailVerifyButton.getResources().getString(2131953997)
                        : this.emailVerifyButton.getResources().getString(2131954010);
                boolean emailNotVerified = !emailVerifiedValue;
                emailVerifyIcon = emailVerifiedValue
                        ? AppCompatResources.getDrawable(this.emailVerifyButton.getContext(), 2131231818)
                        : AppCompatResources.getDrawable(this.emailVerifyButton.getContext(), 2131231279);
                if (emailVerifiedValue) {
                    emailVerifyBackground = null;
                } else {
                    emailVerifyBackground = AppCompatResources.getDrawable(this.emailVerifyButton.getContext(), 2131231038);
                }
                emailVerifyColor = ViewDataBinding.getColorFromResource(this.emailVerifyButton,
                        emailVerifiedValue ? 2131100026 : 2131100881);
                emailVerifyClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(emailNotVerified));
            } else {
                emailVerifyBackground = null;
                emailVerifyColor = 0;
                emailVerifyText = null;
                emailVerifyClickable = false;
                recoveryEmailVerifyIcon = null;
                recoveryEmailVerifyText = null;
                recoveryEmailVerifyBackground = null;
                emailVerifyIcon = null;
                recoveryEmailVerifyClickable = false;
                recoveryEmailVerifyColor = 0;
                deleteAccountVisibility = 0;
                emailVerified = null;
            }
            if ((dirtyFlags & 0x10011L) != 0L) {
                if (profile != null) {
                    day = profile.getDay();
                } else {
                    day = null;
                }
                this.updateRegistration(4, day);
            } else {
                day = null;
            }
            // Bit 0x1000 (profile field 170) joins the profile and full-rebind bits here; once
            // computed, editable and notEditable are always opposites.
            long editableDirty = dirtyFlags & 0x11001L;
            if (editableDirty != 0L) {
                if (profile != null) {
                    editable = profile.isEditable();
                } else {
                    editable = false;
                }
                if (editableDirty != 0L) {
                    dirtyFlags |= editable ? 17867064999936L : 8933532499968L;
                }
                notEditable = !editable;
                // Example: editable true hides editImage and shows editInfoText and editHintText;
                // false does the reverse.
                if (editable) {
                    editImageVisibility = View.GONE;
                } else {
                    editImageVisibility = View.VISIBLE;
                }
                if (editable) {
                    editModeVisibility = View.VISIBLE;
                } else {
                    editModeVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x11001L) != 0L) {
                    // These local bits are the ones tested below before calling isSysabexUser
                    // (editable) or hasRecoveryEmail and getEmailVerified (not editable), so only
                    // the getters for the current mode are called.
                    dirtyFlags |= !editable ? 281474980904960L : 140737490452480L;
                }
            } else {
                notEditable = false;
                editable = false;
                editImageVisibility = 0;
                editModeVisibility = 0;
            }
            if ((dirtyFlags & 0x10021L) != 0L) {
                if (profile != null) {
                    recoveryEmail = profile.getRecoveryEmail();
                } else {
                    recoveryEmail = null;
                }
                this.updateRegistration(5, recoveryEmail);
            } else {
                recoveryEmail = null;
            }
            if ((dirtyFlags & 0x10041L) != 0L) {
                if (profile != null) {
                    year = profile.getYear();
                } else {
                    year = null;
                }
                this.updateRegistration(6, year);
            } else {
                year = null;
            }
            if ((dirtyFlags & 0x10081L) != 0L) {
                if (profile != null) {
                    address = profile.getAddress();
                } else {
                    address = null;
                }
                this.updateRegistration(7, address);
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x10101L) != 0L) {
                if (profile != null) {
                    surname = profile.getSurname();
                } else {
                    surname = null;
                }
                this.updateRegistration(8, surname);
            } else {
                surname = null;
            }
            // The phone code is null both without a profile and when bits 0x4000, 0x1 and 0x10000
            // are all clear.
            if ((dirtyFlags & 0x14001L) != 0L && profile != null) {
                phoneCode = profile.getPhoneCode();
            } else {
                phoneCode = null;
            }
            if ((dirtyFlags & 0x18001L) != 0L) {
                // The profile builds the security question text from the root view's context and
                // its has-info flag; without a profile the view gets null.
                boolean hasSecurityQuestionInfo = profile != null ? profile.getHasSecurityQuestionInfo() : false;
                if (profile != null) {
                    securityQuestionSpanned = profile.getSecurityQuestionText(this.getRoot().getContext(),
                            hasSecurityQuestionInfo);
                } else {
                    securityQuestionSpanned = null;
                }
            } else {
                securityQuestionSpanned = null;
            }
            if ((dirtyFlags & 0x10201L) != 0L) {
                if (profile != null) {
                    email = profile.getEmail();
                } else {
                    email = null;
                }
                this.updateRegistration(9, email);
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x10401L) != 0L) {
                if (profile != null) {
                    name = profile.getName();
                } else {
                    name = null;
                }
                this.updateRegistration(10, name);
            } else {
                name = null;
            }
        } else {
            // Placeholders only: every apply block below uses a mask inside 0x1f7fd, so none of
            // them runs on this path.
            year = null;
            emailVerifyBackground = null;
            email = null;
            day = null;
            editImageVisibility = 0;
            address = null;
            editModeVisibility = 0;
            phoneCode = null;
            surname = null;
            month = null;
            phone = null;
            name = null;
            deleteAccountVisibility = 0;
            editable = false;
            recoveryEmail = null;
            emailErrorHint = null;
            emailErrorVisibility = 0;
            securityQuestionSpanned = null;
            emailVerified = null;
            recoveryEmailVerifyIcon = null;
            recoveryEmailVerifyText = null;
            recoveryEmailVerifyBackground = null;
            emailVerifyClickable = false;
            emailVerifyIcon = null;
            emailVerifyColor = 0;
            notEditable = false;
            emailVerifyText = null;
            recoveryEmailVerifyClickable = false;
            recoveryEmailVerifyColor = 0;
        }
        // Worked case: a phone code equal to LocaleUtils' getTurkishDialCode gives a max length of
        // 10; any other code, including null when there is no profile, gives 16.
        long phoneCodeDirty = dirtyFlags & 0x14001L;
        int phoneMaxLength;
        if (phoneCodeDirty != 0L) {
            // The default phone code allows shorter numbers
            boolean defaultPhoneCode = TextUtils.equals(phoneCode, LocaleUtils.INSTANCE.getTurkishDialCode());
            if (phoneCodeDirty != 0L) {
                dirtyFlags |= defaultPhoneCode ? 67108864L : 33554432L;
            }
            phoneMaxLength = defaultPhoneCode ? 10 : 16;
        } else {
            phoneMaxLength = 0;
        }
        boolean hasRecoveryEmail;
        // The bit tested here is set only when the profile is not editable, so hasRecoveryEmail is
        // called only in that mode.
        if ((dirtyFlags & 0x400000L) != 0L && profile != null) {
            hasRecoveryEmail = profile.hasRecoveryEmail();
        } else {
            hasRecoveryEmail = false;
        }
        boolean sysabexUser;
        // The bit tested here is set only when the profile is editable, so isSysabexUser is called
        // only then.
        if ((dirtyFlags & 0x100000L) != 0L && profile != null) {
            sysabexUser = profile.isSysabexUser();
        } else {
            sysabexUser = false;
        }
        boolean emailVerificationKnown;
        // True only when the profile reports a non-null verified flag, whether true or false; the
        // bit is set only in read-only mode.
        if ((dirtyFlags & 0x1000000000000L) != 0L
                && (profile != null ? profile.getEmailVerified() : emailVerified) != null) {
            emailVerificationKnown = true;
        } else {
            emailVerificationKnown = false;
        }
        long visibilityDirty = dirtyFlags & 0x11001L;
        int sysabexUserVisibility;
        int recoveryEmailVerifyVisibility;
        int emailVerifyVisibility;
        if (visibilityDirty != 0L) {
            // Combined with the mode, sysabexUserInfoText shows only when editable and
            // isSysabexUser, the recovery verify button only when read-only with a recovery email,
            // and the email verify button only when read-only with a known verified state.
            if (!editable) {
                sysabexUser = false;
            }
            if (!notEditable) {
                hasRecoveryEmail = false;
            }
            if (!notEditable) {
                emailVerificationKnown = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= sysabexUser ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x11001L) != 0L) {
                dirtyFlags |= hasRecoveryEmail ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x11001L) != 0L) {
                dirtyFlags |= emailVerificationKnown ? 16777216L : 8388608L;
            }
            sysabexUserVisibility = sysabexUser ? View.VISIBLE : View.GONE;
            recoveryEmailVerifyVisibility = hasRecoveryEmail ? View.VISIBLE : View.GONE;
            emailVerifyVisibility = emailVerificationKnown ? View.VISIBLE : View.GONE;
        } else {
            recoveryEmailVerifyVisibility = 0;
            sysabexUserVisibility = 0;
            emailVerifyVisibility = 0;
        }
        // Enables and focuses every input and the phone-code and birthday layouts together, so
        // editing is all or nothing. The birthday edits get no setFocusableInTouchMode, and
        // birthdayLayout gets setClickable instead of setEnabled.
        if ((dirtyFlags & 0x11001L) != 0L) {
            this.addressEdit.setEnabled(editable);
            this.addressEdit.setFocusable(editable);
            this.addressEdit.setFocusableInTouchMode(editable);
            this.birthdayDayEdit.setEnabled(editable);
            this.birthdayDayEdit.setFocusable(editable);
            this.birthdayMonthEdit.setEnabled(editable);
            this.birthdayMonthEdit.setFocusable(editable);
            this.birthdayYearEdit.setEnabled(editable);
            this.birthdayYearEdit.setFocusable(editable);
            this.emailEdit.setEnabled(editable);
            this.emailEdit.setFocusable(editable);
            this.emailEdit.setFocusableInTouchMode(editable);
            this.nameEdit.setEnabled(editable);
            this.nameEdit.setFocusable(editable);
            this.nameEdit.setFocusableInTouchMode(editable);
            this.phoneEdit.setEnabled(editable);
            this.phoneEdit.setFocusable(editable);
            this.phoneEdit.setFocusableInTouchMode(editable);
            this.recoveryMailEdit.setEnabled(editable);
            this.recoveryMailEdit.setFocusable(editable);
            this.recoveryMailEdit.setFocusableInTouchMode(editable);
            this.surnameEdit.setEnabled(editable);
            this.surnameEdit.setFocusable(editable);
            this.surnameEdit.setFocusableInTouchMode(editable);
            this.editImage.setVisibility(editImageVisibility);
            this.birthdayLayout.setClickable(editable);
            this.birthdayLayout.setFocusableInTouchMode(editable);
            this.phoneCodeLayout.setEnabled(editable);
            this.phoneCodeLayout.setFocusable(editable);
            this.phoneCodeLayout.setFocusableInTouchMode(editable);
            this.editInfoText.setVisibility(editModeVisibility);
            this.editHintText.setVisibility(editModeVisibility);
            this.emailVerifyButton.setVisibility(emailVerifyVisibility);
            this.recoveryEmailVerifyButton.setVisibility(recoveryEmailVerifyVisibility);
            this.sysabexUserInfoText.setVisibility(sysabexUserVisibility);
        }
        // bindText runs only for fields whose own bit, the profile bit or the full-rebind bit is
        // set, so typing in one field doesn't rewrite the others.
        if ((dirtyFlags & 0x10081L) != 0L) {
            BindingAdapters.bindText(this.addressEdit, address);
        }
        if ((dirtyFlags & 0x10011L) != 0L) {
            BindingAdapters.bindText(this.birthdayDayEdit, day);
        }
        // Setup that no observed value affects, so it runs only after invalidateAll: input ranges
        // for the birthday fields, the toolbar title, the phone-code drawable, link handling for
        // three texts and underlines for three more.
        if ((dirtyFlags & 0x10000L) != 0L) {
            BindingAdapters.setInputRange(this.birthdayDayEdit, 0, 31, 2);
            BindingAdapters.setInputRange(this.birthdayMonthEdit, 0, 12, 2);
            // The year limit is read from ProfileVo.Companion at bind time.
            BindingAdapters.setInputRange(this.birthdayYearEdit, 0, ProfileVo.Companion.getBirthdayMaxYearValue(), 4);
            this.toolbar.setTitle(this.getRoot().getResources().getString(2131954807));
            AppCompatTextView phoneCodeTextView = this.phoneCodeView;
            TextViewBindingAdapter.setDrawableEnd(phoneCodeTextView,
                    AppCompatResources.getDrawable(phoneCodeTextView.getContext(), 2131231692));
            BindingAdapters.setMovementMethod(this.editInfoText, LinkMovementMethod.getInstance());
            BindingAdapters.setUnderlined(this.changePasswordText, true);
            BindingAdapters.setUnderlined(this.deleteAccountText, true);
            BindingAdapters.setUnderlined(this.securityQuestionText, true);
            BindingAdapters.setMovementMethod(this.emailErrorText, LinkMovementMethod.getInstance());
            BindingAdapters.setMovementMethod(this.sysabexUserInfoText, LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x10005L) != 0L) {
            BindingAdapters.bindText(this.birthdayMonthEdit, month);
        }
        if ((dirtyFlags & 0x10041L) != 0L) {
            BindingAdapters.bindText(this.birthdayYearEdit, year);
        }
        if ((dirtyFlags & 0x10201L) != 0L) {
            BindingAdapters.bindText(this.emailEdit, email);
        }
        if ((dirtyFlags & 0x10401L) != 0L) {
            BindingAdapters.bindText(this.nameEdit, name);
        }
        // The max length and the phone-code text share mask 0x14001, so they change together when
        // the code changes.
        if ((dirtyFlags & 0x14001L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.phoneEdit, phoneMaxLength);
            TextViewBindingAdapter.setText(this.phoneCodeView, phoneCode);
        }
        if ((dirtyFlags & 0x10009L) != 0L) {
            BindingAdapters.bindText(this.phoneEdit, phone);
        }
        if ((dirtyFlags & 0x10021L) != 0L) {
            BindingAdapters.bindText(this.recoveryMailEdit, recoveryEmail);
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            BindingAdapters.bindText(this.surnameEdit, surname);
        }
        // setOnClick attaches the listener and applies the clickable flag, so the button of a
        // verified address ignores taps even though its listener stays attached.
        if ((dirtyFlags & 0x10001L) != 0L) {
            this.deleteAccountImage.setVisibility(deleteAccountVisibility);
            this.deleteAccountText.setVisibility(deleteAccountVisibility);
            ViewBindingAdapter.setBackground(this.emailVerifyButton, emailVerifyBackground);
            TextViewBindingAdapter.setText(this.emailVerifyButton, emailVerifyText);
            this.emailVerifyButton.setTextColor(emailVerifyColor);
            ImageBindingAdapters.setCompoundDrawable(this.emailVerifyButton, emailVerifyIcon);
            ViewBindingAdapter.setOnClick(this.emailVerifyButton, this.primaryClickListener, emailVerifyClickable);
            ViewBindingAdapter.setBackground(this.recoveryEmailVerifyButton, recoveryEmailVerifyBackground);
            TextViewBindingAdapter.setText(this.recoveryEmailVerifyButton, recoveryEmailVerifyText);
            this.recoveryEmailVerifyButton.setTextColor(recoveryEmailVerifyColor);
            ImageBindingAdapters.setCompoundDrawable(this.recoveryEmailVerifyButton, recoveryEmailVerifyIcon);
            ViewBindingAdapter.setOnClick(this.recoveryEmailVerifyButton, this.secondaryClickListener,
                    recoveryEmailVerifyClickable);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.securityQuestionText, securityQuestionSpanned);
        }
        // The hint and its visibility come from mask 0x12001, which includes bit 0x2000 for
        // profile field 173.
        if ((dirtyFlags & 0x12001L) != 0L) {
            this.emailErrorText.setVisibility(emailErrorVisibility);
            TextViewBindingAdapter.setText(this.emailErrorText, emailErrorHint);
        }
        // Always runs, so the toolbar binds its own pending changes even when this pass had only
        // bit 0x2.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Resets rather than ORs: every observed bit is replaced by 0x10000, which every mask
     * includes, so the next pass recomputes everything and repeats the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10000L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work for any set bit here or in the included toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the profile (see setProfile), 2
     * to 10 the BindableStrings registered in executeBindings, and 1 is handled as the toolbar. A
     * true result tells the framework to schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileChanged((ProfileVo) object, fieldId);
            case 1 :
                return onToolbarChanged((IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onMonthChanged((BindableString) object, fieldId);
            case 3 :
                return onPhoneChanged((BindableString) object, fieldId);
            case 4 :
                return onDayChanged((BindableString) object, fieldId);
            case 5 :
                return onRecoveryEmailChanged((BindableString) object, fieldId);
            case 6 :
                return onYearChanged((BindableString) object, fieldId);
            case 7 :
                return onAddressChanged((BindableString) object, fieldId);
            case 8 :
                return onSurnameChanged((BindableString) object, fieldId);
            case 9 :
                return onEmailChanged((BindableString) object, fieldId);
            case 10 :
                return onNameChanged((BindableString) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the owner on so the included toolbar binding observes with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes generic variable ids to the typed setters, 430 to the profile and 421 to the
     * presenter; a non-null object of the wrong type throws ClassCastException, and any other id
     * returns false with nothing stored.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (430 == variableId) {
            setProfile((ProfileVo) variable);
        }
        else if (421 == variableId) {
            setEditModel((ProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new profile as local field 0 before storing it, so field changes from the new
     * object reach onProfileChanged and the old object's stop. Bit 0x1 makes the next pass
     * recompute every profile-derived value.
     */
    @Override
    public void setProfile(@Nullable final ProfileVo Profile) {
        this.updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x800; the presenter is read only in onItemClick when a
     * verify button is tapped.
     */
    @Override
    public void setEditModel(@Nullable final ProfilePresenter EditModel) {
        this.editModel = EditModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    /**
     * Reads profile and presenter at tap time; with no presenter the tap does nothing, and a null
     * profile is passed on as is.
     */
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch(sourceId) {
            case 1: {
                final ProfileVo profile = this.profile;
                final ProfilePresenter editModel = this.editModel;
                if (editModel != null) {
                    editModel.updateEmailIfNeeded(profile);
                }
                break;
            }
            case 2: {
                final ProfileVo profile = this.profile;
                final ProfilePresenter editModel = this.editModel;
                if (editModel != null) {
                    editModel.updateRecoveryEmail(profile);
                }
                break;
            }
            default:
        }
    }
}
