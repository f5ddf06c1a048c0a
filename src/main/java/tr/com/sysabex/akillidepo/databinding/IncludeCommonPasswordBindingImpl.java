/*
 * Binds a password row (title, rule text, error text, input field and show/hide icon) to a
 * PasswordVo and keeps the views and the model in step. setPasswordVo and change notifications
 * from the model set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. User input flows back three
 * ways: the inverse listener copies typed text into the model, any text change clears the model's
 * error message, and an icon click toggles the model's showPassword flag.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.akillidepo.generated.callback.OnTextChanged;
import tr.com.sysabex.data.ui.PasswordVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class IncludeCommonPasswordBindingImpl extends IncludeCommonPasswordBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    // writes the edited text back into the password view model
    private InverseBindingListener etPasswandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; when no model is bound, the edit is
            // simply dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            PasswordVo mModel = mPasswordVo;

            if (mModel != null) {
                mModel.setPassword(callbackArg_0);
            }
        }
    };

    public IncludeCommonPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected from the inflated layout, and the next constructor casts each
        // array index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncludeCommonPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used for the PasswordVo.
        super(bindingComponent, root, 1
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The lookup tags are cleared once the views have been found.
        this.etPassword.setTag(null);
        this.etPasswordRule.setTag(null);
        this.ivShowPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back as sourceId in the callback methods below, which ignore
        // them because each listener kind has a single source here.
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnTextChanged(this, 2);
        // Sets only the 0x10 bit, which executeBindings treats as a full pass: every masked block
        // runs, because each mask includes 0x10, and only this pass attaches listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so a full pass is requested whatever
            // bits were set before.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 262 is accepted; any other id returns false and stores nothing.
        if (262 == variableId) {
            setPasswordVo((PasswordVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordVo(@Nullable PasswordVo passwordVo) {
        // Slot 0 subscribes this binding to the new model's change notifications and drops the old
        // subscription, so onFieldChange sees updates from the current model only.
        updateRegistration(0, passwordVo);
        this.mPasswordVo = passwordVo;
        synchronized (this) {
            // Bit 0x1 marks the whole model as changed, which selects every value block in
            // executeBindings but not the listener and font setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePasswordVo((PasswordVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangePasswordVo(PasswordVo passwordVo, int fieldId) {
        // Field id 0 means all properties changed and falls back to the whole-model bit; each
        // named id sets one bit, and any other id returns false with the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 366) {
            // showPassword
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 134) {
            // errorMessage
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 261) {
            // password
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mPasswordVoPassword = null;
        int mPasswordVoHint = 0;
        boolean mPasswordVoShowPassword = false;
        int mPasswordVoTitle = 0;
        String mPasswordVoErrorMessage = null;
        int mPasswordVoPasswordRule = 0;
        int errorMessageVisibility = 0;
        int passwordRuleVisibility = 0;
        Drawable showPasswordDrawable = null;
        String showPasswordDescription = null;
        PasswordVo mPasswordVo = this.mPasswordVo;

        // 0x1f is the union of all five bits; each inner mask combines one property bit with 0x1
        // (model) and 0x10 (full pass), e.g. 0x15 = 0x10|0x4|0x1 for the error message.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {


                if (mPasswordVo != null) {
                    mPasswordVoErrorMessage = mPasswordVo.getErrorMessage();
                }


                // A null model leaves the message null, which TextUtils.isEmpty treats as empty,
                // so the error view is hidden; a message such as "Wrong" shows it.
                boolean errorMessageEmpty = TextUtils.isEmpty(mPasswordVoErrorMessage);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (errorMessageEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                errorMessageVisibility = errorMessageEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x11L) != 0) {


                // Hint, rule and title are int resource ids read together, since they have no bit
                // of their own and change only with the whole model.
                if (mPasswordVo != null) {
                    mPasswordVoHint = mPasswordVo.getHint();
                    mPasswordVoPasswordRule = mPasswordVo.getPasswordRule();
                    mPasswordVoTitle = mPasswordVo.getTitle();
                }


                // the rule text is hidden when its string resource is empty
                boolean passwordRuleEmpty = TextUtils.isEmpty(getRoot().getContext().getString(mPasswordVoPasswordRule));
                if ((dirtyFlags & 0x11L) != 0) {
                    if (passwordRuleEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                passwordRuleVisibility = passwordRuleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x13L) != 0) {


                // The icon and its description follow this flag: while the password is visible the
                // icon offers hiding, otherwise showing.
                if (mPasswordVo != null) {
                    mPasswordVoShowPassword = mPasswordVo.isShowPassword();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (mPasswordVoShowPassword) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                }


                if (mPasswordVoShowPassword) {
                    showPasswordDrawable = AppCompatResources.getDrawable(ivShowPassword.getContext(), R.drawable.ic_hide_password);
                } else {
                    showPasswordDrawable = AppCompatResources.getDrawable(ivShowPassword.getContext(), R.drawable.ic_show_password);
                }


                if (mPasswordVoShowPassword) {
                    showPasswordDescription = ivShowPassword.getResources().getString(R.string.hide);
                } else {
                    showPasswordDescription = ivShowPassword.getResources().getString(R.string.show);
                }
            }
            // Runs on the model bit, the password bit or a full pass: 0x19 = 0x10|0x8|0x1.
            if ((dirtyFlags & 0x19L) != 0) {


                if (mPasswordVo != null) {
                    mPasswordVoPassword = mPasswordVo.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // These int values go to the overloads that take string resource ids.
            this.etPassword.setHint(mPasswordVoHint);
            this.etPasswordRule.setText(mPasswordVoPasswordRule);
            this.etPasswordRule.setVisibility(passwordRuleVisibility);
            this.tvTitle.setText(mPasswordVoTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The androidx adapter skips the set when the text is unchanged, so text written back
            // by the inverse listener doesn't re-enter the field.
            TextViewBindingAdapter.setText(this.etPassword, mPasswordVoPassword);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The same flag switches the field's input type and the icon, so masking and icon
            // change together.
            BindingAdapters.bindInputTypeWithLargeCircle(this.etPassword, mPasswordVoShowPassword);
            ImageBindingAdapters.setSrcCompat(this.ivShowPassword, showPasswordDrawable);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.ivShowPassword.setContentDescription(showPasswordDescription);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the on-text-changed callback and the inverse listener are attached; since this
            // runs on full passes alone, swapping models keeps the same listeners, which read
            // mPasswordVo at call time.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, etPasswandroidTextAttrChanged);
            BindingAdapters.setFont(this.etPassword, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.etPasswordRule, "SysabexSaturaReg", false);
            this.ivShowPassword.setOnClickListener(mCallback2);
            BindingAdapters.setFont(this.tvErrorMessage, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Text and visibility come from the same read, so a cleared message also hides the
            // view.
            TextViewBindingAdapter.setText(this.tvErrorMessage, mPasswordVoErrorMessage);
            this.tvErrorMessage.setVisibility(errorMessageVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is copied to a local first, so the null check and the call use the same model.
        PasswordVo mPasswordVo = this.mPasswordVo;

        if (mPasswordVo != null) {


            // Toggles the flag; the icon and input type update only when the model reports the
            // change, which sets bit 0x2 through onFieldChange.
            mPasswordVo.setShowPassword(!mPasswordVo.isShowPassword());
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        PasswordVo mPasswordVo = this.mPasswordVo;

        if (mPasswordVo != null) {


            // Any text change clears the error by setting an empty string, which the error block
            // maps to GONE.
            mPasswordVo.setErrorMessage("");
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordVo
        flag 1 (0x2L): passwordVo.showPassword
        flag 2 (0x4L): passwordVo.errorMessage
        flag 3 (0x8L): passwordVo.password
        flag 4 (0x10L): null
    flag mapping end*/
}
