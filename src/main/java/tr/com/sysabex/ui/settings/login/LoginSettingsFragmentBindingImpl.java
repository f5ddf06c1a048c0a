/*
 * Binds a LoginSettingsVo to the login settings screen. The two sysabex sections show only for a
 * sysabex user, the three switches mirror the model's flags, and a one-time setup pass sets the
 * toolbar title and label fonts. Setting the model, or a change notification from the model or the
 * toolbar, ORs bits into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then swaps the flags to zero, reads only the model values whose bits are set, and updates only
 * the matching views before running the toolbar's bindings.
 */
package tr.com.sysabex.ui.settings.login;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.LoginSettingsVo;
import tr.com.sysabex.util.android.databinding.BindingConverters;

/**
 * Dirty bits: 0x1 toolbar, 0x2 the whole model, 0x4 sysabexUser, 0x8 passcode, 0x10 auto login,
 * 0x20 two factor, 0x40 initial setup.
 */
public class LoginSettingsFragmentBindingImpl extends LoginSettingsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots in total; the include inside slot 0 (the root) places the toolbar
        // binding at slot 9, which the constructor passes up as includeToolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {9},
            new int[] {R.layout.include_toolbar_with_home_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout sysabexFirstSection;
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.LinearLayout sysabexSecondSection;
    @NonNull
    private final android.widget.TextView secondLabel;
    @NonNull
    private final android.widget.TextView thirdLabel;

    public LoginSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot per view: 0 is the root, 1 and 4 are the sections, 3, 6 and 8 are the labels,
        // 2, 5 and 7 are the switches, and 9 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots that onFieldChange switches
        // on: 0 for the toolbar and 1 for the model.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        // Registers the toolbar binding as contained in this one, so rebind requests from it are
        // routed through this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sysabexFirstSection = (android.widget.LinearLayout) bindings[1];
        this.sysabexFirstSection.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[3];
        this.firstLabel.setTag(null);
        this.sysabexSecondSection = (android.widget.LinearLayout) bindings[4];
        this.sysabexSecondSection.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[6];
        this.secondLabel.setTag(null);
        this.thirdLabel = (android.widget.TextView) bindings[8];
        this.thirdLabel.setTag(null);
        this.swAutoLogin.setTag(null);
        this.swSysabexPasscode.setTag(null);
        this.swTwoFactor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the setup bit
                // 0x40. Every model mask includes 0x40, so the next pass rereads all model values
                // and also reapplies the title and fonts.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated separately, because its own state is not covered by these
        // bits.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setLoginSettingsVo also passes to notifyPropertyChanged is accepted;
        // any other id returns false and changes nothing.
        if (226 == variableId) {
            setLoginSettingsVo((LoginSettingsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginSettingsVo(@Nullable LoginSettingsVo LoginSettingsVo) {
        // Registering under local field 1 routes the model's later change notifications to
        // onFieldChange case 1. Null is allowed: on the next pass every model-driven value stays
        // false, which hides both sections and unchecks all switches.
        updateRegistration(1, LoginSettingsVo);
        this.mLoginSettingsVo = LoginSettingsVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeLoginSettingsVo((LoginSettingsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Field id 0 means all properties changed, and only then is the toolbar bit 0x1 set.
        // executeBindings never tests that bit itself, but it keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginSettingsVo(LoginSettingsVo LoginSettingsVo, int fieldId) {
        // Each recognised property sets only its own bit. For example, an auto login change sets
        // 0x10, so the next pass touches only swAutoLogin. An unknown id returns false and marks
        // nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 431) {
            // sysabex user
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 429) {
            // sysabex passcode
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // auto login
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 432) {
            // two factor auth
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Flags are copied and cleared inside the lock, so bits set while the views are being
            // updated survive for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isSysabexUser = false;
        boolean isTwoFactorAuthEnabled = false;
        boolean isAutoLoginEnabled = false;
        boolean isSysabexPasscodeEnabled = false;
        tr.com.sysabex.data.ui.LoginSettingsVo loginSettingsVo = mLoginSettingsVo;

        // 0x7e covers bits 0x2 through 0x40, which are all the bits that read the model; it
        // excludes only the toolbar bit 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {


                // Mask 0x46 is model, sysabexUser and setup; a null model leaves the value false.
                if ((dirtyFlags & 0x46L) != 0 && loginSettingsVo != null) {
                    // read loginSettingsVo.isSysabexUser
                    isSysabexUser = loginSettingsVo.isSysabexUser();
                }
                // 0x62 combines model, two factor and setup. For example, flags of 0x20 alone read
                // only this value; the other three locals stay false, and their views are skipped
                // because their masks do not match.
                if ((dirtyFlags & 0x62L) != 0 && loginSettingsVo != null) {
                    // read loginSettingsVo.isTwoFactorAuthEnabled
                    isTwoFactorAuthEnabled = loginSettingsVo.isTwoFactorAuthEnabled();
                }
                if ((dirtyFlags & 0x52L) != 0 && loginSettingsVo != null) {
                    // read loginSettingsVo.isAutoLoginEnabled
                    isAutoLoginEnabled = loginSettingsVo.isAutoLoginEnabled();
                }
                if ((dirtyFlags & 0x4aL) != 0 && loginSettingsVo != null) {
                    // read loginSettingsVo.isSysabexPasscodeEnabled
                    isSysabexPasscodeEnabled = loginSettingsVo.isSysabexPasscodeEnabled();
                }
        }
        // Only the setup bit applies here, because the title string and fonts do not depend on the
        // model; they are set on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.login_settings));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.firstLabel, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.secondLabel, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.thirdLabel, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.swAutoLogin, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.swSysabexPasscode, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.swTwoFactor, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.sysabexFirstSection.setVisibility(BindingConverters.convertBooleanToVisibility(isSysabexUser));
            this.sysabexSecondSection.setVisibility(BindingConverters.convertBooleanToVisibility(isSysabexUser));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAutoLogin, isAutoLoginEnabled);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSysabexPasscode, isSysabexPasscodeEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swTwoFactor, isTwoFactorAuthEnabled);
        }
        // This runs on every pass regardless of the flags, executing any pending toolbar bindings
        // after this binding's own views.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
