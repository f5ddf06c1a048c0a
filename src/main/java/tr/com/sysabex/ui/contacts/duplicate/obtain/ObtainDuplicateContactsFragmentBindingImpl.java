/*
 * Drives the duplicate-contact progress screen from a progress value object and a presenter.
 * Setting the value object observes it as local field 1 and sets a dirty bit; its property
 * callbacks arrive through onFieldChange, and executeBindings then writes the progress both as
 * percentage text and as the bar position. Fonts, the toolbar title and the feedback click
 * listener are applied only on a full refresh. The included toolbar binding is kept in step
 * through forwarded invalidation, pending checks and lifecycle owner, and through its own pass. A
 * click on the feedback text returns through _internalCallbackOnClick and calls the presenter if
 * one is set.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class ObtainDuplicateContactsFragmentBindingImpl extends ObtainDuplicateContactsFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the root (index 0) includes one layout, placed in binding slot 6 of the
        // seven mapped slots.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {6},
            new int[] {R.layout.include_toolbar_with_home_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ObtainDuplicateContactsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root, 1 to 5 are the views and 6 is the included
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObtainDuplicateContactsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared: 0 for the toolbar and 1 for the value object.
        // Slot 3 is the description, 1 the percentage line, 2 the symbol, 4 the progress bar and 5
        // the feedback text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.obtainDescription.setTag(null);
        this.percentLine.setTag(null);
        this.percentSymbol.setTag(null);
        this.progressBar.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvLeaveFeedback.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; the toolbar is invalidated separately because its
                // views lie outside this mask.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar also counts as pending here, since its views are
        // part of this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters announce through notifyPropertyChanged; any
        // other id returns false.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsPresenter) variable);
        }
        else if (114 == variableId) {
            setDuplicateVo((tr.com.sysabex.data.ui.ObtainDuplicateContactsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 appears in no mask that executeBindings tests, so no view changes; the
            // presenter is instead read from mPresenter at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    public void setDuplicateVo(@Nullable tr.com.sysabex.data.ui.ObtainDuplicateContactsVo DuplicateVo) {
        // Moves observation from the old value object to the new one as field 1 before storing it.
        updateRegistration(1, DuplicateVo);
        this.mDuplicateVo = DuplicateVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding gets the same owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeDuplicateVo((tr.com.sysabex.data.ui.ObtainDuplicateContactsVo) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the toolbar reports a change to all its fields; the toolbar's own views
     * are refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDuplicateVo(tr.com.sysabex.data.ui.ObtainDuplicateContactsVo DuplicateVo, int fieldId) {
        // fieldId 0 marks the whole object dirty (0x2), and fieldId 300 sets only the progress bit
        // 0x8; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps any change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DuplicateVoProgressDuplicateVoDuplicate = null;
        int DuplicateVoProgress = 0;
        tr.com.sysabex.data.ui.ObtainDuplicateContactsVo duplicateVo = mDuplicateVo;

        // 0x1a is 0x2 (object replaced), 0x8 (progress changed) and 0x10 (full refresh). With a
        // null object the progress stays 0, so the text becomes "0" and the bar is set to 0; a
        // progress of 42 shows "42" and sets the bar to 42.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (duplicateVo != null) {
                    // read duplicateVo.progress
                    DuplicateVoProgress = duplicateVo.getProgress();
                }


                // read Integer.toString(duplicateVo.progress)
                DuplicateVoProgressDuplicateVoDuplicate = java.lang.Integer.toString(DuplicateVoProgress);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.obtainDescription, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.percentLine, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.percentSymbol, "SysabexSaturaMed", false);
            // The title is read from the root view's resources and set only during a full refresh.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.duplicate_contacts));
            this.tvLeaveFeedback.setOnClickListener(mCallback66);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvLeaveFeedback, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentLine, DuplicateVoProgressDuplicateVoDuplicate);
            // The text and the bar take the same int, so the two always show the same value after
            // a pass.
            this.progressBar.setProgress(DuplicateVoProgress);
        }
        // Runs on every pass after this screen's own updates, so pending toolbar changes are
        // applied even when no bit is set here.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsPresenter presenter = mPresenter;

        // mPresenter is read when the click happens, so a presenter set after binding still
        // receives it; with none set, the click does nothing. sourceId is not checked because only
        // one callback exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.cancelAnalyze();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): duplicateVo
        flag 2 (0x4L): presenter
        flag 3 (0x8L): duplicateVo.progress
        flag 4 (0x10L): null
    flag mapping end*/
}
