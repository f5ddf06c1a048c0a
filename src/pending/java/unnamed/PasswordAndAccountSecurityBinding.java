/*
 * Data-binding glue for a screen whose layout includes a toolbar and four account-security item
 * rows, all driven by one PasswordAndAccountSecurityVo. The constructor maps the inflated views
 * into a nine-slot array and wires the included bindings as children. setVo and the change
 * callbacks set bits in mDirtyFlags, and executeBindings later reads and clears those bits to push
 * values into the children. Bit 64 means a full refresh, bit 8 a new or changed vo, and bits 1, 2,
 * 4, 16 and 32 mark changes reported by the toolbar and item bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.PasswordAndAccountSecurityVo;

public class PasswordAndAccountSecurityBinding extends PasswordAndAccountSecurityBindingBase {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final IncludedLayouts sIncludes;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // Nine slots, the same count passed to mapBindings: slot 0 is the root layout, which
        // includes the toolbar at slot 3; slot 1 is the inner layout, which includes the four item
        // rows at slots 4 to 7.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{3}, new int[]{2131558825});
        sIncludes.setIncludes(1,
                new String[]{"include_account_security_item", "include_account_security_item",
                "include_account_security_item", "include_account_security_item"}, new int[]{4, 5, 6, 7},
                new int[]{2131558723, 2131558723, 2131558723, 2131558723});
        // Slot 8 is a view found by its id rather than through an include; the constructor casts
        // it to a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363596, 8);
    }

    public PasswordAndAccountSecurityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PasswordAndAccountSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, 0 to 5, that onFieldChange dispatches on. The
        // casts fix which slot becomes which field, so these indices must agree with the static
        // block.
        super(bindingComponent, root, 6, (IncludeAccountSecurityItemBinding) bindings[4], (IncludeAccountSecurityItemBinding) bindings[5],
                (IncludeAccountSecurityItemBinding) bindings[6], (IncludeAccountSecurityItemBinding) bindings[7],
                (IncludeToolbarBinding) bindings[3], (TextView) bindings[8], (TextView) bindings[2]);
        // Every bit is set here until invalidateAll below narrows the flags to 64.
        this.mDirtyFlags = -1;
        // Registers each included binding as a child so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.emailItem);
        setContainedBinding(this.phoneItem);
        setContainedBinding(this.recoveryEmailItem);
        setContainedBinding(this.securityQuestionItem);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that binding inflation left on these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the fixed row setup runs before anything is shown.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes arriving while bindings run set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasswordAndAccountSecurityVo vo = this.vo;
        // Bit 64, set by invalidateAll, applies the fixed setup: each row gets its item type, and
        // every row except the last, the security question, shows a divider.
        if ((dirtyFlags & 64) != 0) {
            this.emailItem.setShowDivider(true);
            this.emailItem.setItemType(AccountSecurityItemType.EMAIL_ADDRESS);
            this.phoneItem.setShowDivider(true);
            this.phoneItem.setItemType(AccountSecurityItemType.PHONE_NUMBER);
            this.recoveryEmailItem.setShowDivider(true);
            this.recoveryEmailItem.setItemType(AccountSecurityItemType.RECOVERY_EMAIL);
            this.securityQuestionItem.setShowDivider(false);
            this.securityQuestionItem.setItemType(AccountSecurityItemType.SECURITY_QUESTION);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131954199));
            BindingAdapters.setUnderlineText(this.linkText, true);
        }
        // 72 is 64 | 8, so the vo reaches all four rows on a full refresh and also after setVo or
        // a change inside the vo. For example, flags of 8 skip the block above but run this one.
        if ((dirtyFlags & 72) != 0) {
            this.emailItem.setVo(vo);
            this.phoneItem.setVo(vo);
            this.recoveryEmailItem.setVo(vo);
            this.securityQuestionItem.setVo(vo);
        }
        // Runs after the setters above so the children apply the values they were just given in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.emailItem);
        ViewDataBinding.executeBindingsOn(this.phoneItem);
        ViewDataBinding.executeBindingsOn(this.recoveryEmailItem);
        ViewDataBinding.executeBindingsOn(this.securityQuestionItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emailItem.hasPendingBindings()) {
            return true;
        }
        if (this.phoneItem.hasPendingBindings()) {
            return true;
        }
        if (this.recoveryEmailItem.hasPendingBindings()) {
            return true;
        }
        return this.securityQuestionItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so earlier child bits are dropped; 64
            // alone is enough because both checks in executeBindings match it.
            this.mDirtyFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        this.emailItem.invalidateAll();
        this.phoneItem.invalidateAll();
        this.recoveryEmailItem.invalidateAll();
        this.securityQuestionItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its handler: 0 toolbar, 1 phone row, 2 security question
        // row, 3 the vo, 4 recovery email row, 5 email row. Any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onEmailChanged((IncludeAccountSecurityItemBinding) object, fieldId);
                        }
                        return onRecoveryEmailChanged((IncludeAccountSecurityItemBinding) object, fieldId);
                    }
                    return onVoChanged((PasswordAndAccountSecurityVo) object, fieldId);
                }
                return onSecurityQuestionChanged((IncludeAccountSecurityItemBinding) object, fieldId);
            }
            return onPhoneChanged((IncludeAccountSecurityItemBinding) object, fieldId);
        }
        return onToolbarChanged((IncludeToolbarBinding) object, fieldId);
    }

    private boolean onToolbarChanged(IncludeToolbarBinding includeToolbar, int fieldId) {
        // Only field id 0 counts, and then bit 1 is set; the handlers below follow the same
        // pattern with bits 2, 4, 8, 16 and 32. executeBindings does not test the child bits, but
        // they keep hasPendingBindings true until the next pass clears them.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPhoneChanged(IncludeAccountSecurityItemBinding includeItemPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSecurityQuestionChanged(IncludeAccountSecurityItemBinding includeItemSecurityQuestion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onVoChanged(PasswordAndAccountSecurityVo vo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onRecoveryEmailChanged(IncludeAccountSecurityItemBinding includeItemRecoveryEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onEmailChanged(IncludeAccountSecurityItemBinding includeItemEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.emailItem.setLifecycleOwner(lifecycleOwner);
        this.phoneItem.setLifecycleOwner(lifecycleOwner);
        this.recoveryEmailItem.setLifecycleOwner(lifecycleOwner);
        this.securityQuestionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 609 is accepted, the same id setVo announces through
        // notifyPropertyChanged; any other id returns false to signal that nothing was set.
        if (609 != variableId) {
            return false;
        }
        setVo((PasswordAndAccountSecurityVo) variable);
        return true;
    }

    @Override
    public void setVo(@Nullable PasswordAndAccountSecurityVo vo) {
        // Registers the vo under local field id 3 so its own change notifications arrive in
        // onFieldChange and route to onVoChanged, replacing any earlier registration.
        updateRegistration(3, vo);
        this.vo = vo;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }
}
