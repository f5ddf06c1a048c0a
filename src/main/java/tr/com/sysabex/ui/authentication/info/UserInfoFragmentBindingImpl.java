/*
 * Binds a UserInfoVo to the dialog's email view. Setting the variable marks a dirty bit and asks
 * for a rebind, and the later binding pass copies the email into tvEmail and clears all bits.
 * mapBindings fills a three-slot array from the root and the id table, and the constructors hand
 * those slots to the base class and to the root field.
 */
package tr.com.sysabex.ui.authentication.info;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.UserInfoVo;

/**
 * Generated binding of dialog_user_info: the root (slot 0) and the views with ids; the email text
 * follows the bound UserInfoVo.
 */
public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the mapBindings array; slot 0 is the root, so tv_confirm and
        // tv_email take 1 and 2, which the private constructor reads back.
        sViewsWithIds.put(R.id.tv_confirm, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new UserInfoVo and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable == null || variable instanceof UserInfoVo) {
            setUserInfoVo((UserInfoVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUserInfoVo(@Nullable UserInfoVo userInfoVo) {
        this.mUserInfoVo = userInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field is read before the flags are cleared, and the text is set whichever bits were
        // dirty; a null UserInfoVo sets null text, which a TextView shows as empty.
        UserInfoVo userInfoVo = mUserInfoVo;
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.tvEmail.setText(userInfoVo != null ? userInfoVo.getEmail() : null);
    }
}
