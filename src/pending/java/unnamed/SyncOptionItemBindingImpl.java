/*
 * Binds a sync option value object to an icon, a progress bar and a title, and forwards clicks on
 * the root layout to a listener. Setters and the item's property notifications OR bits into a
 * dirty mask. executeBindings takes a snapshot of the mask, clears it, computes only the values
 * whose bits are set and updates each group of views whose mask matches. Clicks arrive through
 * ClickForwarder in onItemClick, which reads the current item and state at the moment of the
 * click.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.SyncOptionItemVo;

public class SyncOptionItemBindingImpl extends SyncOptionItemBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 means the item was set, bit 2 the state, bit 4 property 183, bit 8 property 545, and
     * bit 16 (0x10) invalidateAll. The initial -1 marks all of them as pending.
     */
    private long dirtyFlags = -1L;

    public SyncOptionItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four views are mapped: the root, the icon, the progress bar and the title.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private SyncOptionItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ImageView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);

        // The forwarder calls back into onItemClick with source id 1, which onItemClick does not
        // check.
        clickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((SyncOptionItemVo) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the bindings that depend on the changed property of the item as dirty.
    private boolean handleFieldChange(SyncOptionItemVo syncOptionItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        // Each property id maps to its own bit, so only the views that depend on that property are
        // recomputed.
        if (fieldId == 183) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId != 545) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SyncOptionItemVo syncOptionItemVo = this.item;
        Drawable drawable = null;
        String title = null;
        int textColor = 0;
        int iconVisibility = 0;
        int progressVisibility = 0;
        boolean enabled = false;
        float alpha = 0.0f;
        // 29 is 1|4|8|16, which covers every bit that affects the views. Bit 2, the state, is in
        // none of the masks below, so changing the listener never rebinds views.
        if ((flags & 29) != 0) {
            // 25 is 1|8|16. For example, when only property 545 changes the flags are 8, 8 & 25 =
            // 8 recomputes visibility, while 8 & 21 and 8 & 17 are 0, so alpha, the icon and the
            // title are left alone.
            long syncingFlags = flags & 25;
            if (syncingFlags != 0) {
                boolean isSyncing = syncOptionItemVo != null ? syncOptionItemVo.isSyncing() : false;
                if (syncingFlags != 0) {
                    flags |= isSyncing ? 320L : 160L;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so while syncing the icon is hidden
                // and the progress bar is shown, and both keep their place in the layout.
                iconVisibility = isSyncing ? 4 : 0;
                progressVisibility = isSyncing ? 0 : 4;
            }
            // 21 is 1|4|16, the bits that can change the enabled state.
            long enabledFlags = flags & 21;
            if (enabledFlags != 0) {
                // A null item counts as not syncing and not enabled.
                enabled = syncOptionItemVo != null ? syncOptionItemVo.isEnabled() : false;
                if (enabledFlags != 0) {
                    flags |= enabled ? 0x400L : 0x200L;
                }
                // A disabled option is drawn at half opacity.
                alpha = enabled ? 1.0f : 0.5f;
            }
            // 17 is 1|16, so the icon, color and title are reread only when the item is replaced
            // or everything is invalidated. A null item leaves them null and 0.
            if ((flags & 17) != 0 && syncOptionItemVo != null) {
                drawable = syncOptionItemVo.getIcon(getRoot().getContext());
                textColor = syncOptionItemVo.getTextColor(getRoot().getContext());
                title = syncOptionItemVo.getTitle(getRoot().getContext());
            }
        }

        if ((flags & 21) != 0) {
            // View.setAlpha exists only from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.icon.setAlpha(alpha);
                this.titleText.setAlpha(alpha);
            }
            // The click listener is set together with clickable = enabled, so a disabled option's
            // root does not respond to clicks.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.clickCallback, enabled);
        }
        if ((flags & 25) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 17) != 0) {
            ImageBindingAdapter.setImageDrawable(this.icon, drawable);
            TextViewBindingAdapter.setText(this.titleText, title);
            // With a null item the color stays 0, which is fully transparent.
            this.titleText.setTextColor(textColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        SyncOptionItemVo syncOptionItemVo = this.item;
        OptionsAdapter.Listener optionItemListener = this.state;
        // A click with no listener set is ignored, and the item passed on may be null.
        if (optionItemListener != null) {
            optionItemListener.onOptionItemClick(syncOptionItemVo);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 370 is the item and id 323 is the listener, and any other id is reported as
        // not handled.
        if (370 == variableId) {
            setItem((SyncOptionItemVo) variable);
        } else {
            if (323 != variableId) {
                return false;
            }
            setState((OptionsAdapter.Listener) variable);
        }
        return true;
    }

    @Override
    public void setState(@Nullable OptionsAdapter.Listener optionItemListener) {
        // The listener is not registered for observation, and bit 2 only records that a rebind was
        // requested.
        this.state = optionItemListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable SyncOptionItemVo syncOptionItemVo) {
        // Moves observation in slot 0 to the new item so that its property notifications reach
        // handleFieldChange.
        updateRegistration(0, syncOptionItemVo);
        this.item = syncOptionItemVo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
}
