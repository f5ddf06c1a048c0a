/*
 * Binding for a photo-edit control row that shows a PhotoEditControlVo's progress on a seek bar
 * and as text, along with its default value and title, and sends seek-bar changes back to the
 * item. setItemVo registers the item as observed field 0, so its property changes arrive through
 * onFieldChange and set dirty bits. executeBindings then recomputes and applies only the values
 * those bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.ui.view.PhotoEditSeekBar;

public class ItemPhotoEditControlBinding extends BasePhotoEditControlBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Reused across rebinds: setItem swaps in the current item instead of creating a new listener
     * each time.
     */
    private ProgressListener mItemProgressChange;
    private long mDirtyFlags;

    public ItemPhotoEditControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPhotoEditControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PhotoEditSeekBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.seekBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field id 0 marks the whole item changed (bit 1), 431 sets bit 2 and 143 sets bit 4; any
     * other id is ignored and returns false.
     */
    private boolean updateDirtyFlags(PhotoEditControlVo itemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 431) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 143) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 8 comes from invalidateAll. The masks combine bits: 0xb = 1|2|8 drives progress and
        // its text, 0xd = 1|4|8 the default value, and 9 = 1|8 the listener and title. For
        // example, a change with field id 431 sets only bit 2, so only the seek bar progress and
        // the value text are rewritten.
        int progress = 0;
        int defaultValue = 0;
        int title = 0;
        String progressText = null;
        ProgressListener progressListener = null;

        PhotoEditControlVo itemVo = this.itemVo;
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                if (itemVo != null) {
                    progress = itemVo.getProgress();
                } else {
                    // A null item shows progress 0, so the value text reads "0".
                    progress = 0;
                }
                progressText = String.valueOf(progress);
            }

            if ((dirtyFlags & 0xdL) != 0L) { if (itemVo != null) {
                defaultValue = itemVo.getDefaultValue();
            }}

            if ((dirtyFlags & 9L) != 0L) {
                if (itemVo != null) {
                    ProgressListener listener = this.mItemProgressChange;
                    if (listener == null) {
                        listener = new ProgressListener();
                        mItemProgressChange = listener;
                    }

                    progressListener = listener.setItem(itemVo);
                    title = itemVo.getTitle();
                }
            }
        }

        if ((0xbL & dirtyFlags) != 0L) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
            TextViewBindingAdapter.setText(this.valueText, progressText);
        }

        if ((0xdL & dirtyFlags) != 0L) {
            this.seekBar.setDefaultValue(defaultValue);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // With a null item progressListener stays null, so no progress callback is passed to
            // the seek bar.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, progressListener, null);
            this.titleText.setText(title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidation bit, and every mask in executeBindings includes it, so all
            // values are rebound.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered item, is observed; changes on other local fields
        // report no change.
        return localFieldId != 0 ? false : this.updateDirtyFlags((PhotoEditControlVo) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (315 == variableId) {
            this.setItemVo((PhotoEditControlVo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemVo(@Nullable PhotoEditControlVo itemVo) {
        // updateRegistration moves observation from the previous item to the new one before the
        // field is replaced.
        this.updateRegistration(0, itemVo);
        this.itemVo = itemVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(315);
        super.requestRebind();
    }

    public static class ProgressListener implements SeekBarBindingAdapter.OnProgressChanged {
        private PhotoEditControlVo item;

        public ProgressListener setItem(PhotoEditControlVo value) {
            this.item = value;
            return this.item == null ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Forwards to the item stored by the latest setItem call.
            this.item.onProgressChanged(seekBar, progress, fromUser);
        }
    }
}
