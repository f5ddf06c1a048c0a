package tr.com.sysabex.ui.album;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 albumVo replaced or changed as a whole, 0x2 and 0x4 single AlbumVo properties,
 * 0x8 full invalidation. Bits 0x10 to 0x80 exist only inside executeBindings.
 */
public class AllAlbumsTopFragmentBindingImpl extends AllAlbumsTopFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AllAlbumsTopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped into bindings: 0 root, 1 and 2 text views, 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AllAlbumsTopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which is the AlbumVo.
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAlbum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass also applies the fixed fonts, which only bit
        // 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because executeBindings treats 0x8 as a superset:
                // the masks 0xb, 0xd and 0xf all include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of albumVo; any other id is reported as not set.
        if (14 == variableId) {
            setAlbumVo((tr.com.sysabex.data.ui.AlbumVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbumVo(@Nullable tr.com.sysabex.data.ui.AlbumVo AlbumVo) {
        // Re-registers the observer on the new AlbumVo in slot 0, so later property changes on it
        // reach onFieldChange.
        updateRegistration(0, AlbumVo);
        this.mAlbumVo = AlbumVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumVo((tr.com.sysabex.data.ui.AlbumVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumVo(tr.com.sysabex.data.ui.AlbumVo AlbumVo, int fieldId) {
        // Field id 0 means every property changed, so it is treated like replacing the whole
        // object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock, so changes that arrive during this pass schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.AlbumVo albumVo = mAlbumVo;
        java.lang.String albumsEmptyDescription = null;
        java.lang.String albumsTitle = null;
        int albumsTitleJavaLangStringSysabexSaturaMedViewGONEViewVISIBLE = 0;
        int albumsTitleCount = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers the object, the first property and invalidation, which are the
            // inputs to the title and the empty description.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read albumVo != null
                    boolean albumVoJavaLangObjectNull = (albumVo) != (null);
                    // read albumVo != null ? albumVo.getStatus() : 0
                    int albumsStatus = albumVoJavaLangObjectNull ? albumVo.getStatus() : 0;

                    // With a null AlbumVo both texts stay null and the TextViews are cleared.
                    if (albumVoJavaLangObjectNull) {
                        // read albumVo.getTypeTitle(context, albumsStatus)
                        albumsTitle = albumVo.getTypeTitle(getRoot().getContext(), albumsStatus);
                        // read albumVo.getTypeDescription(context, albumsStatus)
                        albumsEmptyDescription = albumVo.getTypeDescription(getRoot().getContext(), albumsStatus);
                    }
                }


            // Mask 0xd covers the object, the second property and invalidation, which decide the
            // empty-view state.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read albumVo != null ? albumVo.isShowEmptyView() : false
                    boolean showEmptyView = (albumVo != null) ? albumVo.isShowEmptyView() : false;


                    // These extra bits mark which branch was taken; nothing below reads them.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(showEmptyView) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read albumVo.showEmptyView ? View.GONE : View.VISIBLE
                    albumsTitleJavaLangStringSysabexSaturaMedViewGONEViewVISIBLE = ((showEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read albumVo.showEmptyView ? View.VISIBLE : View.GONE
                    albumsTitleCount = ((showEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, albumsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, albumsEmptyDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fonts never change, so they are set only on full invalidation.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(albumsTitleCount);
            this.rvAlbum.setVisibility(albumsTitleJavaLangStringSysabexSaturaMedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
