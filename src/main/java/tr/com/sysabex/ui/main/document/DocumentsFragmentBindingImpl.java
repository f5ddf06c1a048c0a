/*
 * Maps the inflated documents views into the base fields, watches the DocumentsVo and the included
 * sort view for changes, and turns those changes into view updates. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and touches only the views whose inputs changed. The Vo drives the empty-screen visibility
 * toggles and is also handed to the included sort view, while fonts are applied only on a full
 * invalidation. The included binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package tr.com.sysabex.ui.main.document;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DocumentsVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class DocumentsFragmentBindingImpl extends DocumentsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all; the included sort layout takes slot 6 and belongs
        // to the LinearLayout in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includeNames = new String[]{"include_sort_view"};
        int[] includeIndexes = new int[]{6};
        int[] includeLayouts = new int[]{R.layout.include_sort_view};
        sIncludes.setIncludes(4, includeNames, includeIndexes, includeLayouts);
        // Views that have ids but no expressions of their own go into slots 7 and 8, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_photo, 7);
        sViewsWithIds.put(R.id.rv_cards, 8);
    }

    /**
     * Bit meanings: 0x1 means the included sort binding changed, 0x2 means a new or wholly changed
     * DocumentsVo, 0x8 means the Vo reported property 358, and 0x10 means a full invalidation.
     * Starting with all bits set keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;

    public DocumentsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DocumentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the included sort binding and slot 1 observes the
        // DocumentsVo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as contained in this one, so its pending work runs as
        // part of this binding's passes.
        setContainedBinding(this.includeSortView);
        this.mboundView1 = (LinearLayout) bindings[1];
        // mapBindings found these views through their tags; clearing the tags leaves those slots
        // free once the views are mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvDocuments.setTag(null);
        this.srlContent.setTag(null);
        this.tvAddFiles.setTag(null);
        setRootTag(root);
        // Schedules the first pass while no Vo is set, so the empty-screen toggles start from the
        // null-Vo case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x10 alone passes every mask in
                // executeBindings, so all bound views are redone.
                mDirtyFlags = 0x10L;
        }
        // The included view is refreshed too, because it takes part in the same pass.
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
        // Pending work in the included sort view also counts as pending here.
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here make the method return false, so the caller can tell the variable
        // is not part of this layout.
        if (110 == variableId) {
            setDocumentsVo((DocumentsVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((DocumentsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentsVo(@Nullable DocumentsVo DocumentsVo) {
        // Moves observation from the previous Vo to this one under local field id 1, so that later
        // property changes arrive in onFieldChange.
        updateRegistration(1, DocumentsVo);
        this.mDocumentsVo = DocumentsVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding using the same id that setVariable accepts for the
        // Vo.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DocumentsPresenter Presenter) {
        // The presenter is only stored: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as needing a rebind; returning false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
            case 1 :
                return onChangeDocumentsVo((DocumentsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDocumentsVo(DocumentsVo DocumentsVo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object reported a change, so it is treated like a new Vo.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Only this property maps to 0x8, which feeds the visibility mask 0x1a but not the
            // sort mask 0x12.
            case 358: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.DocumentsVo documentsVo = mDocumentsVo;

        int documentsVoShowEmptyScreenViewGONEViewVISIBLE = 0;
        boolean documentsVoShowEmptyScreen = false;
        int documentsVoShowEmptyScreenViewVISIBLEViewGONE = 0;
        // 0x1a is 0x2 | 0x8 | 0x10, so a new Vo, its property 358, or a full invalidation
        // recomputes the empty-screen visibility.
        if ((dirtyFlags & 0x1aL) != 0) {


            // read documentsVo != null
            boolean documentsVoJavaLangObjectNull = false;
            // read documentsVo.showEmptyScreen
            documentsVoShowEmptyScreen = false;
            // read documentsVo.showEmptyScreen ? View.GONE : View.VISIBLE
            documentsVoShowEmptyScreenViewGONEViewVISIBLE = 0;
            // read documentsVo.showEmptyScreen ? View.VISIBLE : View.GONE
            documentsVoShowEmptyScreenViewVISIBLEViewGONE = 0;

            documentsVoJavaLangObjectNull = (documentsVo) != (null);
            // A null Vo leaves showEmptyScreen false.
            if (documentsVoJavaLangObjectNull) {
                documentsVoShowEmptyScreen = documentsVo.isShowEmptyScreen();
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(documentsVoShowEmptyScreen) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read documentsVo.showEmptyScreen ? View.GONE : View.VISIBLE
            documentsVoShowEmptyScreenViewGONEViewVISIBLE = ((documentsVoShowEmptyScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read documentsVo.showEmptyScreen ? View.VISIBLE : View.GONE
            documentsVoShowEmptyScreenViewVISIBLEViewGONE = ((documentsVoShowEmptyScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When showEmptyScreen is true, the sort bar root and rvDocuments become GONE and
        // mboundView1 becomes VISIBLE; when it is false, including for a null Vo, the reverse
        // applies.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.includeSortView.getRoot().setVisibility(documentsVoShowEmptyScreenViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(documentsVoShowEmptyScreenViewVISIBLEViewGONE);
            this.rvDocuments.setVisibility(documentsVoShowEmptyScreenViewGONEViewVISIBLE);
        }
        // 0x12 is 0x2 | 0x10, so the sort view receives the Vo only when it is replaced or on a
        // full invalidation, never on property 358 alone.
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeSortView.setSortVo(documentsVo);
        }
        // Fonts do not depend on data, so they are set only on the full invalidation that the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvAddFiles, "SysabexSaturaBol", false);
        }
        // Runs the included binding's pending bindings after setSortVo, so the new sort value
        // reaches it in the same pass.
        executeBindingsOn(includeSortView);
    }
}
