/*
 * Keeps the deletion layout's two includes in step with the vo. setVo stores the vo and raises bit
 * 0x1, while invalidateAll raises 0x2 and invalidates both includes. When either bit is set,
 * executeBindings pushes the vo's password part and the vo itself into the includes before
 * flushing them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DeleteAccountDialogVo;

/**
 * Generated binding of dialog_delete_account: the root (slot 0), the phone number field (slot 1), the
 * password and captcha includes (slots 2 and 3) and the two buttons (slots 4 and 5). The vo's
 * password goes to the password include and the vo itself, a captcha, to the captcha include.
 */
public class DialogDeleteAccountBindingImpl extends DialogDeleteAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Six slots, with the includes at 2 and 3 inside the root; the name, slot and layout
        // arrays are parallel.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_common_password", "include_captcha"},
            new int[] {2, 3},
            new int[] {R.layout.include_common_password, R.layout.include_captcha});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes before bindings[2] because the superclass takes the captcha include
        // before the password include.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) bindings[3]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhoneNumber.setTag(null);
        // Both includes become contained bindings, so their rebinds go through this one.
        setContainedBinding(this.layoutPassword);
        setContainedBinding(this.layoutCaptcha);
        this.tvCancel.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, kept apart from the vo bit 0x1; executeBindings tests
            // both together with 0x3.
            mDirtyFlags = 0x2L;
        }
        layoutPassword.invalidateAll();
        layoutCaptcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutPassword.hasPendingBindings() || layoutCaptcha.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // vo has no BR number of the app's own; the screen sets it through setVo.
        return false;
    }

    @Override
    public void setVo(@Nullable DeleteAccountDialogVo vo) {
        this.mVo = vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPassword.setLifecycleOwner(lifecycleOwner);
        layoutCaptcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVo during this pass raises its
            // bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteAccountDialogVo vo = mVo;
        // Example: after setVo alone, the flags are 0x1 and the vo is pushed; on a later pass with
        // no change they are 0, and the includes keep what they already had.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vo clears both includes' variables.
            layoutPassword.setPasswordVo(vo != null ? vo.getEnterPasswordVo() : null);
            layoutCaptcha.setCaptchaVo(vo);
        }
        // The includes are flushed right away so that they show the new vo in this same pass.
        executeBindingsOn(layoutPassword);
        executeBindingsOn(layoutCaptcha);
    }
}
