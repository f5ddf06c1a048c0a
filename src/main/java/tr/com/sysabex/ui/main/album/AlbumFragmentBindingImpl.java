/*
 * Fills in the album fragment binding: it maps the inflated view tree into fields, records changed
 * inputs as bits in mDirtyFlags, and applies them to the views in one pass. Setters and
 * observed-field callbacks set bits and request a rebind. executeBindings later reads and clears
 * the mask under the object lock, then updates only the views whose bits are set. The album value
 * object controls the visibility of the sort view, the empty-state container and the album list.
 * It is also forwarded to the two included bindings before their own pending bindings run.
 */
package tr.com.sysabex.ui.main.album;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class AlbumFragmentBindingImpl extends AlbumFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table with 11 entries: the root (slot 0) includes the toolbar layout in slot 6, and
        // view 4 includes the sort layout in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_album"},
            new int[] {6},
            new int[] {R.layout.include_toolbar_album});
        sIncludes.setIncludes(4, 
            new String[] {"include_sort_view"},
            new int[] {7},
            new int[] {R.layout.include_sort_view});
        // Views looked up by id are placed in slots 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_album, 8);
        sViewsWithIds.put(R.id.abl_photo, 9);
        sViewsWithIds.put(R.id.rv_cards, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public AlbumFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by the slot numbers above,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlbumFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field ids: id 2 is the album object registered in setAlbumVo, and
        // ids 0 and 1 are the cases onFieldChange routes to the included bindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[7]
            , (tr.com.sysabex.ui.main.music.AlbumToolbarFragmentBinding) bindings[6]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeSortView);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvAlbum.setTag(null);
        this.tvAddAlbum.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting mask is replaced by 0x20 and the
        // first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It falls inside every mask in executeBindings, so
                // fonts, visibilities and the forwarded album object are all reapplied.
                mDirtyFlags = 0x20L;
        }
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 291 goes to the presenter and 14 to the album object. Any
        // other id returns false, telling the caller the variable was not taken.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.album.AlbumPresenter) variable);
        }
        else if (14 == variableId) {
            setAlbumVo((tr.com.sysabex.data.ui.AlbumVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.album.AlbumPresenter Presenter) {
        // Only stores the presenter: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setAlbumVo(@Nullable tr.com.sysabex.data.ui.AlbumVo AlbumVo) {
        // Observes the new object under local id 2, so its later property changes come back
        // through onFieldChange. Bit 0x4 then marks it as changed.
        updateRegistration(2, AlbumVo);
        this.mAlbumVo = AlbumVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.ui.main.music.AlbumToolbarFragmentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
            case 2 :
                return onChangeAlbumVo((tr.com.sysabex.data.ui.AlbumVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.main.music.AlbumToolbarFragmentBinding IncludeToolbar, int fieldId) {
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
    private boolean onChangeAlbumVo(tr.com.sysabex.data.ui.AlbumVo AlbumVo, int fieldId) {
        // Field id 0 sets 0x4, the same bit as assigning a new object. Field 359 sets 0x10, which
        // only the visibility mask 0x34 includes, so it refreshes visibility without forwarding
        // the object again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 359) {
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
        synchronized(this) {
            // Copies and clears the mask under the lock, so bits another thread sets during this
            // pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmptyVisible = false;
        tr.com.sysabex.data.ui.AlbumVo albumVo = mAlbumVo;
        int albumVoIsShowEmptyViewGoneEmptyViewVISIBLE = 0;
        int albumVoIsShowEmptyViewEmptyViewVISIBLEGone = 0;

        // 0x34 combines the full-refresh, property-359 and new-object bits. Example: after
        // setAlbumVo the mask is 0x4, 0x4 & 0x34 is nonzero, and isShowEmptyView() decides all
        // three visibilities.
        if ((dirtyFlags & 0x34L) != 0) {


                // A null album object leaves isEmptyVisible false, which makes the list and sort
                // view VISIBLE and the empty container GONE.
                if (albumVo != null) {
                    // read albumVo.isShowEmptyView()
                    isEmptyVisible = albumVo.isShowEmptyView();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(isEmptyVisible) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read albumVo.isShowEmptyView() ? View.GONE : View.VISIBLE
                albumVoIsShowEmptyViewGoneEmptyViewVISIBLE = ((isEmptyVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read albumVo.isShowEmptyView() ? View.VISIBLE : View.GONE
                albumVoIsShowEmptyViewEmptyViewVISIBLEGone = ((isEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When isShowEmptyView() is true, the sort view and list become GONE and mboundView1
            // becomes VISIBLE; the two groups always take opposite states.
            this.includeSortView.getRoot().setVisibility(albumVoIsShowEmptyViewGoneEmptyViewVISIBLE);
            this.mboundView1.setVisibility(albumVoIsShowEmptyViewEmptyViewVISIBLEGone);
            this.rvAlbum.setVisibility(albumVoIsShowEmptyViewGoneEmptyViewVISIBLE);
        }
        // 0x24 leaves out 0x10, so a change to property 359 alone does not forward the object
        // again.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeSortView.setSortVo(albumVo);
            this.includeToolbar.setAlbumVo(albumVo);
        }
        // Fonts are applied only on a full refresh, because nothing but invalidateAll sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvAddAlbum, "SysabexSaturaBol", false);
        }
        // Runs the included bindings after their variables were set above, so they render the new
        // album object in this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
