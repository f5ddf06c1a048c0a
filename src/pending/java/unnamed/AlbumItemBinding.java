/*
 * Binds an AlbumVo to an album layout. Two text views show a type description and title computed
 * from the album's status, and either the title view or the recycler list is shown, depending on
 * the album's empty-view flag. Changes become dirty bits, set by setAlbum or by observed property
 * changes routed through onFieldChange. The next executeBindings pass applies them after reading
 * and clearing the bits under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.main.album.AlbumFragmentBinding;

public class AlbumItemBinding extends AlbumFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set; the constructor then resets it to the full-rebind bit through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the layout's four views; index 3 is the recycler list handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EndlessRecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a full rebind supersedes any individual bits.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.updateDirtyFlags((AlbumVo)object, fieldId);
            default:
                return false;
        }
    }

    // Dirty bits: 1 = album, 2 = status, 4 = showEmptyView, 8 = full rebind
    private boolean updateDirtyFlags(AlbumVo albumVo, int fieldId) {
        // Field id 0 marks the whole album as changed; the two other recognised ids set the status
        // and empty-view bits; any other id returns false.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            case 528:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            case 497:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AlbumVo album = this.album;
        String typeDescription = null;
        String typeTitle = null;
        int titleVisibility = 0;
        int listVisibility = 0;
        if ((15L & dirtyFlags) != 0L) {
            // Mask 13 covers the album, empty-view and full-rebind bits, the inputs of the
            // visibility decision.
            long visibilityFlags = dirtyFlags & 13L;
            if (visibilityFlags != 0L) {
                boolean showEmptyView = false;
                if (album != null) {
                    showEmptyView = album.isShowEmptyView();
                }

                if (visibilityFlags != 0L) {
                    if (showEmptyView) {
                        dirtyFlags |= 160L;
                    } else {
                        dirtyFlags |= 80L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE: with the flag set the title view shows
                // and the list hides; a null album leaves the flag false, so the list shows.
                titleVisibility = showEmptyView ? 0 : 8;
                listVisibility = showEmptyView ? 8 : 0;
            }

            // Mask 11 covers the album, status and full-rebind bits; a null album leaves both
            // strings null, and they are written as null.
            if ((dirtyFlags & 11L) != 0L) {
                int status = 0;
                if (album != null) {
                    status = album.getStatus();
                }

                if (album != null) {
                    typeDescription = album.getTypeDescription(this.getRoot().getContext(), status);
                    typeTitle = album.getTypeTitle(this.getRoot().getContext(), status);
                }
            }
        }

        if ((11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, typeDescription);
            TextViewBindingAdapter.setText(this.mboundView2, typeTitle);
        }

        if ((13L & dirtyFlags) != 0L) {
            this.mboundView2.setVisibility(titleVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 20 is accepted, forwarded to setAlbum; other ids return false.
        if (20 != variableId) {
            return false;
        } else {
            this.setAlbum((AlbumVo)variable);
            return true;
        }
    }

    @Override
    public void setAlbum(@Nullable AlbumVo album) {
        // Moves observation to the new album at local slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, album);
        this.album = album;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
}
