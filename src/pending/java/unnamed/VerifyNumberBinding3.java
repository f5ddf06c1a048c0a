/*
 * Binds a VerifyVo to the number-verification layout: a code input, message text, error text,
 * action text and an included toolbar. Setters and observed-field callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views whose mask matches. The VerifyVo and its code
 * object are registered as observables under local ids 2 and 1, so their changes come back through
 * onFieldChange. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.VerifyVo;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.akillidepo.R;

public class VerifyNumberBinding3 extends VerifyNumberBinding {

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView errorView;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // sIncludes places the toolbar include at binding index 5 under root index 0.
        // sViewsWithIds maps the timerView id to index 6, so mapBindings fills a 7-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_home_button"},
                new int[]{5}, new int[]{R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timerView, 6);
    }

    public VerifyNumberBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns views by index: 0 contentLayout, 1
        // messageView, 2 verifyNumberView, 3 errorView, 4 actionText, 5 toolbar binding, 6
        // timerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerifyNumberBinding3(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // The 3 is the number of observable local field ids used by onFieldChange: 0 toolbar, 1
        // code, 2 VerifyVo.
        super(bindingComponent, root, 3
                , (tr.com.sysabex.ui.view.VerifyNumberView) bindings[2],
                (IncludeToolbarBinding2) bindings[5]
                , (android.widget.TextView) bindings[4]

                , (tr.com.sysabex.ui.view.TimerView) bindings[6]
        );

        // Each view's layout tag is cleared once the view has been captured from the bindings
        // array.
        this.verifyNumberView.setTag(null);

        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        this.errorView = (android.widget.TextView) bindings[3];
        this.errorView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);

        // Replaces the all-ones initial mDirtyFlags with 0x80 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings (0xf6,
            // 0xc4, 0x86, 0xa4, 0x84, 0x94, 0x80), so it forces every view, including the toolbar
            // title, to be rebound.
            mDirtyFlags = 0x80L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included toolbar has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unrecognized ids return false, and nothing is applied for them.
        if (421 == variableId) {
            setPresenter((VerifyNumberPresenter) variable);
        } else if (602 == variableId) {
            setVerifyVo((VerifyVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable VerifyNumberPresenter Presenter) {
        // Only stores the presenter. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setVerifyVo(@Nullable VerifyVo VerifyVo) {
        // Registers the new VerifyVo under local id 2, replacing the previous registration, so its
        // property changes reach onVerifyVoChanged.
        updateRegistration(2, VerifyVo);
        this.mVerifyVo = VerifyVo;
        synchronized (this) {
            // Bit 0x4 appears in every mask except the toolbar-title one (0x80), so a new VerifyVo
            // rebinds all VerifyVo-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(602);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 toolbar, 1 code, 2 VerifyVo. Returning
        // true marks a change that needs a rebind.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((IncludeToolbarBinding2) object, fieldId);
            case 1:
                return onCodeChanged((BindableString) object, fieldId);
            case 2:
                return onVerifyVoChanged((VerifyVo) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(IncludeToolbarBinding2 Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCodeChanged(BindableString Code, int fieldId) {
        // Any change to the registered BindableString sets 0x2, which only the 0xf6 and 0x86 masks
        // cover, so only the code input is rebound.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onVerifyVoChanged(VerifyVo VerifyVo, int fieldId) {
        // Field ids map to bits: 0 (whole object) to 0x4, 367 to 0x10, 127 to 0x20, 184 to 0x40.
        // Unlisted ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Example: 0x10 is matched only by 0xf6 and 0x94, so just the message text is rebuilt.
            case 367: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 0x20 falls only in 0xf6 and 0xa4, refreshing focusability and action-text
            // visibility.
            case 127: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // 0x40 falls only in 0xf6 and 0xc4, refreshing the error text and its visibility.
            case 184: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatMessageStringR1Number2 = null;
        tr.com.sysabex.data.ui.VerifyVo VerifyVo = this.mVerifyVo;
        java.lang.String Error = null;
        tr.com.sysabex.util.android.databinding.BindableString Code = null;
        int codeErrorVisibleGoneCurrentActionXSysabexDomainUiVerifyVoActionINT = 0;
        boolean codeFocusJavaLangBooleanFalseCurrentActionXSysabexDomainUiVerifyVoActionINT = false;
        int actionTextVisibility = 0;
        int textCodeLengthSysabexDomainUiVerifyVoTypeINT = 0;

        // 0xf6 is the union of all VerifyVo-derived bits (0x80, 0x40, 0x20, 0x10, 0x4, 0x2). When
        // none is set, the reads below are skipped and only the toolbar title check and toolbar
        // execution remain.
        if ((dirtyFlags & 0xf6L) != 0) {


            // Error text and visibility are recomputed for 0x80, 0x40 or 0x4; 8 is View.GONE and 0
            // is View.VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (VerifyVo != null) {
                    // read VerifyVo.error
                    Error = VerifyVo.getError();
                }


                if ((dirtyFlags & 0xc4L) != 0) {
                    if (Error == ("")) {
                        dirtyFlags |= 0x800L;
                        codeErrorVisibleGoneCurrentActionXSysabexDomainUiVerifyVoActionINT = 8;
                    } else {
                        dirtyFlags |= 0x400L;
                        codeErrorVisibleGoneCurrentActionXSysabexDomainUiVerifyVoActionINT = 0;
                    }
                }
            }

            if ((dirtyFlags & 0x86L) != 0) {

                if (VerifyVo != null) {
                    // read VerifyVo.code
                    Code = VerifyVo.getCode();
                }
                // Registers the current code object under local id 1, replacing any earlier one,
                // so edits inside it reach onCodeChanged.
                updateRegistration(1, Code);
            }

            if ((dirtyFlags & 0xa4L) != 0) {


                // Example: a null VerifyVo counts as action 0, giving focusable true and
                // actionText GONE (8). An action of 1 gives not focusable and actionText VISIBLE
                // (0).
                if ((dirtyFlags & 0xa4L) != 0) {
                    // the code input is focusable only while no action is running
                    codeFocusJavaLangBooleanFalseCurrentActionXSysabexDomainUiVerifyVoActionINT = (VerifyVo != null ? VerifyVo.getCurrentAction() : 0) == (0);
                    if ((dirtyFlags & 0xa4L) != 0) {
                        if (codeFocusJavaLangBooleanFalseCurrentActionXSysabexDomainUiVerifyVoActionINT) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            actionTextVisibility = 8;
                        } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            actionTextVisibility = 0;
                        }
                    }

                }
            }

            // The maximum code length follows 0x80 or 0x4 only, and stays 0 when VerifyVo is null.
            if ((dirtyFlags & 0x84L) != 0) {

                if (VerifyVo != null) {
                    // read VerifyVo.codeLength
                    textCodeLengthSysabexDomainUiVerifyVoTypeINT = VerifyVo.getCodeLength();
                }
            }

            if ((dirtyFlags & 0x94L) != 0) {


                if (VerifyVo != null) {
                    // read VerifyVo.number2
                    stringFormatMessageStringR1Number2 = VerifyVo.getNumber2();
                }
                // The message resource is formatted with number2 whenever 0x80, 0x10 or 0x4 is
                // set, even when VerifyVo is null.
                stringFormatMessageStringR1Number2 = java.lang.String.format(this.messageView.getResources().getString(2131954684), stringFormatMessageStringR1Number2);
            }
        }
        // View updates are applied only after all values are computed, each under the same mask as
        // its read.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.verifyNumberView.setFocusable(codeFocusJavaLangBooleanFalseCurrentActionXSysabexDomainUiVerifyVoActionINT);
            this.verifyNumberView.setFocusableInTouchMode(codeFocusJavaLangBooleanFalseCurrentActionXSysabexDomainUiVerifyVoActionINT);
            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.verifyNumberView.setMaxLength(textCodeLengthSysabexDomainUiVerifyVoTypeINT);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            BindingAdapters.bindEditText(this.verifyNumberView, Code);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The toolbar title is set only on a full invalidation (0x80).
            this.toolbar.setTitle(getRoot().getResources().getString(2131954688));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, stringFormatMessageStringR1Number2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.errorView, Error);
            this.errorView.setVisibility(codeErrorVisibleGoneCurrentActionXSysabexDomainUiVerifyVoActionINT);
        }
        // Runs the included toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
