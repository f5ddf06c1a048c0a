/*
 * Binds a DocumentsVo, a close-selection click listener and two included layouts to the documents
 * screen's views. Setters and observable-field callbacks only record bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, re-reads
 * only the document properties whose bits are set, and pushes the results into the selection
 * include, the sort include, the list and the container. The included bindings keep their own
 * pending state, and they are flushed at the end of each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.data.ui.DocumentsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.main.document.DocumentsPresenter;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class DocumentsSelectionBinding extends FragmentDocumentsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots in total. Slots 3 and 4 are the two includes inside the
        // root at slot 0. Slots 5 to 7 are looked up by view id, and the remaining slots 0 to 2
        // are found by tag.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"include_photo_selection", "include_sort_view"},
                new int[]{3, 4},
                new int[]{R.layout.include_photo_selection, R.layout.include_sort_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 5);
        sViewsWithIds.put(R.id.tvDocumentCount, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    @Override
    public void setCloseSelectionClickListener(@Nullable View.OnClickListener closeSelectionClickListener) {
        // Bit 0x8 is read only by the block that pushes the listener into the selection include.
        this.mCloseSelectionClickListener = closeSelectionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setDocuments(@Nullable DocumentsVo documents) {
        // Registering under local field id 1 routes later property changes of this object to
        // onFieldChange case 1.
        updateRegistration(1, documents);
        this.mDocuments = documents;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DocumentsPresenter presenter) {
        // Only the presenter is stored. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        mPresenter = presenter;
    }

    /**
     * The initial value is all bits set, but the constructor's invalidateAll replaces it with
     * 0x100, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final LinearLayout linearContainer;

    public DocumentsSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DocumentsSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable local fields, matching ids 0 to 2 in
        // onFieldChange. Slot 1 becomes documentsList.
        super(bindingComponent, root, 3
                , (IncludePhotoSelection) bindings[3], (SortViewBinding) bindings[4], (RecyclerView) bindings[7], (EndlessRecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5], (TextView) bindings[6]
        );
        setContainedBinding(this.includeSelection);
        setContainedBinding(this.includeSortView);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout used for slot lookup.
        this.constraintRoot.setTag(null);
        this.linearContainer = (LinearLayout) bindings[2];
        this.linearContainer.setTag(null);
        this.documentsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is included in every mask that executeBindings tests, so each block runs
            // on the next pass.
            mDirtyFlags = 0x100L;
        }
        includeSelection.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or if either include still has work
        // to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSelection.hasPendingBindings()) {
            return true;
        }
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 93, 159 and 421 are the ones the setters use. Any other id returns false so the
        // caller knows the variable was not handled here.
        boolean variableSet = true;
        if (93 == variableId) {
            setCloseSelectionClickListener((android.view.View.OnClickListener) variable);
        } else if (159 == variableId) {
            setDocuments((DocumentsVo) variable);
        } else if (421 == variableId) {
            setPresenter((DocumentsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSelection.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the local fields passed to the superclass. Returning true marks the
        // binding dirty, and false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeSortView((SortViewBinding) object, fieldId);
            case 1:
                return onChangeDocuments((DocumentsVo) object, fieldId);
            case 2:
                return onChangeIncludeSelection((IncludePhotoSelection) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSortView(SortViewBinding IncludeSortView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDocuments(DocumentsVo Documents, int fieldId) {
        // A whole-object change sets 0x2, which is part of every document mask. A single property
        // change sets only 0x20, 0x40 or 0x80, so only the matching block re-reads its value. For
        // example, id 474 sets 0x40, which falls only under mask 0x142.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 471) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 496) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeSelection(IncludePhotoSelection IncludeSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int selectedFilesCountAndroidViewViewVisibleViewGONE = 0;
        int layoutListSlotSlideLayoutViewVisibleViewGONE = 0;
        boolean documentsEmptyState = false;
        int listSlotRecyclerViewVisibleViewGONE = 0;

        // The bits are copied and cleared under the lock. Changes that arrive while binding set
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeSelectionClickListener = this.mCloseSelectionClickListener;
        int selectedFilesCount = 0;
        DocumentsVo documents = this.mDocuments;
        boolean documentsSelectionMode = false;

        // 0x1e2 combines every bit that requires reading documents. With documents null, the
        // defaults are selection mode false, empty state false and count 0.
        if ((dirtyFlags & 0x1e2L) != 0) {

            if ((dirtyFlags & 0x142L) != 0) {
                if (documents != null) {
                    // read documents.selectionMode
                    documentsSelectionMode = documents.isSelectionMode();

                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if (documentsSelectionMode) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // When selection mode is off the include becomes INVISIBLE rather than GONE, so it
                // keeps its layout space. Example: selection mode true gives VISIBLE.
                if (!documentsSelectionMode) {
                    selectedFilesCountAndroidViewViewVisibleViewGONE = View.INVISIBLE;
                } else {
                    selectedFilesCountAndroidViewViewVisibleViewGONE = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (documents != null) {
                    documentsEmptyState = documents.isEmptyState();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (documentsEmptyState) {
                        dirtyFlags |= 0x1400L;
                    } else {
                        dirtyFlags |= 0xa00L;
                    }
                }
                // The container and the list take opposite visibilities. Empty state true shows
                // the container and hides the list; false does the reverse.
                if (documentsEmptyState) {
                    layoutListSlotSlideLayoutViewVisibleViewGONE = View.VISIBLE;
                } else {
                    layoutListSlotSlideLayoutViewVisibleViewGONE = View.GONE;
                }


                if (!documentsEmptyState) {
                    listSlotRecyclerViewVisibleViewGONE = View.VISIBLE;
                } else {
                    listSlotRecyclerViewVisibleViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (documents != null) {
                    // read documents.selectedFilesCount
                    selectedFilesCount = documents.getSelectedFilesCount();
                }
            }
        }

        if ((dirtyFlags & 0x108L) != 0) {
            this.includeSelection.setClickListener(closeSelectionClickListener);

        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.includeSelection.setSelectedCount(selectedFilesCount);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.includeSelection.getRoot().setVisibility(selectedFilesCountAndroidViewViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.includeSortView.setArrangeMode(documentsEmptyState);
            this.linearContainer.setVisibility(layoutListSlotSlideLayoutViewVisibleViewGONE);
            this.documentsList.setVisibility(listSlotRecyclerViewVisibleViewGONE);
        }
        // Only invalidateAll sets 0x100, so the more button is shown only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.includeSortView.setMoreVisible(true);
        }
        // This block runs on a full rebind or when the documents object is replaced, but not when
        // one of its properties changes.
        if ((dirtyFlags & 0x102L) != 0) {
            this.includeSortView.setSortAndAllocation(documents);
        }
        // The includes are flushed last, after their variables have been updated above.
        executeBindingsOn(includeSelection);
        executeBindingsOn(includeSortView);
    }
}
