/*
 * Keeps the progress dialog's views in step with a ProgressInstaPickVo through a bit mask of
 * pending changes. Setting the value object, or a change notification from it, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the
 * object lock and updates only the views whose bits are set. Bit 0x1 means the whole object
 * changed, 0x2 and 0x4 come from two of its fields, and 0x8 marks the first pass, which also
 * applies the fonts and the progress drawable.
 */
package tr.com.sysabex.ui.instapick.analyze.details.progress;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ProgressInstaPickVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class InstaPickAnalyseProgressDialogBindingImpl extends InstaPickAnalyseProgressDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are indexed here, and the close icon lands at
        // slot 5 of the six-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    private final LinearLayout mboundView0;
    private final MaterialProgressBar mboundView3;
    private final TextView mboundView4;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public InstaPickAnalyseProgressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 for views found through their binding tags and 5 for the close
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InstaPickAnalyseProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the value object observed at index 0. Slots 2, 5 and 1
        // become the avatar, close and title fields.
        super(bindingComponent, root, 1, (SquareImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to locate each view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (MaterialProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        // Marks only the first-pass bit and schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full refresh, because each mask tested in executeBindings
            // (0xb, 0xd and 0x8) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so pending work is only what this mask records.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing, so a caller can tell that this layout
        // has no such variable.
        if (303 == variableId) {
            setProgressVo((ProgressInstaPickVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgressVo(@Nullable ProgressInstaPickVo progressVo) {
        // Moves the observer from the old value object to the new one at local slot 0, so later
        // property changes arrive in onFieldChange.
        updateRegistration(0, progressVo);
        this.mProgressVo = progressVo;
        synchronized (this) {
            // 0x1 refreshes both title and avatar, because it belongs to both 0xb and 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressVo((ProgressInstaPickVo) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the caller a rebind is needed, while an unknown field id returns false
     * and nothing is scheduled. For example, field 417 sets 0x2, which falls only in mask 0xb, so
     * only the title is reread and set.
     */
    private boolean onChangeProgressVo(ProgressInstaPickVo ProgressVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 417) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatar = null;
        String title = null;
        // With a null object, title and avatar stay null and the views are still updated with
        // null.
        ProgressInstaPickVo progressVo = mProgressVo;

        if ((dirtyFlags & 0xfL) != 0) {
            if (progressVo != null) {
                if ((dirtyFlags & 0xbL) != 0) {
                    title = progressVo.getTitle();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    avatar = progressVo.getAvatar();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when 0x1, 0x4 or 0x8 is set. A field-32 change gives 0x4, and 0x4 & 0xd is
            // nonzero, so the avatar is reloaded while the title is left alone.
            ImageBindingAdapters.loadImage(this.ivAvatar, avatar,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    false,
                    true,
                    null);
        }
        // The drawable and fonts depend on no data, so they are applied only on the first pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setIndeterminateCustomDrawable(this.mboundView3, 1.7f, R.color.bag_progress_instapick,
                    com.meltemex.cropysdk.R.color.colorPrimary);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        // Runs on 0x1, 0x2 or 0x8. A field-32 change alone (0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
