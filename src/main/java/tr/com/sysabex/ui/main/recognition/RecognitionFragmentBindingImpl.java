/*
 * Binds the recognition fragment layout to a RecognitionVo. It shows either an empty-state panel
 * with an image and label or the photo list, and passes the same VO on to the included toolbar
 * binding. Setters and observed field changes only OR bits into mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x2 means a new VO, 0x8 and 0x10 mean VO field changes,
 * and 0x20 means full invalidation; the included toolbar binding is invalidated, lifecycle-linked
 * and executed together with this one.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecognitionFragmentBindingImpl extends RecognitionFragmentBinding  {

    /**
     * Describes one included layout: slot 0, the root container, includes
     * include_toolbar_recognition, and that layout's binding lands in slot 5 of the 7-entry array
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_recognition"},
            new int[] {5},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_recognition});
        // The swipe-refresh view has an id but no expressions, so it is found by id and stored in
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.srl_photos, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.widget.LinearLayout llEmpty;
    @NonNull
    private final android.widget.ImageView ivEmpty;
    @NonNull
    private final android.widget.TextView tvEmpty;

    /**
     * mapBindings walks the inflated tree once and returns the 7 views and bindings that the
     * private constructor unpacks by slot.
     */
    public RecognitionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecognitionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields: 0 is the toolbar binding and 1
        // is the RecognitionVo. Slots 5, 4 and 6 become includeToolbar, rvPhotos and the
        // swipe-refresh layout.
        super(bindingComponent, root, 2
            , (RecognitionToolbarFragmentBinding) bindings[5]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Registers the toolbar as a child binding so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.includeToolbar);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared now that each view is held in a field.
        this.llContainer.setTag(null);
        this.llEmpty = (android.widget.LinearLayout) bindings[1];
        this.llEmpty.setTag(null);
        this.ivEmpty = (android.widget.ImageView) bindings[2];
        this.ivEmpty.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[3];
        this.tvEmpty.setTag(null);
        this.rvPhotos.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the font and the initial data are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask in executeBindings includes, so
                // the next pass refreshes every view; the toolbar is invalidated too before the
                // rebind is requested.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the included toolbar still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 291 goes to setPresenter and 309 to setRecognitionVo. Any other
     * id returns false so the caller knows this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.recognition.RecognitionPresenter) variable);
        }
        else if (309 == variableId) {
            setRecognitionVo((tr.com.sysabex.data.ui.RecognitionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.recognition.RecognitionPresenter Presenter) {
        // Only stores the presenter; no bit is set and no rebind is requested because no step in
        // executeBindings reads it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setRecognitionVo(@Nullable tr.com.sysabex.data.ui.RecognitionVo RecognitionVo) {
        // Moves observation from the previous VO to the new one under local field 1, so its
        // property changes reach onFieldChange. Bit 0x2 then marks every VO-derived view dirty.
        updateRegistration(1, RecognitionVo);
        this.mRecognitionVo = RecognitionVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed change by local field id, 0 for the toolbar and 1 for the VO.
        // Returning true tells the base class a rebind is needed; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((RecognitionToolbarFragmentBinding) object, fieldId);
            case 1 :
                return onChangeRecognitionVo((tr.com.sysabex.data.ui.RecognitionVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(RecognitionToolbarFragmentBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed and sets the same bit as a new VO. Id 358 sets 0x8,
     * which drives only the visibility step, and 433 sets 0x10, which drives only the image and
     * text step.
     */
    private boolean onChangeRecognitionVo(tr.com.sysabex.data.ui.RecognitionVo RecognitionVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 433) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive while views are
        // updating set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.AlbumType recognitionVoType = null;
        int emptyLayoutVisibility = 0;
        boolean recognitionVoShowEmptyScreen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecognitionVoShowEmptyScreen = false;
        int photosVisibility = 0;
        android.graphics.drawable.Drawable recognitionVoEmptyImageGetRootContextRecognitionVoType = null;
        java.lang.String recognitionVoEmptyTextGetRootContextRecognitionVoType = null;
        tr.com.sysabex.data.ui.RecognitionVo recognitionVo = mRecognitionVo;

        // Mask 0x32 is a new VO, field 433 or full invalidation. With a null VO the type, drawable
        // and label stay null and are handed to the views as null.
        if ((dirtyFlags & 0x32L) != 0) {

                if (recognitionVo != null) {
                    // read recognitionVo.type
                    recognitionVoType = recognitionVo.getType();
                    // read recognitionVo.emptyImage and recognitionVo.emptyText
                    recognitionVoEmptyImageGetRootContextRecognitionVoType = recognitionVo.getTypeDrawable(getRoot().getContext(), recognitionVoType);
                    recognitionVoEmptyTextGetRootContextRecognitionVoType = recognitionVo.getTypeLabel(getRoot().getContext(), recognitionVoType);
                }
        }
        // Mask 0x2a is a new VO, field 358 or full invalidation. Example: showEmptyScreen true
        // gives llEmpty VISIBLE and rvPhotos GONE; false, or a null VO, gives the reverse.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (recognitionVo != null) {
                    // read recognitionVo.showEmptyScreen()
                    recognitionVoShowEmptyScreen = recognitionVo.isShowEmptyScreen();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(recognitionVoShowEmptyScreen) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(recognitionVo.showEmptyScreen())
            androidxDatabindingViewDataBindingSafeUnboxRecognitionVoShowEmptyScreen = androidx.databinding.ViewDataBinding.safeUnbox(recognitionVoShowEmptyScreen);
            // read androidx.databinding.ViewDataBinding.safeUnbox(recognitionVo.showEmptyScreen()) ? View.VISIBLE : View.GONE
            emptyLayoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxRecognitionVoShowEmptyScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(recognitionVo.showEmptyScreen()) ? View.GONE : View.VISIBLE
            photosVisibility = ((androidxDatabindingViewDataBindingSafeUnboxRecognitionVoShowEmptyScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The toolbar is handed the VO only when the VO itself was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeToolbar.setRecognitionVo(recognitionVo);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.llEmpty.setVisibility(emptyLayoutVisibility);
            this.rvPhotos.setVisibility(photosVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivEmpty, recognitionVoEmptyImageGetRootContextRecognitionVoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, recognitionVoEmptyTextGetRootContextRecognitionVoType);
        }
        // The font is fixed, so it is applied only on full invalidation, such as the first pass
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEmpty, "SysabexSaturaReg", false);
        }
        // Runs the toolbar's pending bindings in the same pass so both layouts update together.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
