/*
 * Implements FileActionActivityBinding by recording which inputs changed as bits in mDirtyFlags
 * and applying only the affected view updates on the next rebind. The constructor maps the view
 * tree, including the music card include, into an array and assigns the fields. It then calls
 * invalidateAll so the first pass sets everything. Setters and onFieldChange callbacks from the
 * observed value object or the included card OR bits into the mask and request a rebind.
 * executeBindings snapshots and clears the mask under the lock, toggles clMusic and rvOption
 * visibility, passes the value object and presenter into the card, and runs the card's own
 * bindings last.
 */
package tr.com.sysabex.ui.action;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileActionActivityVo;
import tr.com.sysabex.ui.common.MusicCardBinding;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class FileActionActivityBindingImpl extends FileActionActivityBinding {

    /**
     * Slot 1 contains include_music_card, whose binding lands at array index 3. These tables feed
     * mapBindings for a five-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only fl_content is located by id, at index 4; the remaining views are found through their
     * layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"include_music_card"},
                new int[]{3}, new int[]{R.layout.include_music_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits: 0x1 is the value object replaced or changed as a whole, 0x2 is a change on the
     * included card, 0x4 is the presenter, and 0x8 and 0x10 are two single properties of the value
     * object. 0x20 is full invalidation. The field starts at -1, and the constructor's
     * invalidateAll narrows it to 0x20. Every mask tested in executeBindings contains 0x20, so the
     * first pass performs every update.
     */
    private long mDirtyFlags = -1L;

    public FileActionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root, clMusic, rvOption, the included card and flContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FileActionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the value object and 1 is the included card, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CoordinatorLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (MusicCardBinding) bindings[3]
                , (RecyclerView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.clMusic.setTag(null);
        // Registers the included card as a child of this binding.
        setContainedBinding(this.includeMusicCard);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Also invalidates the card, so the executeBindingsOn call at the end of the next pass
        // refreshes all of the card's views.
        includeMusicCard.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when either this binding or the included card still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMusicCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (152 == variableId) {
            setFileActionActivityVo((FileActionActivityVo) variable);
        } else if (291 == variableId) {
            setPresenter((BaseMusicPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFileActionActivityVo(@Nullable FileActionActivityVo FileActionActivityVo) {
        // Moves observation of slot 0 to the new object, so its property changes now arrive at
        // onFieldChange case 0.
        updateRegistration(0, FileActionActivityVo);
        this.mFileActionActivityVo = FileActionActivityVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BaseMusicPresenter Presenter) {
        // The presenter is stored but not registered for observation, so changes inside it do not
        // trigger a rebind.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included card uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeMusicCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFileActionActivityVo((FileActionActivityVo) object, fieldId);
            case 1:
                return onChangeIncludeMusicCard((MusicCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFileActionActivityVo(FileActionActivityVo FileActionActivityVo, int fieldId) {
        // fieldId 0 reports a whole-object change and reuses bit 0x1, which every update reading
        // the object tests. Properties 395 and 365 set narrower bits. For example, 0x8 falls
        // inside masks 0x39 and 0x29 only, so just clMusic is updated. Likewise, 0x10 falls inside
        // 0x39 and 0x31 only, so just rvOption is updated.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 395) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 365) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeMusicCard(MusicCardBinding IncludeMusicCard, int fieldId) {
        // No mask in executeBindings includes bit 0x2. Returning true still reports the change as
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileActionActivityVo fileActionActivityVo = mFileActionActivityVo;
        boolean fileActionActivityVoStopped = false;
        int optionsBarVisibility = 0;
        boolean isShowOptionsBar = false;
        BaseMusicPresenter presenter = mPresenter;
        // If none of the bits for replacement, the two properties or full invalidation is set, the
        // locals keep their defaults and no view that reads them is touched.
        if ((dirtyFlags & 0x39L) != 0) {
            // read fileActionActivityVo != null ? fileActionActivityVo.isShowOptionsBar() : false
            isShowOptionsBar = ((dirtyFlags & 0x31L) != 0) && (fileActionActivityVo != null) ? fileActionActivityVo.isShowOptionsBar() : false;
            if ((dirtyFlags & 0x29L) != 0) {
                // read fileActionActivityVo != null ? fileActionActivityVo.isStopped() : false
                fileActionActivityVoStopped = fileActionActivityVo != null ? fileActionActivityVo.isStopped() : false;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (fileActionActivityVoStopped) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // the music card is hidden once playback is stopped
                optionsBarVisibility = ((fileActionActivityVoStopped) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // This guard matters because the local defaults to 0, which equals View.VISIBLE. Applying
        // it when only 0x10 or 0x4 is set would show clMusic even while playback is stopped.
        if ((dirtyFlags & 0x29L) != 0) {
            this.clMusic.setVisibility(optionsBarVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The same value object also serves as the card's data, so a null here clears the card
            // as well.
            this.includeMusicCard.setMusicCardVo(fileActionActivityVo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeMusicCard.setMusicPresenter(presenter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The converter maps the boolean to a visibility constant.
            this.rvOption.setVisibility(BindingConverters.convertBooleanToVisibility(isShowOptionsBar));
        }
        // Runs after the card's variables are set, so the card sees them in this same pass.
        executeBindingsOn(includeMusicCard);
    }


}
