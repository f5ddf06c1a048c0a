/*
 * Binds a story preview screen's title and volume slider to a StoryPreviewVo through Android data
 * binding, and holds a CreateStoryPresenter for the layout. Setting the Vo, or a change reported
 * on one of its observed properties, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and pushes the name, max volume and current
 * volume only to the views whose bits are set. Bit 32 is the full-refresh bit: invalidateAll sets
 * it and every mask includes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;

import tr.com.sysabex.data.ui.StoryPreviewVo;
import tr.com.sysabex.ui.view.FullHDLayout;

public class StoryPreviewBinding2 extends StoryPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 Vo replaced, 4/8/16 Vo fields 360/335/138 changed, 32 full refresh; read and written
     * under synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have ids but no binding expressions, keyed by resource id and assigned slots
        // 3 to 10 of the bindings array.
        sparseIntArray.put(2131363522, 3);
        sViewsWithIds.put(2131362813, 4);
        sViewsWithIds.put(2131362800, 5);
        sViewsWithIds.put(2131363886, 6);
        sViewsWithIds.put(2131363888, 7);
        sViewsWithIds.put(2131363250, 8);
        sViewsWithIds.put(2131363060, 9);
        sViewsWithIds.put(2131362937, 10);
    }

    public StoryPreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root LinearLayout, 1 and 2 are the tagged TextView and SeekBar,
        // and 3 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StoryPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[9], (RelativeLayout) bindings[8], (SeekBar) bindings[2], (Toolbar) bindings[3], (TextView) bindings[1], (FullHDLayout) bindings[6], (PlayerView) bindings[7]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.volumeSeekBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (421 == variableId) {
            setViewModel((CreateStoryPresenter) variable);
        } else if (533 == variableId) {
            setStoryPreview((StoryPreviewVo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CreateStoryPresenter ViewModel) {
        // Stores the presenter without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setStoryPreview(@Nullable StoryPreviewVo StoryPreview) {
        // Re-points the field observer to the new Vo under local field 0, so its property changes
        // reach onFieldChange.
        updateRegistration(0, StoryPreview);
        this.storyPreview = StoryPreview;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleVoChange((StoryPreviewVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 0 means every property changed and maps to bit 1; 360, 335 and 138 map to bits 4, 8 and
     * 16; any other id returns false.
     */
    private boolean handleVoChange(StoryPreviewVo StoryPreviewVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 360) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 335) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 138) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String voName;
        int scvoCurrentVolume;
        int voMaxVolume;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryPreviewVo StoryPreviewVo = this.storyPreview;
        // 61 covers every Vo bit plus the full refresh. Each value is read only when its own mask
        // matches; otherwise it keeps its default of 0 or null, so a null Vo leaves the slider at
        // 0 of 0 and the title null.
        if ((61 & dirtyFlags2) != 0) {
            if ((dirtyFlags2 & 49) == 0 || StoryPreviewVo == null) {
                scvoCurrentVolume = 0;
            } else {
                scvoCurrentVolume = StoryPreviewVo.getCurrentVolume();
            }
            if ((dirtyFlags2 & 41) == 0 || StoryPreviewVo == null) {
                voMaxVolume = 0;
            } else {
                voMaxVolume = StoryPreviewVo.getMaxVolume();
            }
            if ((dirtyFlags2 & 37) != 0 && StoryPreviewVo != null) {
                voName = StoryPreviewVo.getName();
            } else {
                voName = null;
            }
        } else {
            voName = null;
            scvoCurrentVolume = 0;
            voMaxVolume = 0;
        }
        if ((41 & dirtyFlags2) != 0) {
            // Max is applied before progress so that a new current volume above the old maximum is
            // not clamped. For example, with an old max of 10, setting max 15 and then progress 12
            // leaves the progress at 12.
            this.volumeSeekBar.setMax(voMaxVolume);
        }
        if ((dirtyFlags2 & 49) != 0) {
            SeekBarBindingAdapter.setProgress(this.volumeSeekBar, scvoCurrentVolume);
        }
        if ((dirtyFlags2 & 37) != 0) {
            TextViewBindingAdapter.setText(this.titleText, voName);
        }
    }
}
