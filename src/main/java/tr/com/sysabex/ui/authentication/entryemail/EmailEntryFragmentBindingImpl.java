/*
 * Binds the email entry screen: it pushes the EmailEntryVo email into the edit text and enables or
 * dims the save button according to whether that email is empty. Setters and change callbacks from
 * observed objects only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose masks match. A click on save
 * reaches the presenter current at click time, and the included toolbar binding is invalidated and
 * executed together with this one.
 */
package tr.com.sysabex.ui.authentication.entryemail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.EmailEntryVo;

public class EmailEntryFragmentBindingImpl extends EmailEntryFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at index 0 contains the include_toolbar_with_home_button
        // layout, and its binding lands in slot 5, which the constructor casts to
        // IncludeToolbarWithHomeButtonBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {5},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        // No view is looked up by id, so every view reached here comes from a tagged slot or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public EmailEntryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the view tree and the include table. The
        // private constructor then takes each view from a fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmailEntryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable sources: 0 is the toolbar, 1 is the email BindableString and 2 is
        // the EmailEntryVo, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once a view has been located, its binding tag is cleared.
        this.etRePassword.setTag(null);
        // Registers the toolbar binding as a child, so it is flushed by executeBindingsOn at the
        // end of each pass.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Requests a full rebind, so the first executeBindings applies the fonts, the title, the
        // listener and the email state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in both masks executeBindings tests, so
                // keeping the lower bits would change nothing.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included toolbar also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 121 and 291 return false, which tells the caller this layout has no such
        // variable.
        if (121 == variableId) {
            setEmailEntryVo((EmailEntryVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((EmailEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailEntryVo(@Nullable EmailEntryVo EmailEntryVo) {
        // Moves the observation to the new object as local field 2, so its later changes reach
        // onChangeEmailEntryVo. The flag 0x4 lies in mask 0x16, so the email views rebind.
        updateRegistration(2, EmailEntryVo);
        this.mEmailEntryVo = EmailEntryVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable EmailEntryPresenter Presenter) {
        // The presenter flag 0x8 is in no mask that executeBindings checks, so a new presenter
        // updates no view. The click handler reads mPresenter afresh on each click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which registered source changed. Returning true marks the change
        // as relevant to this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeEmailEntryVoEmail((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 2 :
                return onChangeEmailEntryVo((EmailEntryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Only field id 0 sets a flag; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailEntryVoEmail(tr.com.sysabex.util.android.databinding.BindableString EmailEntryVoEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailEntryVo(EmailEntryVo EmailEntryVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // updating sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.util.android.databinding.BindableString email = null;
        boolean emailEntryVoEmailNotEmpty = false;
        float tvSaveandroidAlphaTv = 0;
        tr.com.sysabex.data.ui.EmailEntryVo emailEntryVo = mEmailEntryVo;

        // Mask 0x16 covers the email (0x2), the vo (0x4) and a full rebind (0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (emailEntryVo != null) {
                    // read emailEntryVo.email
                    email = emailEntryVo.getEmail();
                }
                // Points the listener at the current email BindableString, or drops it when the vo
                // or its email is null, so edits to the string set flag 0x2.
                updateRegistration(1, email);


                // read !emailEntryVo.email.empty
                emailEntryVoEmailNotEmpty = !(email != null ? email.isEmpty() : false);
                if ((dirtyFlags & 0x16L) != 0) {
                        if(emailEntryVoEmailNotEmpty) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }


                // read !emailEntryVo.email.empty ? 1.0f : 0.5f
                tvSaveandroidAlphaTv = emailEntryVoEmailNotEmpty
                ? 1.0f
                : 0.5f;
        }

        if ((dirtyFlags & 0x16L) != 0) {

            // etRePassword shows the email string through the app's adapter.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etRePassword, email);
            // Example: an email of "" makes isEmpty true, so save is disabled and dimmed to 0.5,
            // while "a@b" enables it at 1.0. A null email takes the false branch of the ternary
            // and so also counts as not empty.
            this.tvSave.setEnabled(emailEntryVoEmailNotEmpty);
            // View.setAlpha exists only from API 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                this.tvSave.setAlpha(tvSaveandroidAlphaTv);
            }
        }
        // Only invalidateAll sets 0x10, so the fonts, the toolbar title from the string resource
        // and the click listener are applied once per invalidation rather than on each email
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etRePassword, "SysabexSaturaReg", false);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.missing_email_page_title));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            this.tvSave.setOnClickListener(mCallback132);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSave, "SysabexSaturaBol", false);
        }
        // Runs on every pass, so the title set above and any pending toolbar changes take effect.
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        EmailEntryPresenter presenter = mPresenter;
        // emailEntryVo
        EmailEntryVo emailEntryVo = mEmailEntryVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Presenter and vo are read at click time, not at bind time. With no presenter the click
        // does nothing, while a null vo is still passed to updateEmail. sourceId is not consulted,
        // since only one callback, id 1, is created.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter.updateEmail(emailEntryVo)
            presenter.updateEmail(emailEntryVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): emailEntryVo.email
        flag 2 (0x4L): emailEntryVo
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): emailEntryVo.email is empty
        flag 6 (0x40L): emailEntryVo.email is not empty
    */

}
