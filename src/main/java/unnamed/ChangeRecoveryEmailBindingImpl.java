/*
 * Keeps the recovery email dialog in step with its SpannedTextViewModel. Each of the five LiveData
 * values is observed under its own local field number, and a change marks one dirty bit so
 * executeBindings redraws only that view. The email fields also flow back: text watchers installed
 * on the first pass write typed text into the model's LiveData. A new view model marks everything
 * dirty, and the change button's enabled state follows buttonEnabled.
 */
package unnamed;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the change_recovery_email layout: the highlighted text (1), the new email (2) and its
 * repeat (3) both ways, the error line (4), cancel (5) and change (6, enabled while the input is
 * valid).
 */
public class ChangeRecoveryEmailBindingImpl extends ChangeRecoveryEmailBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Fires on each edit of the new email field. With no view model or no email LiveData, the
     * typed text is not stored.
     */
    private final InverseBindingListener emailChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            writeBack(mboundView2, mViewModel == null ? null : mViewModel.getEmail());
        }
    };
    private final InverseBindingListener confirmEmailChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            writeBack(mboundView3, mViewModel == null ? null : mViewModel.getConfirmEmail());
        }
    };

    // flags: 0x1 highlightedText, 0x2 email, 0x4 confirmEmail, 0x8 errorMessage, 0x10 buttonEnabled,
    // 0x20 viewModel, 0x40 initial binding
    private long mDirtyFlags = -1L;

    public ChangeRecoveryEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ChangeRecoveryEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per LiveData registered in executeBindings (0 to 4); slots 5
        // and 6 are the cancel and change buttons.
        super(bindingComponent, root, 5, (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies the view's current text into the LiveData. A null target means there is no model to
     * write to, so the edit is dropped.
     */
    private static void writeBack(TextView view, @Nullable MutableLiveData<String> target) {
        if (target != null) {
            target.setValue(TextViewBindingAdapter.getTextString(view));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-binding bit is set, but executeBindings treats it as rebind-all, so
            // every view is refreshed and the text watchers are installed again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (tr.com.sysabex.akillidepo.BR.viewModel == variableId) {
            setViewModel((SpannedTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SpannedTextViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 marks the view model as changed. executeBindings then re-reads every LiveData
            // from the new model and re-registers the observers, replacing those of the old one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(tr.com.sysabex.akillidepo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) on the five registered slots count. The slot
        // number becomes the bit: a change to errorMessage, slot 3, sets 1 << 3 = 0x8, so the next
        // pass refreshes just the error line.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannedTextViewModel viewModel = mViewModel;
        // 0x20 (new model) and 0x40 (first pass) both force every block below to run.
        boolean rebindAll = (dirtyFlags & 0x60L) != 0;
        if (rebindAll || (dirtyFlags & 0x1L) != 0) {
            MutableLiveData<SpannableString> text = viewModel != null ? viewModel.getHighlightedText() : null;
            updateLiveDataRegistration(0, text);
            TextViewBindingAdapter.setText(mboundView1, text != null ? text.getValue() : null);
        }
        if (rebindAll || (dirtyFlags & 0x2L) != 0) {
            MutableLiveData<String> email = viewModel != null ? viewModel.getEmail() : null;
            updateLiveDataRegistration(1, email);
            TextViewBindingAdapter.setText(mboundView2, email != null ? email.getValue() : null);
        }
        if (rebindAll || (dirtyFlags & 0x4L) != 0) {
            MutableLiveData<String> confirmEmail = viewModel != null ? viewModel.getConfirmEmail() : null;
            updateLiveDataRegistration(2, confirmEmail);
            TextViewBindingAdapter.setText(mboundView3, confirmEmail != null ? confirmEmail.getValue() : null);
        }
        if (rebindAll || (dirtyFlags & 0x8L) != 0) {
            MutableLiveData<Integer> error = viewModel != null ? viewModel.getErrorMessage() : null;
            updateLiveDataRegistration(3, error);
            Integer errorRes = error != null ? error.getValue() : null;
            // The error is a string resource id; null or 0 clears the line instead of looking up a
            // resource.
            TextViewBindingAdapter.setText(mboundView4, errorRes != null && errorRes != 0 ? getRoot().getContext().getString(errorRes) : null);
        }
        if (rebindAll || (dirtyFlags & 0x10L) != 0) {
            androidx.lifecycle.MediatorLiveData<Boolean> enabled = viewModel != null ? viewModel.getButtonEnabled() : null;
            updateLiveDataRegistration(4, enabled);
            // safeUnbox turns a missing value into false, so the change button stays disabled
            // without a model or before buttonEnabled emits.
            tvChange.setEnabled(safeUnbox(enabled != null ? enabled.getValue() : null));
        }
        // Watchers are attached only on the initial pass, not on a model swap, because the
        // listeners read the current mViewModel each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, emailChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, confirmEmailChanged);
        }
    }
}
