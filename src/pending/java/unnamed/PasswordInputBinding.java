/*
 * Data binding for a password entry form that copies a PasswordVo's title, hint, password, error
 * message and show-password state onto five views, and writes user edits back to the model.
 * Setters and model property callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then updates just the
 * views whose bit mask matches. Typing in the field pushes the text into the model and clears its
 * error message. Clicking the toggle button flips the model's show-password flag, which reaches
 * the views once the model reports that change.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.PasswordVo;

    public class PasswordInputBinding extends CommonPasswordBinding implements ClickForwarder.Listener, ShowPasswordListener.Callback {
        @Nullable
        private static final SparseIntArray viewsWithIds = null;
        /**
         * Two-way listener installed on a full rebind; on each edit it reads the field's text and
         * stores it with setPassword, and does nothing while no model is set.
         */
        private InverseBindingListener passwordInverseBindingListener;
        // bit 0: passwordVo, bit 1: errorMessage, bit 2: password, bit 3: showPassword, bit 4: full rebind
        private long dirtyFlags;
        @NonNull
        private final ConstraintLayout rootLayout;
        /**
         * Passed to setTextWatcher as the text-changed handler; it is built with this binding as
         * its callback and id 1.
         */
        @Nullable
        private final TextViewBindingAdapter.OnTextChanged passwordTextWatcher;
        /**
         * Click listener for the show-password button, built with this binding and id 2.
         */
        @Nullable
        private final View.OnClickListener showPasswordClickListener;
        @Nullable
        private static final ViewDataBinding.IncludedLayouts includes = null;

        @Override
        public final void clearErrorMessage(int sourceId, CharSequence text, int start, int before, int count) {
            PasswordVo passwordVo = this.passwordVo;
            if (passwordVo != null) {
                passwordVo.setErrorMessage("");
            }
        }

        public PasswordInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings collects five views under root; index 0 is the root layout and indices 1
            // to 4 are the views handed to the superclass.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
        }

        private PasswordInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1, (EditText) bindings[2], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
            this.passwordInverseBindingListener = new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textString = TextViewBindingAdapter.getTextString(PasswordInputBinding.this.passwordInput);
                    PasswordVo passwordVo = PasswordInputBinding.this.passwordVo;
                    if (passwordVo != null) {
                        passwordVo.setPassword(textString);
                    }
                }
            };
            // The -1 set here is replaced by invalidateAll below, which leaves only the
            // full-rebind bit 16; every mask in executeBindings includes 16, so the first pass
            // writes all views and installs the listeners.
            this.dirtyFlags = -1L;
            this.passwordInput.setTag(null);
            this.showPasswordButton.setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.errorText.setTag(null);
            this.titleText.setTag(null);
            setRootTag(root);
            this.showPasswordClickListener = new ClickForwarder(this, 2);
            this.passwordTextWatcher = new ShowPasswordListener(this, 1);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assigns rather than ORs, dropping pending property bits, since a full pass
                // covers them anyway.
                this.dirtyFlags = 16L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return this.dirtyFlags != 0;
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only local field id 0 is observed, the PasswordVo registered in setPasswordVo; any
            // other id reports no change.
            if (localFieldId != 0) {
                return false;
            }
            return onPasswordPropertyChanged((PasswordVo) object, fieldId);
        }

        private boolean onPasswordPropertyChanged(PasswordVo sender, int propertyId) {
            // Property id 0 marks the whole model dirty with bit 0, each of the three other
            // recognized ids sets its own bit from 1 to 3, and unknown ids return false so no
            // rebind follows.
            if (propertyId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            } else if (propertyId == 191) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (propertyId == 377) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (propertyId == 505) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Only variable id 378 is accepted, the same id announced by notifyPropertyChanged in
            // setPasswordVo.
            if (378 == variableId) {
                setPasswordVo((PasswordVo) variable);
                return true;
            }
            return false;
        }

        @Override
        public void setPasswordVo(@Nullable PasswordVo passwordVo) {
            // Registers the new model under local id 0, replacing any earlier registration at that
            // id, so its property callbacks arrive in onFieldChange.
            updateRegistration(0, passwordVo);
            this.passwordVo = passwordVo;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(378);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags;
            // Snapshot and clear under the lock, so bits set by changes arriving during this pass
            // stay set for the next one.
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            PasswordVo passwordVo = this.passwordVo;
            boolean isShowPasswordEnabled = false;
            int hint = 0;
            String errorMessage;
            Drawable showPasswordDrawable;
            String text;
            String passwordValue;
            int passwordErrorVisibility;
            int titleId;
            // Each mask joins bit 0 (new model) and bit 4 (full rebind) with one property bit: 19
            // for the error, 17 for title and hint, 21 for the password text, and 25 for
            // show-password. For example, flags equal to 8 reach only the show-password branch.
            if ((dirtyFlags & 31) != 0) {
                long errorFlags = dirtyFlags & 19;
                if (errorFlags != 0) {
                    errorMessage = passwordVo != null ? passwordVo.getErrorMessage() : null;
                    boolean isEmpty = TextUtils.isEmpty(errorMessage);
                    if (errorFlags != 0) {
                        dirtyFlags |= isEmpty ? 256 : 128;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty error hides
                    // errorText.
                    passwordErrorVisibility = isEmpty ? 8 : 0;
                } else {
                    errorMessage = null;
                    passwordErrorVisibility = 0;
                }
                // Title and hint are resource ids, and both stay 0 when no model is set.
                if ((dirtyFlags & 17) != 0 && passwordVo != null) {
                    hint = passwordVo.getHint();
                    titleId = passwordVo.getTitle();
                } else {
                    hint = 0;
                    titleId = 0;
                }
                long showPasswordFlags = dirtyFlags & 25;
                if (showPasswordFlags != 0) {
                    if (passwordVo != null) {
                        isShowPasswordEnabled = passwordVo.isShowPassword();
                    }
                    if (showPasswordFlags != 0) {
                        dirtyFlags |= isShowPasswordEnabled ? 1088 : 544;
                    }
                    // The icon and the content description each come from one of two fixed
                    // resources, chosen by the current show-password state.
                    showPasswordDrawable = AppCompatResources.getDrawable(this.showPasswordButton.getContext(), isShowPasswordEnabled ? 2131231578 : 2131231781);
                    text = isShowPasswordEnabled ? this.showPasswordButton.getResources().getString(2131952955) : this.showPasswordButton.getResources().getString(2131954239);
                } else {
                    showPasswordDrawable = null;
                    text = null;
                }
                // The password is read only for a new model, a full rebind or its own bit;
                // otherwise the field keeps its text.
                passwordValue = (dirtyFlags & 21) != 0 && passwordVo != null ? passwordVo.getPassword() : null;
            } else {
                passwordValue = null;
                errorMessage = null;
                showPasswordDrawable = null;
                text = null;
                titleId = 0;
                passwordErrorVisibility = 0;
            }
            if ((dirtyFlags & 17) != 0) {
                this.passwordInput.setHint(hint);
                this.titleText.setText(titleId);
            }
            if ((dirtyFlags & 21) != 0) {
                TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
            }
            if ((dirtyFlags & 25) != 0) {
                // The field's input type follows the flag, so the text is shown or masked together
                // with the icon change.
                BindingAdapters.setPasswordInputTypeLargeCircle(this.passwordInput, isShowPasswordEnabled);
                ImageBindingAdapter.setImageDrawable(this.showPasswordButton, showPasswordDrawable);
                // The content description is set only when the build SDK level is at least 4.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    this.showPasswordButton.setContentDescription(text);
                }
            }
            // Listeners are installed only on a full rebind, not on each property change.
            if ((dirtyFlags & 16) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.passwordTextWatcher, null, this.passwordInverseBindingListener);
                this.showPasswordButton.setOnClickListener(this.showPasswordClickListener);
            }
            if ((dirtyFlags & 19) != 0) {
                TextViewBindingAdapter.setText(this.errorText, errorMessage);
                this.errorText.setVisibility(passwordErrorVisibility);
            }
        }

        @Override
        public final void onItemClick(int sourceId, View view) {
            PasswordVo passwordVo = this.passwordVo;
            if (passwordVo != null) {
                passwordVo.setShowPassword(!passwordVo.isShowPassword());
            }
        }
    }
