/*
 * Binds a settings section of four included title-and-icon rows plus a title, section title and
 * section icon to one SettingInfoVo. A long of dirty bits records what changed: each observed
 * source sets its own bit and invalidateAll sets 0x20. executeBindings takes and clears the bits
 * under the lock and recomputes the four verification icons when the info bit or 0x20 is set. It
 * applies fixed titles, secondary icons and expanded and selected states only on 0x20, then runs
 * each row's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media.R;

import tr.com.sysabex.data.ui.SettingInfoVo;

public class SettingsAccountSecurity extends SettingsAccountSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: index 0 is the outer layout, 1 the inner one, 2 to 5 the included
        // rows and 6 to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The four includes sit inside the view at index 1 and land in slots 2 to 5 in the order
        // given; all four use the same layout resource.
        sIncludes.setIncludes(1,
            new String[]{"include_settings_account_security_item", "include_settings_account_security_item", "include_settings_account_security_item", "include_settings_account_security_item"},
            new int[]{2, 3, 4, 5},
            new int[]{2131558798, 2131558798,
                    2131558798, 2131558798});
        // mapBindings puts the views with these ids into slots 6, 7 and 8, which the constructor
        // passes on as title, section title and section icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.section_title, 7);
        sViewsWithIds.put(R.id.section_icon, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SettingsAccountSecurity(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsAccountSecurity(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange;
        // bindings[8] is passed as the image view and bindings[6] and [7] as the text views.
        super(bindingComponent, root, 5
            , (TitleIconBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (TitleIconBinding) bindings[3]
            , (TitleIconBinding) bindings[4]
            , (TitleIconBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each included row is registered as a contained binding of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.emailItem);
        setContainedBinding(this.phoneItem);
        setContainedBinding(this.recoveryEmailItem);
        setContainedBinding(this.securityQuestionItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // The flags start at -1 with all bits set; invalidateAll replaces that with 0x20 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other bits, but 0x20 alone passes both masks
                // tested in executeBindings, so every block still runs.
                mDirtyFlags = 0x20L;
        }
        emailItem.invalidateAll();
        phoneItem.invalidateAll();
        recoveryEmailItem.invalidateAll();
        securityQuestionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's flags and is released before the rows are asked
            // in turn; the first pending row ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (recoveryEmailItem.hasPendingBindings()) {
            return true;
        }
        if (securityQuestionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailItem.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
        recoveryEmailItem.setLifecycleOwner(lifecycleOwner);
        securityQuestionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 479 is the binding variable id of settingInfo
        if (479 == variableId) {
            // Any other id returns false below, telling the caller this binding has no such
            // variable; a value of the wrong type throws ClassCastException here.
            setSettingInfo((SettingInfoVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingInfo(@Nullable SettingInfoVo SettingInfo) {
        // Local field id 2 matches case 2 of onFieldChange, so later change notifications from
        // this object reach onSettingInfoChanged.
        updateRegistration(2, SettingInfo);
        mSettingInfo = SettingInfo;
        synchronized(this) {
                // Bit 0x4 lies inside the 0x24 mask, so the next pass recomputes the four icons
                // but leaves the fixed titles and states alone.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observed object to its known type and sets that source's bit;
        // unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((TitleIconBinding) object, fieldId);
            case 1 :
                return onSecurityQuestionChanged((TitleIconBinding) object, fieldId);
            case 2 :
                return onSettingInfoChanged((SettingInfoVo) object, fieldId);
            case 3 :
                return onPhoneChanged((TitleIconBinding) object, fieldId);
            case 4 :
                return onRecoveryEmailChanged((TitleIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmailChanged(TitleIconBinding EmailItem, int fieldId) {
        // Only field id 0 marks the source dirty; any other id returns false with the flags
        // unchanged. The other four handlers follow this shape with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecurityQuestionChanged(TitleIconBinding SecurityQuestionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingInfoChanged(SettingInfoVo SettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(TitleIconBinding PhoneItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecoveryEmailChanged(TitleIconBinding RecoveryEmailItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Reading and zeroing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable settingInfoGetAccountSecurityVerificationIconGetRootGetContextEmailAddrDrawableEmailItemJavaLangObjectNull = null;
        // Reading the field once into a local keeps all four icon lookups on the same object, even
        // if the field is replaced during the pass.
        tr.com.sysabex.data.ui.SettingInfoVo settingInfoVo = mSettingInfo;
        android.graphics.drawable.Drawable settingInfoGetAccountSecurityVerificationIconGetRootGetContextSecurityQuestiDrawableSecurityQuestionItemJavaLangObjectNull = null;
        android.graphics.drawable.Drawable settingInfoGetAccountSecurityVerificationIconGetRootGetContextRecoveryEmailDrawableRecoveryEmailItemJavaLangObjectNull = null;
        android.graphics.drawable.Drawable settingInfoGetAccountSecurityVerificationIconGetRootGetContextPhoneNumbDrawablePhoneItemJavaLangObjectNull = null;

        // 0x24 covers the info bit and the invalidate bit. After only setSettingInfo the flags are
        // 0x4: 0x4 & 0x24 is nonzero, so icons refresh, but 0x4 & 0x20 is zero, so the fixed block
        // is skipped.
        if ((dirtyFlags & 0x24L) != 0) {



                // With no info object the four locals stay null, and the later block then sets
                // each row's icon to null.
                if (settingInfoVo != null) {
                    // read settingInfo.getAccountSecurityVerificationIcon(getRoot().getContext(),SecurityVerificationType.EMAIL_ADDRESS)
                    settingInfoGetAccountSecurityVerificationIconGetRootGetContextEmailAddrDrawableEmailItemJavaLangObjectNull = settingInfoVo.getAccountSecurityVerificationIcon(getRoot().getContext(), SecurityVerificationType.EMAIL_ADDRESS);
                    // read settingInfo.getAccountSecurityVerificationIcon(getRoot().getContext(),SecurityVerificationType.SECURITY_QUESTION)
                    settingInfoGetAccountSecurityVerificationIconGetRootGetContextSecurityQuestiDrawableSecurityQuestionItemJavaLangObjectNull = settingInfoVo.getAccountSecurityVerificationIcon(getRoot().getContext(), SecurityVerificationType.SECURITY_QUESTION);
                    // read settingInfo.getAccountSecurityVerificationIcon(getRoot().getContext(),SecurityVerificationType.RECOVERY_EMAIL)
                    settingInfoGetAccountSecurityVerificationIconGetRootGetContextRecoveryEmailDrawableRecoveryEmailItemJavaLangObjectNull = settingInfoVo.getAccountSecurityVerificationIcon(getRoot().getContext(), SecurityVerificationType.RECOVERY_EMAIL);
                    // read settingInfo.getAccountSecurityVerificationIcon(getRoot().getContext(),SecurityVerificationType.PHONE_NUMBER)
                    settingInfoGetAccountSecurityVerificationIconGetRootGetContextPhoneNumbDrawablePhoneItemJavaLangObjectNull = settingInfoVo.getAccountSecurityVerificationIcon(getRoot().getContext(), SecurityVerificationType.PHONE_NUMBER);
                }
        }
        // Runs only when invalidateAll set 0x20, as on the first pass after construction; nothing
        // in this block reads the info object.
        if ((dirtyFlags & 0x20L) != 0) {

                this.emailItem.setSecondaryIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231767));
                // Email is the only row set collapsed; the other three are set expanded.
                this.emailItem.setExpanded(false);
                this.emailItem.setSelected(true);
                this.emailItem.setTitle(getRoot().getResources().getString(2131954201));
                this.phoneItem.setSecondaryIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231768));
                this.phoneItem.setExpanded(true);
                this.phoneItem.setSelected(true);
                this.phoneItem.setTitle(getRoot().getResources().getString(2131954202));
                this.recoveryEmailItem.setSecondaryIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231770));
                this.recoveryEmailItem.setExpanded(true);
                this.recoveryEmailItem.setSelected(true);
                this.recoveryEmailItem.setTitle(getRoot().getResources().getString(2131954203));
                this.securityQuestionItem.setSecondaryIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231769));
                this.securityQuestionItem.setExpanded(true);
                // Security question is the only row set unselected; the other three are set
                // selected.
                this.securityQuestionItem.setSelected(false);
                this.securityQuestionItem.setTitle(getRoot().getResources().getString(2131954204));
        }
        // Icons are applied after the fixed values, under the same mask used to compute them.
        if ((dirtyFlags & 0x24L) != 0) {

                this.emailItem.setIcon(settingInfoGetAccountSecurityVerificationIconGetRootGetContextEmailAddrDrawableEmailItemJavaLangObjectNull);
                this.phoneItem.setIcon(settingInfoGetAccountSecurityVerificationIconGetRootGetContextPhoneNumbDrawablePhoneItemJavaLangObjectNull);
                this.recoveryEmailItem.setIcon(settingInfoGetAccountSecurityVerificationIconGetRootGetContextRecoveryEmailDrawableRecoveryEmailItemJavaLangObjectNull);
                this.securityQuestionItem.setIcon(settingInfoGetAccountSecurityVerificationIconGetRootGetContextSecurityQuestiDrawableSecurityQuestionItemJavaLangObjectNull);
        }
        // Each row's pending bindings run last, after this pass has handed it every new value.
        executeBindingsOn(emailItem);
        executeBindingsOn(phoneItem);
        executeBindingsOn(recoveryEmailItem);
        executeBindingsOn(securityQuestionItem);
    }
    /* flag mapping
        flag 0 (0x1L): emailItem
        flag 1 (0x2L): securityQuestionItem
        flag 2 (0x4L): settingInfo
        flag 3 (0x8L): phoneItem
        flag 4 (0x10L): recoveryEmailItem
    flag mapping end*/
}
