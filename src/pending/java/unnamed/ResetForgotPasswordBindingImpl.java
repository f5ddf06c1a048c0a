/*
 * Binds a reset-password screen in which a view model supplies a general error message and two
 * password value objects, and a presenter receives the submit click. Setters and field-change
 * callbacks set bits in one shared dirty-flag mask under the object's lock. executeBindings takes
 * and clears that mask, then pushes only the affected values into the included error banner and
 * the two included password layouts. The submit text view's click goes through a forwarder into
 * onItemClick, which hands the current view model to the presenter. The three included bindings
 * are invalidated, queried, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import tr.com.sysabex.ui.main.reset.ResetPasswordPresenter;

/**
 * Acts as the click listener for its own forwarder, so a click on the submit text reaches the
 * presenter without the layout holding a presenter reference.
 */
public class ResetForgotPasswordBindingImpl extends ResetForgotPasswordViewDataBinding implements ClickForwarder.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all, matching the count passed to mapBindings; within slot 1 the
        // three included layouts are placed at slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_error_message", "include_common_password", "include_common_password"},
            new int[] {3, 4, 5},
            new int[] {R.layout.include_error_message, R.layout.include_common_password, R.layout.include_common_password});
        // Views that carry ids but no bound expressions get slots 6 to 9 so the superclass can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_forgot_password_guideline_parent, 6);
        sViewsWithIds.put(R.id.tv_password_guideline, 7);
        sViewsWithIds.put(R.id.tv_re_password_guideline, 8);
        sViewsWithIds.put(R.id.tv_submitted_guideline, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Walks the root view tree once and collects the ten views and included bindings into an array
     * indexed by the slots above.
     */
    public ResetForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResetForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the local field ids 0 to 5 handled in onFieldChange; the casts depend on
        // the slot layout set up in the static block.
        super(bindingComponent, root, 6
            , (ErrorBannerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (CommonPasswordBinding) bindings[4]
            , (CommonPasswordBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.includeErrorMessage);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // a binding marker.
        this.scrollView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setContainedBinding(this.includeNewPassword);
        setContainedBinding(this.includeReEnterPassword);
        this.tvSubmitPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickForwarder(this, 1);
        // Runs last so every field above is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is contained in every mask executeBindings tests
                // (0x18b, 0x182, 0x10a, 0x103, 0x100), so the next pass rebinds everything and
                // attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        includeErrorMessage.invalidateAll();
        includeNewPassword.invalidateAll();
        includeReEnterPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first under the lock, then each included binding in
            // turn; any one pending makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeErrorMessage.hasPendingBindings()) {
            return true;
        }
        if (includeNewPassword.hasPendingBindings()) {
            return true;
        }
        if (includeReEnterPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here leaves state unchanged and returns false so the
        // caller knows the variable was not accepted.
        if (451 == variableId) {
            setViewModel((tr.com.sysabex.data.ui.ResetForgotPasswordVo) variable);
        }
        else if (421 == variableId) {
            setPresenter((ResetPasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tr.com.sysabex.data.ui.ResetForgotPasswordVo ViewModel) {
        // Observes the new view model under local field id 1, replacing the previous registration,
        // so its property changes arrive in onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ResetPasswordPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Sets a bit that no executeBindings mask tests; the presenter is read only when a
            // click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeErrorMessage.setLifecycleOwner(lifecycleOwner);
        includeNewPassword.setLifecycleOwner(lifecycleOwner);
        includeReEnterPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are registered in this class through updateRegistration; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onReEnterPasswordVoChanged((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 1 :
                return onViewModelChanged((tr.com.sysabex.data.ui.ResetForgotPasswordVo) object, fieldId);
            case 2 :
                return onErrorMessageChanged((ErrorBannerBinding) object, fieldId);
            case 3 :
                return onNewPasswordVoChanged((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 4 :
                return onNewPasswordChanged((CommonPasswordBinding) object, fieldId);
            case 5 :
                return onReEnterPasswordChanged((CommonPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onReEnterPasswordVoChanged(tr.com.sysabex.data.ui.PasswordVo ReEnterPasswordVo, int fieldId) {
        // Field id 0 means the whole object signalled a change, so the re-enter password binding
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(tr.com.sysabex.data.ui.ResetForgotPasswordVo ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMessageChanged(ErrorBannerBinding ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPasswordVoChanged(tr.com.sysabex.data.ui.PasswordVo NewPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPasswordChanged(CommonPasswordBinding NewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onReEnterPasswordChanged(CommonPasswordBinding ReEnterPassword, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means changes that arrive while binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGeneralErrorMessage = null;
        tr.com.sysabex.data.ui.PasswordVo newPasswordVo = null;
        tr.com.sysabex.data.ui.ResetForgotPasswordVo viewModel = this.viewModel;
        tr.com.sysabex.data.ui.PasswordVo reEnterPasswordVo = null;
        int BooleanViewModelGeneralErrorMessageViewGoneViewVISIBLE = 0;
        boolean viewModelGeneralErrorMessageEmpty = false;

        // 0x18b is the union of the three masks below (0x182 | 0x10a | 0x103), so the view model
        // is read only if at least one of them applies.
        if ((dirtyFlags & 0x18bL) != 0) {


            // 0x182 covers a full invalidation, a new view model, or a changed general error
            // message.
            if ((dirtyFlags & 0x182L) != 0) {

                    // With a null view model the message stays null, and TextUtils.isEmpty(null)
                    // is true, so the banner is hidden.
                    if (viewModel != null) {
                        // read viewModel.generalErrorMessage
                        viewModelGeneralErrorMessage = viewModel.getGeneralErrorMessage();
                    }


                    // read TextUtils.isEmpty(viewModel.generalErrorMessage)
                    viewModelGeneralErrorMessageEmpty = TextUtils.isEmpty(viewModelGeneralErrorMessage);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelGeneralErrorMessageEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.generalErrorMessage) ? View.GONE : View.VISIBLE
                    BooleanViewModelGeneralErrorMessageViewGoneViewVISIBLE = ((viewModelGeneralErrorMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x10a covers a full invalidation, a new view model, or a replaced new-password
            // object; registering null drops observation of the old object.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordVo
                        newPasswordVo = viewModel.getNewPasswordVo();
                    }
                    updateRegistration(3, newPasswordVo);
            }
            // 0x103 covers a full invalidation, a new view model, or a replaced re-enter password
            // object, observed under slot 0.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reEnterPasswordVo
                        reEnterPasswordVo = viewModel.getReEnterPasswordVo();
                    }
                    updateRegistration(0, reEnterPasswordVo);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // For a message such as "Invalid code" the banner becomes VISIBLE with that text; for
            // null or "" it is set to GONE.
            this.includeErrorMessage.setErrorMessage(viewModelGeneralErrorMessage);
            this.includeErrorMessage.getRoot().setVisibility(BooleanViewModelGeneralErrorMessageViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.includeNewPassword.setPasswordVo(newPasswordVo);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.includeReEnterPassword.setPasswordVo(reEnterPasswordVo);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full invalidation attaches the listener, so it is set on the first pass and
            // after later invalidateAll calls.
            this.tvSubmitPassword.setOnClickListener(mCallback8);
        }
        // Included bindings are flushed after this pass has pushed their new values, so they
        // render the updated message and password objects.
        executeBindingsOn(includeErrorMessage);
        executeBindingsOn(includeNewPassword);
        executeBindingsOn(includeReEnterPassword);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ResetPasswordPresenter presenter = this.presenter;
        // viewModel
        tr.com.sysabex.data.ui.ResetForgotPasswordVo viewModel = this.viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSubmitPasswordClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reEnterPasswordVo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): includeErrorMessage
        flag 3 (0x8L): viewModel.newPasswordVo
        flag 4 (0x10L): includeNewPassword
        flag 5 (0x20L): includeReEnterPassword
        flag 6 (0x40L): presenter
        flag 7 (0x80L): viewModel.generalErrorMessage
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): general error message not empty
        flag 10 (0x400L): general error message empty
    flag mapping end*/
}
