/*
 * Binds a FileActionVo and a close-selection click listener onto a screen with three included
 * child bindings (toolbar, photo selection, sort view), two recycler views, a dialog title and a
 * bottom panel. Setters and observed property changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, recomputes only the
 * values whose bits are set, pushes them into views and child bindings, and finally runs the
 * children's own bindings. invalidateAll sets bit 0x1000, which each mask testing the stored bits
 * includes, and the constructor calls it so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FileActionVo;
import tr.com.sysabex.akillidepo.R;

public class AllFilesBindingImpl extends AllFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the three included layouts named here sit inside the root
        // (slot 0) and land in slots 8, 9 and 10, which the constructor casts to their binding
        // types.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"include_all_files_toolbar", "include_photo_selection", "include_sort_view"},
                new int[] {8, 9, 10},
                new int[] {2131558725,
                        2131558792, 2131558804});
        sViewsWithIds = new SparseIntArray();
        // The swipe refresh layout carries an id but no binding expression, so it is located by id
        // and placed in slot 11.
        sViewsWithIds.put(R.id.sw_all_files, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AllFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 12-slot array that the private constructor
        // then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AllFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: slot 0 toolbar, 1 sortView, 2 fileAction
        // and 3 photoSelection, matching the cases in onFieldChange; the array indexes passed
        // after it follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (IncludePhotoSelection) bindings[9]
            , (SortViewBinding) bindings[10]
            , (AllFilesToolbarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        this.dialogTitleView.setTag(null);
        // Each included binding is registered as contained in this one, so it is handled together
        // with this binding.
        setContainedBinding(this.photoSelection);
        setContainedBinding(this.sortView);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewEndless.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first executeBindings bind
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x1000 alone already selects
                // every recomputation. The included bindings are invalidated too, so their views
                // are rebound as well.
                mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        photoSelection.invalidateAll();
        sortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (photoSelection.hasPendingBindings()) {
            return true;
        }
        if (sortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setCloseSelectionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (421 == variableId) {
            setPresenter((FileActionPresenter) variable);
        }
        else if (217 == variableId) {
            setFileAction((FileActionVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCloseSelectionClickListener(@Nullable android.view.View.OnClickListener CloseSelectionClickListener) {
        // Bit 0x10 is tested only where the listener is handed to photoSelection, and 0x1fc4
        // excludes it, so a listener change skips every fileAction read.
        this.mCloseSelectionClickListener = CloseSelectionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FileActionPresenter Presenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setFileAction(@Nullable FileActionVo FileAction) {
        // Registering in slot 2 replaces any earlier registration there, so later property changes
        // of the new object reach onFieldChange. Bit 0x4 is in every fileAction mask, so swapping
        // the object recomputes all dependent views.
        updateRegistration(2, FileAction);
        this.mFileAction = FileAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each included binding so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        photoSelection.setLifecycleOwner(lifecycleOwner);
        sortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AllFilesToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSortView((SortViewBinding) object, fieldId);
            case 2 :
                return onChangeFileAction((FileActionVo) object, fieldId);
            case 3 :
                return onChangePhotoSelection((IncludePhotoSelection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AllFilesToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the whole included binding, sets a bit; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortView(SortViewBinding SortView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed property id of fileAction to its own bit: 471 to 0x40, 4 to 0x80, 474 to
     * 0x100, 496 to 0x200, 485 to 0x400, 231 to 0x800, with 0 falling back to 0x4. For example, id
     * 471 sets 0x40, which executeBindings tests only in 0x1fc4 and 0x1044, so only the selected
     * count is reread and pushed to photoSelection.
     */
    private boolean onChangeFileAction(FileActionVo FileAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 471) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 474) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 496) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 485) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoSelection(IncludePhotoSelection PhotoSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeSelectionClickListener = mCloseSelectionClickListener;
        boolean isRootFolderEmpty = false;
        boolean isSharedRootFolderEmpty = false;
        boolean isRootOrSharedRootFolderEmpty = false;
        boolean isCopyOrMove = false;
        boolean action8Filter = false;
        boolean selectionMode = false;
        boolean isHiddenAction = false;
        int bottomPanelVisibility = 0;
        int recyclerViewEndlessVisibility = 0;
        int sharedRootFolderPanelVisibility = 0;
        int sharedRootFolderContentVisibility = 0;
        int dialogTitleViewVisibility = 0;
        int buttonVisibility = 0;
        java.lang.String dialogTitle = null;
        int selectedFilesCount = 0;
        int action = 0;
        java.lang.String selectButtonText = null;
        boolean isFolderEmpty = false;
        // Read once into a local; when it is null every derived value keeps its default (false, 0
        // or null) and the visibilities are chosen from those defaults.
        FileActionVo fileAction = mFileAction;

        // 0x1fc4 covers 0x4, the six property bits and 0x1000; a change of only the listener or a
        // child skips all these reads.
        if ((dirtyFlags & 0x1fc4L) != 0) {


            if ((dirtyFlags & 0x1404L) != 0) {
                    if (fileAction != null) {
                        // read fileAction.isSharedRootFolderEmpty2
                        isSharedRootFolderEmpty = fileAction.isSharedRootFolderEmpty2();
                    }
                // Bits from 0x2000 upward are added only to the local copy and record which branch
                // a condition took; of these, only 0x8000 is tested again in this method.
                if((dirtyFlags & 0x1404L) != 0) {
                    if(isSharedRootFolderEmpty) {
                            dirtyFlags |= 0x4400000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000L;
                    }
                }
                    // read isSharedRootFolderEmpty ? View.VISIBLE : View.GONE
                    sharedRootFolderPanelVisibility = ((isSharedRootFolderEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isSharedRootFolderEmpty ? View.GONE : View.VISIBLE
                    sharedRootFolderContentVisibility = ((isSharedRootFolderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1604L) != 0) {


                    if (fileAction != null) {
                        // read fileAction.isRootFolderEmpty
                        isRootFolderEmpty = fileAction.isRootFolderEmpty();
                    }
                if((dirtyFlags & 0x1204L) != 0) {
                    if(isRootFolderEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1604L) != 0) {
                    if(isRootFolderEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read isRootFolderEmpty ? View.GONE : View.VISIBLE
                    recyclerViewEndlessVisibility = (((dirtyFlags & 0x1204L) != 0 && isRootFolderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1044L) != 0) {


                if (fileAction != null) {
                    // read fileAction.selectedFilesCount
                    selectedFilesCount = fileAction.getSelectedFilesCount();
                }
            }
            if ((dirtyFlags & 0x1004L) != 0) {

                    if (fileAction != null) {
                        // read fileAction.isCopyOrMove
                        isCopyOrMove = fileAction.isCopyOrMove();
                        // read fileAction.getDialogTitle
                        dialogTitle = fileAction.getDialogTitle(getRoot().getContext());
                    }
                    // read !isCopyOrMove
                    isCopyOrMove = !isCopyOrMove;
            }
            if ((dirtyFlags & 0x1184L) != 0) {


                if (fileAction != null) {
                    // read fileAction.isSelectionMode
                    selectionMode = fileAction.isSelectionMode();
                    // read fileAction.getAction
                    action = fileAction.getAction();
                }
                if((dirtyFlags & 0x1084L) != 0) {
                        // isHiddenAction and the select text depend only on action, so they are
                        // recomputed for 0x80 but not for 0x100; getVisibility below needs both
                        // values and runs for either bit.
                        if (fileAction != null) {
                            // read fileAction.isHiddenAction(action)
                            isHiddenAction = fileAction.isHiddenAction(action);
                        }
                        // read action == 8
                        action8Filter = (action) == (8);
                    if((dirtyFlags & 0x1084L) != 0) {
                        if(action8Filter) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Picks one of two string resources depending on whether action equals 8.
                    selectButtonText = ((action8Filter) ? (mboundView4.getResources().getString(2131953961)) : (mboundView4.getResources().getString(2131953963)));
                }
                if (fileAction != null) {
                    // read fileAction.getVisibility(action,selectionMode)
                    buttonVisibility = fileAction.getVisibility(action, selectionMode);
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (fileAction != null) {
                        // read fileAction.isFolderEmpty2
                        isFolderEmpty = fileAction.isFolderEmpty2();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(isFolderEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read isFolderEmpty ? View.VISIBLE : View.GONE
                    dialogTitleViewVisibility = ((isFolderEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the shared root state is still needed when the root folder is not empty
        if ((dirtyFlags & 0x8000L) != 0) {





                // Example: if only property 496 changed (bit 0x200) and the root folder is not
                // empty, the 0x1404 block was skipped and isSharedRootFolderEmpty would still be
                // false; this read supplies the real value for the bottom panel. When the root
                // folder is empty, 0x8000 is not set and no read is needed.
                if (fileAction != null) {
                    // read fileAction.isSharedRootFolderEmpty2
                    isSharedRootFolderEmpty = fileAction.isSharedRootFolderEmpty2();
                }
                if((dirtyFlags & 0x1404L) != 0) {
                    if(isSharedRootFolderEmpty) {
                            dirtyFlags |= 0x4400000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000L;
                    }
                }
        }
        // The bottom panel is VISIBLE when the root folder or the shared root folder is empty. For
        // example, a non-empty root with an empty shared root gives true and VISIBLE.
        if ((dirtyFlags & 0x1604L) != 0) {

                // read isRootFolderEmpty ? true : isSharedRootFolderEmpty
                isRootOrSharedRootFolderEmpty = ((isRootFolderEmpty) ? (true) : (isSharedRootFolderEmpty));
            if((dirtyFlags & 0x1604L) != 0) {
                if(isRootOrSharedRootFolderEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read isRootOrSharedRootFolderEmpty ? View.VISIBLE : View.GONE
                bottomPanelVisibility = ((isRootOrSharedRootFolderEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Only the visibility follows isFolderEmpty; the title text is set under 0x1004.
            this.dialogTitleView.setVisibility(dialogTitleViewVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.photoSelection.setClickListener(closeSelectionClickListener);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            this.photoSelection.setSelectedCount(selectedFilesCount);
        }
        // Runs only on a full invalidation, since no other bit is in this mask.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.sortView.setMoreVisible(true);
        }
        if ((dirtyFlags & 0x1604L) != 0) {

            this.mboundView2.setVisibility(bottomPanelVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.mboundView3.setVisibility(sharedRootFolderPanelVisibility);
            this.mboundView4.setVisibility(sharedRootFolderPanelVisibility);
            this.mboundView5.setVisibility(sharedRootFolderContentVisibility);
        }
        if ((dirtyFlags & 0x1184L) != 0) {

            // Uses getVisibility(action, selectionMode), or 0 (View.VISIBLE) when fileAction is
            // null.
            this.photoSelection.getRoot().setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, selectButtonText);
            this.recyclerView.setVisibility(VisibilityConverter.toVisibility(isHiddenAction));
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitleView, dialogTitle);
            // The same fileAction object goes to the sort view and the toolbar bindings; their own
            // bindings run at the end of this method.
            ViewBindingAdapters.setVisible(this.sortView.getRoot(), isCopyOrMove);
            this.sortView.setSortAndAllocation(fileAction);
            this.toolbar.setFileAction(fileAction);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.recyclerViewEndless.setVisibility(recyclerViewEndlessVisibility);
        }
        // Children are executed after this binding has pushed new values into them, so the
        // included layouts show those values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(photoSelection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
