/*
 * Binds an observable AlbumInfoVo to a view tree whose only data-driven effect is the visibility
 * of changeNameIcon. setAlbumInfo registers the object for change callbacks and sets a dirty bit,
 * and onFieldChange turns later property changes into dirty bits. executeBindings takes and clears
 * the bits under the lock and, when any of the three are set, shows the icon if isChangeName() is
 * true and hides it otherwise. Every access to mDirtyFlags is synchronized on the instance, so the
 * read-and-clear cannot lose a bit set at the same time by a setter or callback.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.akillidepo.R;

/**
 * An implementation of {@link AlbumInfoBindingBase} using data binding.
 */
public class AlbumInfoBinding extends AlbumInfoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by view id; slots 0 and 1 (root and changeNameIcon) by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.albumImage, 2);
        sViewsWithIds.put(R.id.albumName, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 albumInfo, 0x2 albumInfo.changeName, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public AlbumInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: indexes 0 to 3 fill the bindings array cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlbumInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only slot 0, the AlbumInfoVo, is registered.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.changeNameIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the icon's visibility is set even before an album is
        // assigned; with a null album it is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone falls inside the 0x7 mask, so the next pass
                // recomputes everything.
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
        // 16 is the generated id of the albumInfo variable; any other id is reported back as not
        // set.
        if (16 == variableId) {
            setAlbumInfo((AlbumInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumInfo(@Nullable AlbumInfoVo albumInfo) {
        // Moves the change listener at local field 0 from the previous album, if any, to this one,
        // so onFieldChange hears about its property changes.
        updateRegistration(0, albumInfo);
        this.mAlbumInfo = albumInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumInfo((AlbumInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumInfo(AlbumInfoVo object, int fieldId) {
        // Field id 0 means the whole object changed and 86 is the changeName property; both lead
        // to the same work because executeBindings tests only the combined 0x7 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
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
            // Copy and clear together under the lock, so a bit set after this point triggers a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean albumInfoChangeNameGetChangeName = false;
        int albumInfoChangeNameGetChangeNameAndroidVisibleGone = 0;
        AlbumInfoVo albumInfo = mAlbumInfo;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null album leaves changeName false, so the icon ends up GONE.
                if (albumInfo != null) {
                    // read albumInfo.changeName
                    albumInfoChangeNameGetChangeName = albumInfo.isChangeName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(albumInfoChangeNameGetChangeName) {
                        // Bits 0x10 and 0x8 record the branch in the local copy only; mDirtyFlags
                        // was already cleared.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: isChangeName() true gives 0 (View.VISIBLE), false gives 8 (View.GONE).
            if ((dirtyFlags & 0x7L) != 0) {
                    // read albumInfo.changeName ? 0 : 8
                    albumInfoChangeNameGetChangeNameAndroidVisibleGone = ((albumInfoChangeNameGetChangeName) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.changeNameIcon.setVisibility(albumInfoChangeNameGetChangeNameAndroidVisibleGone);
        }
    }
}
