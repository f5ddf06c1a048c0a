/*
 * Binds an observed ProgressInstaPickVo's avatar and title to the layout's views. Setters and
 * property notifications OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the mask, then reloads the avatar, sets the title, or both. Bit
 * 8 means everything, bit 1 the whole object, bit 2 the title and bit 4 the avatar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.ProgressInstaPickVo;

public class ProgressInstaPickBinding extends BaseProgressInstaPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // The two view ids map to slots 3 and 4, which the constructor casts to an ImageView and a
        // ProgressBar for the base class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362718, 3);
        viewIdMap.put(2131363193, 4);
    }

    public ProgressInstaPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ProgressInstaPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both mask 11 and mask 13, so a full rebind sets the title and reloads
            // the avatar.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProgressFieldChanged((ProgressInstaPickVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onProgressFieldChanged(ProgressInstaPickVo Field, int fieldId) {
        // Field id 0 (whole object) sets bit 1, id 559 sets bit 2 and id 48 sets bit 4; any other
        // id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 559) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 48) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 434, the one setProgress notifies, is accepted.
        if (434 != variableId) {
            return false;
        }
        setProgress((ProgressInstaPickVo) variable);
        return true;
    }

    @Override
    public void setProgress(@Nullable ProgressInstaPickVo progress) {
        // Registers the new object in local slot 0 first, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, progress);
        this.progress = progress;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String avatar;
        String title = null;
        synchronized (this) {
            // Taking and clearing the mask under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressInstaPickVo progress = this.progress;
        if ((dirtyFlags & 15) != 0) {
            // Mask 11 is 8+2+1 (title); mask 13 is 8+4+1 (avatar).
            if ((dirtyFlags & 11) != 0 && progress != null) {
                title = progress.getTitle();
            }
            // When the object is non-null and an avatar bit is set, both views are updated here
            // and the method returns early.
            if ((dirtyFlags & 13) != 0 && progress != null) {
                avatar = progress.getAvatar();
                if ((dirtyFlags & 13) != 0) {
                    ImageBindingAdapter.loadImage(this.avatarView, avatar, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, true, null, String.valueOf(20));
                }
                if ((dirtyFlags & 11) != 0) {
                    TextViewBindingAdapter.setText(this.titleView, title);
                    return;
                }
                return;
            }
        }
        // Reached when the object is null or no avatar bit is set. For example, a mask of 2 skips
        // the avatar and only sets the title, and a null object with mask 1 clears both views.
        avatar = null;
        if ((dirtyFlags & 13) != 0) {
            ImageBindingAdapter.loadImage(this.avatarView, avatar, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, true, null, String.valueOf(20));
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
