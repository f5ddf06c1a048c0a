/*
 * Binds a password input layout to a single observable PasswordVo in both directions. Values flow
 * from the object into a title, an edit text with hint and error border, an error label and a
 * show-password icon. Edits flow back through an inverse listener, typing clears the error
 * message, and tapping the icon toggles showPassword. Changes reach dirtyFlags either from
 * setPassword or from the observed object via onFieldChange, and executeBindings reads only the
 * properties whose bits are set; bit 0x10 is the full-refresh bit that also attaches the
 * listeners.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PasswordVo;

public class PasswordFieldBinding extends PasswordBinding implements ClickForwarder.Listener, tr.com.sysabex.akillidepo.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    /**
     * Writes the edit text's current string back into the bound PasswordVo; with no object bound,
     * the edit is dropped.
     */
    private InverseBindingListener passwordInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordVariable = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            PasswordVo passwordObj = password;
            if (passwordObj != null) {
                passwordObj.setPassword(passwordVariable);
            }
        }
    };
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PasswordFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PasswordFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching registration slot 0 used by
        // setPassword.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.etPassword.setTag(null);
        this.ivShowPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickForwarder(this, 2);
        // Callback ids 1 and 2 identify the text-change and click callbacks; both listeners exist
        // before invalidateAll, so the first full bind can attach them.
        textWatcher = new tr.com.sysabex.akillidepo.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the PasswordVo, is observed; returning true tells the framework a bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onPasswordFieldChanged((PasswordVo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps PasswordVo property ids to bits: 0 (the whole object) to 0x1, 191 to 0x2, 261 to 0x4
     * and 505 to 0x8. Going by the masks in executeBindings, 0x2 drives the error message, 0x4 the
     * password text and 0x8 showPassword, while 0x1 refreshes everything read from the object. Any
     * other id is ignored and returns false.
     */
    private boolean onPasswordFieldChanged(PasswordVo Password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 261) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 505) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_0, CharSequence s, int start, int before, int count) {
        // Fires on each text change; an empty message makes TextUtils.isEmpty true in
        // executeBindings, so once that change is bound tvErrorMessage turns GONE.
        PasswordVo Password0 = password;
        if (Password0 != null) {
// typing clears the error message
            Password0.setErrorMessage("");
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String passwordObjPasswordString = null;
        String passwordObjErrorMessageString = null;
        boolean passwordObjErrorEmpty = false;
        int passwordObjHint = 0;
        int passwordObjTitle = 0;
        String passwordObjHintHintString = null;
        PasswordVo passwordObj = password;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvShowPasswordCo = null;
        int errorMessageVisibility = 0;
        boolean passwordObjShowPassword = false;
        String ivShowPasswordAndroidStringPasswordObjShowPassword = null;

        // 0x1f covers all five input bits, and each property is read only when a bit that affects
        // it is set; a null object leaves the defaults of null strings, 0 ids and false.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The error text is read for the object bit, its own bit or a full refresh: null or
            // empty text gives GONE, any other text gives VISIBLE.
            if ((dirtyFlags & 0x13L) != 0) {
                // read passwordObj.errorMessage
                if (passwordObj != null) {
                    passwordObjErrorMessageString = passwordObj.getErrorMessage();
                }
                // read TextUtils.isEmpty(passwordObj.errorMessage)
                passwordObjErrorEmpty = android.text.TextUtils.isEmpty(passwordObjErrorMessageString);
                if (passwordObjErrorEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }

                // read passwordObjErrorEmptyViewVISIBLEViewGONE
                errorMessageVisibility = passwordObjErrorEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x11L) != 0) {
                // read passwordObj.hint and passwordObj.title
                if (passwordObj != null) {
                    passwordObjHint = passwordObj.getHint();
                    passwordObjTitle = passwordObj.getTitle();
                }
                passwordObjHintHintString = getRoot().getContext().getString(passwordObjHint);
            }

            // For example, showPassword true picks show_password_drawable and
            // cur_password_toggle_text, while false picks ic_password_input and
            // password_toggle_text; bit 0x8 alone is enough to recompute both.
            if ((dirtyFlags & 0x19L) != 0) {
                // read passwordObj.showPassword
                if (passwordObj != null) {
                    passwordObjShowPassword = passwordObj.isShowPassword();
                }
                if (passwordObjShowPassword) {
                    dirtyFlags |= 0x440L;
                } else {
                    dirtyFlags |= 0x220L;
                }

                // eye icon and its content description follow passwordObj.showPassword
                androidxAppCompatResourcesGetDrawableIvShowPasswordCo = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShowPassword.getContext(), passwordObjShowPassword ? R.drawable.show_password_drawable : R.drawable.ic_password_input);
                ivShowPasswordAndroidStringPasswordObjShowPassword = ivShowPassword.getResources().getString(passwordObjShowPassword ? R.string.cur_password_toggle_text : R.string.password_toggle_text);
            }

            if ((dirtyFlags & 0x15L) != 0) {
                // read passwordObj.password
                if (passwordObj != null) {
                    passwordObjPasswordString = passwordObj.getPassword();
                }
            }
        }

        // The text is pushed into etPassword when the password property, the object or the
        // full-refresh bit changes; the user's edits come back through
        // passwordInverseBindingListener.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etPassword, passwordObjPasswordString);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // view hint and title
            BindingAdapters.setDynamicHintOnFocus(etPassword, passwordObjHintHintString);
            tvTitle.setText(passwordObjTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // view errorMessage
            BindingAdapters.setErrorBorder(etPassword, passwordObjErrorMessageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvErrorMessage, passwordObjErrorMessageString);
            // view errorMessage
            tvErrorMessage.setVisibility(errorMessageVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // view ivShowPassword
            BindingAdapters.setPasswordInputTypeLargeCircle(etPassword, passwordObjShowPassword);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivShowPassword, androidxAppCompatResourcesGetDrawableIvShowPasswordCo);

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                ivShowPassword.setContentDescription(ivShowPasswordAndroidStringPasswordObjShowPassword);
            }
        }
        // Listeners are attached only on a full refresh because they never change; the watcher
        // carries both the text callback and the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPassword, null, textWatcher, null, passwordInverseBindingListener);
            ivShowPassword.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Reached from ivShowPassword's click listener. With no PasswordVo bound the tap does
        // nothing; otherwise showPassword is inverted, and once that change is bound the icon,
        // description and input type follow.
        PasswordVo Password1 = password;
        if (Password1 != null) {
//toggle show password
            Password1.setShowPassword(! Password1.isShowPassword());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 378 is accepted, matching the id setPassword notifies; other ids return
        // false.
        boolean variableSet = true;
        if (378 == variableId) {
            setPassword((PasswordVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPassword(@Nullable PasswordVo Password) {
        // Moves the observation in slot 0 to the new object so its property changes reach
        // onFieldChange; bit 0x1 then makes executeBindings re-read all of its properties.
        updateRegistration(0, Password);
        this.password = Password;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
}
