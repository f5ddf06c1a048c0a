/*
 * Fills in the activity binding: one observed value object whose options-bar flag decides whether
 * the options list is shown. Setting the object, or receiving its change callbacks, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * lock and sets the list's visibility.
 */
package tr.com.sysabex.ui.main.album;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class PhotoAlbumActivityBindingImpl extends PhotoAlbumActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the container is found by id into slot 2, while the root
        // and options list come from slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PhotoAlbumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoAlbumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field id, 0, which is used for the activity value object.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        setRootTag(root);
        // Called last, so the all-ones starting mask becomes 0x4, the full-refresh bit, before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts only variable id 9; any other id returns false.
        if (9 == variableId) {
            setAlbumActivityVo((tr.com.sysabex.data.ui.AlbumActivityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumActivityVo(@Nullable tr.com.sysabex.data.ui.AlbumActivityVo AlbumActivityVo) {
        // Registers the object under local id 0 so its property changes reach onFieldChange, then
        // sets bit 0x1 and requests a rebind.
        updateRegistration(0, AlbumActivityVo);
        this.mAlbumActivityVo = AlbumActivityVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for this object.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumActivityVo((tr.com.sysabex.data.ui.AlbumActivityVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumActivityVo(tr.com.sysabex.data.ui.AlbumActivityVo AlbumActivityVo, int fieldId) {
        // Field id 0 sets 0x1, the same bit as assigning a new object; field 365 sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 365) {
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
        // Reading and clearing under the lock keeps bits set concurrently for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean albumActivityVoShowOptionsBar = false;
        int albumActivityVoShowOptionsBarVISIBLEGone = 0;
        tr.com.sysabex.data.ui.AlbumActivityVo albumActivityVo = mAlbumActivityVo;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so any change or a full refresh recomputes visibility.
        // Example: showOptionsBar true gives VISIBLE; false, or a null object, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (albumActivityVo != null) {
                    // read albumActivityVo.getShowOptionsBar()
                    albumActivityVoShowOptionsBar = albumActivityVo.getShowOptionsBar();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(albumActivityVoShowOptionsBar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read albumActivityVo.getShowOptionsBar() ? View.VISIBLE : View.GONE
                albumActivityVoShowOptionsBarVISIBLEGone = ((albumActivityVoShowOptionsBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvOption.setVisibility(albumActivityVoShowOptionsBarVISIBLEGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
