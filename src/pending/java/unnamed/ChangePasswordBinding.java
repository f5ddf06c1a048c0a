/*
 * Binds the change-password screen's data to its views: a toolbar include, three password
 * includes, a captcha include and a registration button. Setters and observed-object callbacks OR
 * bits into mDirtyFlags under the object's lock and then request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, updates only the views whose masks match, and then runs
 * each included binding. A tap on the button goes through ClickForwarder to onItemClick, which
 * hands the current Vo to the presenter, and the invalidateAll call at the end of construction
 * forces a full first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.ChangePasswordVo;
import tr.com.sysabex.data.ui.PasswordVo;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;

public class ChangePasswordBinding extends ChangePasswordBindingBase implements ClickForwarder.Listener {

    /**
     * Records which included layouts sit under which parent views: the view at index 1 holds the
     * include at index 4, and the view at index 3 holds the includes at indexes 5 to 8. The
     * capacity 9 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are looked up by id when the views are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Created once in the constructor with callback id 1 and reused on every bind pass, so the
     * button always gets the same listener instance.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"include_toolbar_with_back_and_plus"},
                new int[] {4},
                new int[] {2131558825});
        sIncludes.setIncludes(3,
                new String[] {"include_common_password", "include_common_password", "include_common_password", "include_captcha"},
                new int[] {5, 6, 7, 8},
                new int[] {2131558748, 2131558748, 2131558748, 2131558739});
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills this array with nine slots, and each index is cast to the type it was
     * mapped as: 8 is the captcha, 4 the toolbar, 5 to 7 the password includes, 2 the button text
     * view, and 0, 1 and 3 the layouts.
     */
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
              , (CaptchaBinding) bindings[8]
              , (IncludeToolbarBinding) bindings[4]
              , (CommonPasswordBinding) bindings[6]
              , (CommonPasswordBinding) bindings[5]
              , (CommonPasswordBinding) bindings[7]
              , (TextView) bindings[2]
              );
        // Registering each include as contained sends its rebind requests through this binding.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.toolbarBinding);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tags used during view mapping once lookup is done.
        this.mboundView1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        setContainedBinding(this.newPasswordBinding);
        setContainedBinding(this.oldPasswordBinding);
        setContainedBinding(this.reEnterPasswordBinding);
        this.registrationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickForwarder(this, 1);
        // Sets 0x800, which every mask in executeBindings includes, so the first pass updates
        // every view and include.
        invalidateAll();
    }

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that a setter sets while this
        // pass runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final float registrationButtonAlphaAndroidAttrAlphaRegistrationButtonEnabledFinal;
        ChangePasswordVo vo = mVo;
        boolean voChangeEnabled2 = false;
        int voIsSocialVIEGONEViEWVISIBLE = 0;
        PasswordVo newPasswordVoComSysabexDataUiPasswordVo = null;
        java.lang.String toolbarTitleAndroidXMLResourcesStringProfileChangePassword = null;
        PasswordVo oldPasswordVoComSysabexDataUiPasswordVo = null;
        boolean voIsSocial = false;
        PasswordVo reEnterPasswordVoComSysabexDataUiPasswordVo = null;

        // 0xc35 is the union of the Vo-derived masks below (0xc01, 0x801, 0x805, 0x811, 0x821). If
        // none of those bits is set, no Vo property is read.
        if ((dirtyFlags & 0xc35L) != 0) {


            // 0xc01 covers a new Vo (0x1), its changeEnabled2 property (0x400) or a full
            // invalidate (0x800). A null Vo leaves voChangeEnabled2 false, so the alpha becomes
            // 0.7f.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (vo != null) {
                        // read Vo.changeEnabled2
                        voChangeEnabled2 = vo.isChangeEnabled2();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(voChangeEnabled2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read Vo.changeEnabled2 ? 1.0f : 0.7f
                    registrationButtonAlphaAndroidAttrAlphaRegistrationButtonEnabledFinal = ((voChangeEnabled2) ? (1.0f) : 0.7f);
            }
            else {
                    // This zero is never applied, because setAlpha runs only under the same 0xc01
                    // mask.
                    registrationButtonAlphaAndroidAttrAlphaRegistrationButtonEnabledFinal = 0.0f;
            }

            // A null Vo leaves voIsSocial false, so the old-password include stays VISIBLE; a Vo
            // whose socialRule is true hides it with GONE.
            if ((dirtyFlags & 0x801L) != 0) {
                    if (vo != null) {
                        // read Vo.socialRule
                        voIsSocial = vo.isSocialRule();
                    }
                if((dirtyFlags & 0x801L) != 0) {
                    if(voIsSocial) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read Vo.socialRule ? View.GONE : View.VISIBLE
                    voIsSocialVIEGONEViEWVISIBLE = ((voIsSocial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x805L) != 0) {

                    if (vo != null) {
                        // read Vo.oldPasswordVo
                        oldPasswordVoComSysabexDataUiPasswordVo = vo.getOldPasswordVo();
                    }
                    // Registering under slot 2 makes changes to this PasswordVo arrive as
                    // onFieldChange case 2, which sets 0x4 and so re-enters this branch. With a
                    // null Vo, null is registered in place of the previous object.
                    updateRegistration(2, oldPasswordVoComSysabexDataUiPasswordVo);
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (vo != null) {
                        // read Vo.newPasswordVo
                        newPasswordVoComSysabexDataUiPasswordVo = vo.getNewPasswordVo();
                    }
                    // Same pattern with slot 4 and flag 0x10.
                    updateRegistration(4, newPasswordVoComSysabexDataUiPasswordVo);
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (vo != null) {
                        // read Vo.reEnterPasswordVo
                        reEnterPasswordVoComSysabexDataUiPasswordVo = vo.getReEnterPasswordVo();
                    }
                    // Same pattern with slot 5 and flag 0x20.
                    updateRegistration(5, reEnterPasswordVoComSysabexDataUiPasswordVo);
            }
        }
        else {
                registrationButtonAlphaAndroidAttrAlphaRegistrationButtonEnabledFinal = 0.0f;
        }
        // The toolbar title is read only on a full invalidate, because no other flag path here
        // changes it.
        if ((dirtyFlags & 0x800L) != 0) {


                // toolbar title string resource
                toolbarTitleAndroidXMLResourcesStringProfileChangePassword = getRoot().getResources().getString(2131953729);
        }
        // These fixed settings run only on a full invalidate. Later Vo changes leave the button
        // enabled whatever changeEnabled2 is; that property only dims the button through alpha.
        if ((dirtyFlags & 0x800L) != 0) {

            this.contentBinding.setGoogleRule(true);
            this.toolbarBinding.setTitle(toolbarTitleAndroidXMLResourcesStringProfileChangePassword);
            this.registrationButton.setEnabled(true);
            this.registrationButton.setOnClickListener(mCallback2);
        }
        // Runs for a new Vo or a full invalidate. contentBinding receives the whole Vo rather than
        // one of its PasswordVo parts.
        if ((dirtyFlags & 0x801L) != 0) {

            this.contentBinding.setVo(vo);
            this.oldPasswordBinding.getRoot().setVisibility(voIsSocialVIEGONEViEWVISIBLE);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.newPasswordBinding.setPasswordVo(newPasswordVoComSysabexDataUiPasswordVo);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.oldPasswordBinding.setPasswordVo(oldPasswordVoComSysabexDataUiPasswordVo);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.reEnterPasswordBinding.setPasswordVo(reEnterPasswordVoComSysabexDataUiPasswordVo);
        }
        // For example, changeEnabled2 false gives 0.7f, so the button stays tappable but is drawn
        // dimmed.
        if ((dirtyFlags & 0xc01L) != 0) {
            // setAlpha needs API 11

            if(getBuildSdkInt() >= 11) {
                    this.registrationButton.setAlpha(registrationButtonAlphaAndroidAttrAlphaRegistrationButtonEnabledFinal);
            }
        }
        // The includes run after this binding's own updates, so the title, Vo and PasswordVo
        // values handed to them above take effect in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(oldPasswordBinding);
        executeBindingsOn(newPasswordBinding);
        executeBindingsOn(reEnterPasswordBinding);
        executeBindingsOn(contentBinding);
    }

    /**
     * The callback id is ignored because only one callback (id 1) exists. A null presenter turns
     * the tap into a no-op, while a null Vo is still passed to changePassword.
     */
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // Vo
        ChangePasswordVo vo = mVo;
        // presenter
        ChangePasswordPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.changePassword(vo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then each include in turn, and returns
        // at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (oldPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (newPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (reEnterPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which drops any finer bits; 0x800 on
                // its own already selects every branch of executeBindings.
                mDirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        oldPasswordBinding.invalidateAll();
        newPasswordBinding.invalidateAll();
        reEnterPasswordBinding.invalidateAll();
        contentBinding.invalidateAll();
        // Each include is invalidated first, so the rebind scheduled here refreshes them as well
        // through executeBindingsOn.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 2, 4 and 5 set bits that
        // masks in executeBindings test. The include slots 1, 3, 6, 7 and 8 only set bits (0x2,
        // 0x8, 0x40, 0x80, 0x100) that no mask there reads.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((ChangePasswordVo) object, fieldId);
            case 1 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeOldPasswordVo((PasswordVo) object, fieldId);
            case 3 :
                return onChangeOldPassword((CommonPasswordBinding) object, fieldId);
            case 4 :
                return onChangeNewPasswordVo((PasswordVo) object, fieldId);
            case 5 :
                return onChangeReEnterPasswordVo((PasswordVo) object, fieldId);
            case 6 :
                return onChangeCaptcha((CaptchaBinding) object, fieldId);
            case 7 :
                return onChangeNewPassword((CommonPasswordBinding) object, fieldId);
            case 8 :
                return onChangeReEnterPassword((CommonPasswordBinding) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeVo(ChangePasswordVo Vo, int fieldId) {
        // Field id 0 sets 0x1, which is in every Vo-derived mask, so all Vo-dependent views are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // Field id 85 sets only 0x400, which among the inner masks only 0xc01 contains. For
            // example, dirtyFlags 0x400 with changeEnabled2 true recomputes just the button alpha,
            // to 1.0f, and leaves the visibility and PasswordVo branches untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // This bit triggers no view update on its own; executeBindingsOn(toolbarBinding) runs on
        // every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldPasswordVo(PasswordVo OldPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldPassword(CommonPasswordBinding OldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPasswordVo(PasswordVo NewPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReEnterPasswordVo(PasswordVo ReEnterPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(CaptchaBinding Captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPassword(CommonPasswordBinding NewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReEnterPassword(CommonPasswordBinding ReEnterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every include, so their observations follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.oldPasswordBinding.setLifecycleOwner(lifecycleOwner);
        this.newPasswordBinding.setLifecycleOwner(lifecycleOwner);
        this.reEnterPasswordBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids: 87 is the Vo, 421 the presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller that this binding does not hold that
        // variable.
        boolean variableSet = true;
        if (87 == variableId) {
            setVo((ChangePasswordVo) variable);
        }
        else if (421 == variableId) {
            setPresenter((ChangePasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable ChangePasswordVo Vo) {
        // Registers the new Vo under slot 0 before storing it, so its property notifications
        // arrive as onFieldChange case 0 and replace the previous Vo's registration.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ChangePasswordPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x200 appears in none of the masks in executeBindings, so a new presenter changes no
            // view; onItemClick reads mPresenter at the moment of the tap.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vo
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): OldPassword.Vo
        flag 3 (0x8L): OldPassword
        flag 4 (0x10L): NewPassword.Vo
        flag 5 (0x20L): ReEnterPassword.Vo
        flag 6 (0x40L): Captcha
        flag 7 (0x80L): NewPassword
        flag 8 (0x100L): ReEnterPassword
        flag 9 (0x200L): presenter
        flag 10 (0x400L): Vo.changeEnabled2
        flag 11 (0x800L): null
        flag 12 (0x1000L): Vo.socialRule ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): Vo.socialRule ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): Vo.changeEnabled2 ? 1.0f : 0.7f
        flag 15 (0x8000L): Vo.changeEnabled2 ? 1.0f : 0.7f
    flag mapping end*/
}
