/*
 * Binds fragment_new_folder's views to a NewFolderVo and a NewFolderPresenter, tracking changes in
 * a bit mask so each pass updates only the affected views. Setters and observed-field callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears the mask,
 * pushes the folder name into the edit text, and applies the title, fonts and click listener only
 * after a full invalidation. The included toolbar binding is invalidated, checked and executed
 * alongside this one. A click on tvCreateFolder reads the variables as they are at that moment and
 * calls the presenter's createFolder.
 */
package tr.com.sysabex.ui.main.create.folder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class NewFolderFragmentBindingImpl extends NewFolderFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the AppBarLayout) holds include_default_toolbar, whose binding lands in slot 4;
        // the size 5 matches the slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_default_toolbar"},
            new int[] {4},
            new int[] {R.layout.include_default_toolbar});
        // Null because no extra views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Bits: 0x1 toolbar changed, 0x2 folderName contents changed, 0x4 NewFolderVo replaced, 0x8
     * presenter replaced, 0x10 full invalidation. The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public NewFolderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 root LinearLayout, 1 AppBarLayout, 2 name EditText, 3
        // create TextView, 4 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewFolderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 the toolbar binding, 1 the folder name
        // BindableString, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The tags mapBindings used to find these views are cleared once the references are held.
        this.newFolderNameEdit.setTag(null);
        this.tvCreateFolder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so title, fonts, listener and text are set even if no variable
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits; 0x10 is in both executeBindings
                // masks, so everything is re-applied.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts too, since executeBindings flushes it through
        // executeBindingsOn.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 254 selects the NewFolderVo and 291 the presenter; any other id returns false so the
        // caller knows it was not bound here.
        if (254 == variableId) {
            setNewFolderVo((tr.com.sysabex.data.ui.NewFolderVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.create.folder.NewFolderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewFolderVo(@Nullable tr.com.sysabex.data.ui.NewFolderVo NewFolderVo) {
        this.mNewFolderVo = NewFolderVo;
        synchronized(this) {
            // Example: with only this bit set, 0x4 & 0x16 = 0x4, so the next pass re-reads
            // folderName and re-registers it, while the 0x10 block is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.create.folder.NewFolderPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in neither executeBindings mask, so a new presenter updates no view; the
            // click handler reads mPresenter when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the slots given to updateRegistration; true marks the binding for a
        // rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNewFolderVoFolderName((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewFolderVoFolderName(tr.com.sysabex.util.android.databinding.BindableString NewFolderVoFolderName, int fieldId) {
        // Only field id 0 sets bit 0x2, which the 0x16 mask picks up to rewrite the EditText;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mNewFolderVo.folderName
        tr.com.sysabex.util.android.databinding.BindableString mNewFolderVoFolderName = null;
        // mNewFolderVo
        tr.com.sysabex.data.ui.NewFolderVo mNewFolderVo = this.mNewFolderVo;

        if ((dirtyFlags & 0x16L) != 0) {



                // With no NewFolderVo the name stays null and slot 1 is unregistered, so the
                // previous object's string stops triggering rebinds.
                if (mNewFolderVo != null) {
                    // read mNewFolderVo.folderName
                    mNewFolderVoFolderName = mNewFolderVo.getFolderName();
                }
                updateRegistration(1, mNewFolderVoFolderName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Title, fonts and the click listener depend on no variable, so they run only on full
            // invalidation.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.title_new_folder));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.newFolderNameEdit, "SysabexSaturaReg", false);
            this.tvCreateFolder.setOnClickListener(mCallback73);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvCreateFolder, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives a null BindableString when there is no NewFolderVo.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.newFolderNameEdit, mNewFolderVoFolderName);
        }
        // Runs every pass so the toolbar's own pending changes are flushed even when no bit here
        // is set.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // mPresenter
        tr.com.sysabex.ui.main.create.folder.NewFolderPresenter mPresenter = this.mPresenter;
        // mNewFolderVo != null
        boolean mNewFolderVoJavaLangObjectNull = false;
        // mNewFolderVo
        tr.com.sysabex.data.ui.NewFolderVo mNewFolderVo = this.mNewFolderVo;
        // mNewFolderVo.currentFolderId
        java.lang.String mNewFolderVoCurrentFolderId = null;
        // mNewFolderVo.folderName != null
        boolean mNewFolderVoFolderNameJavaLangObjectNull = false;
        // mNewFolderVo.currentProjectId
        java.lang.String mNewFolderVoCurrentProjectId = null;
        // mNewFolderVo.folderName
        tr.com.sysabex.util.android.databinding.BindableString mNewFolderVoFolderName = null;



        // A folder is created only when the presenter, the NewFolderVo and its folderName are all
        // non-null; otherwise the click does nothing. Values come from the fields at click time,
        // not from the last binding pass.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        mNewFolderVoJavaLangObjectNull = (mNewFolderVo) != (null);
        if (mPresenterJavaLangObjectNull) {
            if (mNewFolderVoJavaLangObjectNull) {


                mNewFolderVoCurrentFolderId = mNewFolderVo.getCurrentFolderId();
                mNewFolderVoCurrentProjectId = mNewFolderVo.getCurrentProjectId();
                mNewFolderVoFolderName = mNewFolderVo.getFolderName();

                mNewFolderVoFolderNameJavaLangObjectNull = (mNewFolderVoFolderName) != (null);
                if (mNewFolderVoFolderNameJavaLangObjectNull) {




                    // Passes the project id, folder id and the string held by folderName at the
                    // moment of the click.
                    mPresenter.createFolder(mNewFolderVoCurrentProjectId, mNewFolderVoCurrentFolderId, mNewFolderVoFolderName.get());
                }
            }
        }
    }
}
