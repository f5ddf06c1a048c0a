/*
 * Keeps the file action screen's views in step with a FileActionVo. Changes to that object or to
 * the two included layouts set bits in mDirtyFlags. A later executeBindings pass reads those bits
 * and recomputes only the affected visibilities, texts and include variables. Setters and change
 * callbacks just mark bits and request a rebind; all view work happens in executeBindings, which
 * also hands the same object to the toolbar and sort includes and then runs their own passes.
 * invalidateAll marks everything, including the one-time font setup.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.action.FileActionPresenter;

public class FileActionFragmentBindingImpl extends FileActionFragmentBinding {

    /**
     * Records that the include inside view 0 is stored at binding slot 10 and the include inside
     * view 1 at slot 11, out of 15 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts them at slots 12 to 14,
     * and the constructor passes them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_all_files_toolbar"},
            new int[] {10},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_all_files_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_sort_view"},
            new int[] {11},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_sort_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.srl_content, 12);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.abl_photo, 13);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.fl_shares, 14);
    }
    /**
     * Layout views that take expressions but have no public field; the private constructor takes
     * them from their slots.
     */
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.LinearLayout layoutBody;
    @NonNull
    private final android.widget.LinearLayout layoutFiles;
    @NonNull
    private final android.widget.TextView textHeader;
    @NonNull
    private final android.widget.TextView textEmpty;
    /**
     * Bit set of pending work. It starts as all ones, so nothing reads as clean before the
     * constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FileActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array whose indexes match
        // the slot numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FileActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the toolbar include, the sort include and the
        // FileActionVo, handled as ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[11]
            , (tr.com.sysabex.ui.main.music.AllFilesFragmentToolbarBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings located these views by their tags; once found, the tags are cleared.
        this.folderEmptyAllFiles.setTag(null);
        // Makes this binding the container of each include, so a rebind requested inside an
        // include is routed through this binding.
        setContainedBinding(this.includeSortView);
        setContainedBinding(this.includeToolbar);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBody = (android.widget.LinearLayout) bindings[1];
        this.layoutBody.setTag(null);
        this.layoutFiles = (android.widget.LinearLayout) bindings[5];
        this.layoutFiles.setTag(null);
        this.textHeader = (android.widget.TextView) bindings[6];
        this.textHeader.setTag(null);
        this.textEmpty = (android.widget.TextView) bindings[9];
        this.textEmpty.setTag(null);
        this.rvCards.setTag(null);
        this.rvFiles.setTag(null);
        this.tvAddFiles.setTag(null);
        this.tvMyFiles.setTag(null);
        // Lets the static bind lookup find this binding from its root view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would reflect the object's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: 0x100 lies inside every mask tested in executeBindings, so this
        // single bit forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Includes keep their own dirty flags, so they are invalidated separately.
        includeToolbar.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an include also counts, since executeBindings runs the includes at its
        // end.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two listed, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291: presenter, 153: fileActionVo
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.action.FileActionPresenter) variable);
        }
        else if (153 == variableId) {
            setFileActionVo((tr.com.sysabex.data.ui.FileActionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored without setting a dirty bit or requesting a rebind, since no expression in
     * executeBindings reads the presenter.
     */
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.action.FileActionPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setFileActionVo(@Nullable tr.com.sysabex.data.ui.FileActionVo FileActionVo) {
        // Moves the property listener to this object under local id 2, so its changes arrive in
        // onChangeFileActionVo.
        updateRegistration(2, FileActionVo);
        this.mFileActionVo = FileActionVo;
        synchronized(this) {
            // 0x4 lies in every mask that reads the object, so replacing it refreshes every view
            // that depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true when the change needs a rebind; false leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.ui.main.music.AllFilesFragmentToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
            case 2 :
                return onChangeFileActionVo((tr.com.sysabex.data.ui.FileActionVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.main.music.AllFilesFragmentToolbarBinding IncludeToolbar, int fieldId) {
        // Only field id 0, meaning the whole include changed, is handled; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id maps to its own bit, so executeBindings refreshes only the views
     * that read it. Id 0, a change of all properties, reuses 0x4, the same bit as replacing the
     * object. Unrecognised ids return false and cause no rebind.
     */
    private boolean onChangeFileActionVo(tr.com.sysabex.data.ui.FileActionVo FileActionVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // set marks fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when mFileActionVo is null: every boolean false
        // and action 0.
        boolean fileActionVoFolderEmpty = false;
        int fileActionVoActionInt0 = 0;
        int fileActionVoFolderEmptyViewVISIBLEViewGONE = 0;
        boolean fileActionVoShowEmptyScreenBoolean = false;
        boolean fileActionVoSortViewVisibleBoolean = false;
        boolean fileActionVoCardsVisible = false;
        int fileActionVoSortViewVisibleViewGONEViewVISIBLE = 0;
        boolean fileActionVoSharedRootFolderEmptyBoolean = false;
        int fileActionVoSharedRootFolderEmptyViewVISIBLEViewGONE = 0;
        java.lang.String textEmptyAndroidStringPrivateShareSharedByMeEmptyTvMyFil = null;
        int fileActionVoShowEmptyScreenViewGONEViewVISIBLE = 0;
        int fileActionVoShowEmptyScreenViewVISIBLEViewGONE = 0;
        boolean fileActionVoActionIsSharedByMe = false;

        // 0x1f4 is the union of the object bits (0x4 and 0x10 to 0x80) with 0x100. Each inner mask
        // is 0x100|0x4 plus one property bit.
        if ((dirtyFlags & 0x1f4L) != 0) {


            // 0x144 = 0x100|0x40|0x4; the 0x40 bit from property 161 makes both folderEmpty and
            // sortViewVisible (read again at the later 0x144 test) be read again.
            if ((dirtyFlags & 0x144L) != 0) {
                    // read fileActionVo.folderEmpty
                    fileActionVoFolderEmpty = (mFileActionVo != null)?mFileActionVo.isFolderEmpty():false;
                if(fileActionVoFolderEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read fileActionVo.folderEmpty ? View.VISIBLE : View.GONE
                fileActionVoFolderEmptyViewVISIBLEViewGONE = ((fileActionVoFolderEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read fileActionVo.sharedRootFolderEmpty
                fileActionVoSharedRootFolderEmptyBoolean = (mFileActionVo != null)?mFileActionVo.isSharedRootFolderEmpty():false;
                if(fileActionVoSharedRootFolderEmptyBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read fileActionVo.sharedRootFolderEmpty ? View.VISIBLE : View.GONE
                fileActionVoSharedRootFolderEmptyViewVISIBLEViewGONE = ((fileActionVoSharedRootFolderEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a change of property 358 sets only 0x20. That matches 0x124 here and in the
            // view section, so only layoutFiles and rvFiles are updated and folderEmpty is not
            // read.
            if ((dirtyFlags & 0x124L) != 0) {
                // read fileActionVo.showEmptyScreen
                fileActionVoShowEmptyScreenBoolean = (mFileActionVo != null)?mFileActionVo.isShowEmptyScreen():false;
                if(fileActionVoShowEmptyScreenBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                // read fileActionVo.showEmptyScreen ? View.VISIBLE : View.GONE
                fileActionVoShowEmptyScreenViewVISIBLEViewGONE = ((fileActionVoShowEmptyScreenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fileActionVo.showEmptyScreen ? View.GONE : View.VISIBLE
                fileActionVoShowEmptyScreenViewGONEViewVISIBLE = ((fileActionVoShowEmptyScreenBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read fileActionVo.sortViewVisible
                fileActionVoSortViewVisibleBoolean = (mFileActionVo != null)?mFileActionVo.isSortViewVisible():false;
                if(fileActionVoSortViewVisibleBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read fileActionVo.sortViewVisible ? View.GONE : View.VISIBLE
                fileActionVoSortViewVisibleViewGONEViewVISIBLE = ((fileActionVoSortViewVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The action is read first because isCardsVisible takes it as its argument. Both the
            // cards and the empty text follow the 0x10 bit.
            if ((dirtyFlags & 0x114L) != 0) {
                // read fileActionVo.action
                fileActionVoActionInt0 = (mFileActionVo != null)?mFileActionVo.getAction():0;
                // read fileActionVo.cardsVisible(fileActionVo.action)
                fileActionVoCardsVisible = (mFileActionVo != null)?mFileActionVo.isCardsVisible(fileActionVoActionInt0):false;
                // action 8 selects the shared-by-me empty text
                fileActionVoActionIsSharedByMe = fileActionVoActionInt0 == 8;
                if(fileActionVoActionIsSharedByMe) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x144L) != 0) {
            this.folderEmptyAllFiles.setVisibility(fileActionVoFolderEmptyViewVISIBLEViewGONE);
        }
        // The fonts do not depend on the object, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.folderEmptyAllFiles, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.textHeader, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.textEmpty, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAddFiles, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvMyFiles, "SysabexSaturaMed", false);
        }
        // The sort include's root gets GONE when sortViewVisible is true and VISIBLE otherwise,
        // including when the object is null. Both includes receive the same object as their
        // variable.
        if ((dirtyFlags & 0x144L) != 0) {

            this.includeSortView.getRoot().setVisibility(fileActionVoSortViewVisibleViewGONEViewVISIBLE);
            this.includeSortView.setSortVo(mFileActionVo);
            this.includeToolbar.setFileActionVo(mFileActionVo);
        }
        // layoutFiles and rvFiles always take opposite visibilities, so exactly one of them is
        // shown.
        if ((dirtyFlags & 0x124L) != 0) {
            this.layoutFiles.setVisibility(fileActionVoShowEmptyScreenViewVISIBLEViewGONE);
            this.rvFiles.setVisibility(fileActionVoShowEmptyScreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // Example: action 8 shows the shared-by-me message. Any other value, including 0 for a
            // null object, shows the shared-with-me message.
            if(fileActionVoActionIsSharedByMe) {
                textEmptyAndroidStringPrivateShareSharedByMeEmptyTvMyFil = this.textEmpty.getResources().getString(R.string.private_share_shared_by_me_empty);
            }
            else {
                textEmptyAndroidStringPrivateShareSharedByMeEmptyTvMyFil = this.textEmpty.getResources().getString(R.string.private_share_shared_with_me_empty);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmpty, textEmptyAndroidStringPrivateShareSharedByMeEmptyTvMyFil);
            this.rvCards.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(fileActionVoCardsVisible));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.textEmpty.setVisibility(fileActionVoSharedRootFolderEmptyViewVISIBLEViewGONE);
        }
        // The include passes run last, so they see the variables set earlier in this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
}
