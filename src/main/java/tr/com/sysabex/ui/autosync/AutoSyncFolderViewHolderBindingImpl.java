/*
 * Implements the folder row binding by keeping a bit mask of stale parts and refreshing only those
 * views when executeBindings runs. Setting the item or the listener, or a property change reported
 * by the observed item, sets bits and requests a rebind. executeBindings snapshots and clears the
 * mask under the lock, reads the needed item values, then writes them to the views. Clicks on the
 * tick image and on the title both pass through _internalCallbackOnClick, which forwards the
 * current item to the current listener.
 */
package tr.com.sysabex.ui.autosync;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

/**
 * Also serves as the target of both click wrappers, so each wrapper's source id is routed back to
 * _internalCallbackOnClick.
 */
public class AutoSyncFolderViewHolderBindingImpl extends AutoSyncFolderViewHolderBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier is found by its id rather than by a binding expression and lands in slot 4
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.labelBarrier, 4);
    }
    /**
     * Bit meanings: 0x1 means the item was replaced, 0x2 the listener, 0x4 to 0x40 single item
     * property changes, and 0x80 a full refresh. The mask starts with all bits set, and the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AutoSyncFolderViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected: root, tick image, title, path text and barrier, at the indices
        // the private constructor casts them from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AutoSyncFolderViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the item, registered as index 0 in setAutoSyncFolderItemVo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivStick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        // Clearing the lookup tags leaves the views untagged, and setRootTag records this binding
        // on the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, so listeners, fonts and defaults are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. Because 0x80 is part of every mask
                // tested in executeBindings, this bit alone forces every view to refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including 0x2 from setListener, even though
            // that bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 routes to the item setter and id 221 to the listener setter, and any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setAutoSyncFolderItemVo((tr.com.sysabex.data.ui.AutoSyncFolderItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.settings.autosync.FolderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoSyncFolderItemVo(@Nullable tr.com.sysabex.data.ui.AutoSyncFolderItemVo AutoSyncFolderItemVo) {
        // Observes the new item as local field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AutoSyncFolderItemVo);
        this.mAutoSyncFolderItemVo = AutoSyncFolderItemVo;
        synchronized(this) {
            // Bit 0x1 is in every item-related mask, so replacing the item refreshes all
            // item-driven views but not the one-time click and font setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.settings.autosync.FolderClickListener Listener) {
        // The listener is not observed and is only read at click time, so swapping it needs no
        // view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 exists. Any other index returns false, which means the change was not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoSyncFolderItemVo((tr.com.sysabex.data.ui.AutoSyncFolderItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoSyncFolderItemVo(tr.com.sysabex.data.ui.AutoSyncFolderItemVo AutoSyncFolderItemVo, int fieldId) {
        // Field id 0 marks every property as changed and sets the same bit as replacing the item.
        // Each other id sets one bit that selects a subset of views: 0x4 redoes text color and
        // tick image, 0x8 only the tick image, 0x10 the title, 0x20 the path text and 0x40 the
        // path visibility. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive while views are
            // being updated set fresh bits and cause another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean autoSyncFolderItemVoPathVisible = false;
        java.lang.String autoSyncFolderItemVoTitle = null;
        int autoSyncFolderItemVoTextColor = 0;
        java.lang.String autoSyncFolderItemVoPath = null;
        int autoSyncFolderItemVoPathVisibleViewGONEViewVISIBLE = 0;
        boolean autoSyncFolderItemVoEnabled = false;
        boolean autoSyncFolderItemVoSelected = false;
        android.graphics.drawable.Drawable autoSyncFolderItemVoTickImage = null;
        // Read once, so the whole pass uses one item even if setAutoSyncFolderItemVo runs
        // concurrently.
        tr.com.sysabex.data.ui.AutoSyncFolderItemVo autoSyncFolderItemVo = mAutoSyncFolderItemVo;

        // 0xfd is every bit except the listener bit 0x2, so a listener-only change skips all item
        // reads and view writes.
        if ((dirtyFlags & 0xfdL) != 0) {


                // enabled and selected feed both the color and the tick image. For example, a mask
                // of 0x4 passes here and at 0x85 but fails 0x91, 0xc1 and 0xa1, so only color and
                // tick are recomputed and applied.
                if ((dirtyFlags & 0x8dL) != 0) {
                        if (autoSyncFolderItemVo != null) {
                            // read autoSyncFolderItemVo.enabled
                            autoSyncFolderItemVoEnabled = autoSyncFolderItemVo.isEnabled();
                            // read autoSyncFolderItemVo.selected
                            autoSyncFolderItemVoSelected = autoSyncFolderItemVo.isSelected();
                        }
                    // Skipped when only bit 0x8 is set, because the color takes enabled but not
                    // selected.
                    if ((dirtyFlags & 0x85L) != 0) {

                                if (autoSyncFolderItemVo != null) {
                                    // read autoSyncFolderItemVo.getTextColor(getRoot().getContext(),autoSyncFolderItemVoEnabled)
                                    autoSyncFolderItemVoTextColor = autoSyncFolderItemVo.getTextColor(getRoot().getContext(), autoSyncFolderItemVoEnabled);
                                }
                    }


                        // getTickImage needs both flags read above, so it must run after them.
                        if (autoSyncFolderItemVo != null) {
                            // read autoSyncFolderItemVo.getTickImage(getRoot().getContext(),autoSyncFolderItemVoEnabled,autoSyncFolderItemVoSelected)
                            autoSyncFolderItemVoTickImage = autoSyncFolderItemVo.getTickImage(getRoot().getContext(), autoSyncFolderItemVoEnabled, autoSyncFolderItemVoSelected);
                        }
                }


                if ((dirtyFlags & 0x91L) != 0) {

                        if (autoSyncFolderItemVo != null) {
                            // read autoSyncFolderItemVo.title
                            autoSyncFolderItemVoTitle = autoSyncFolderItemVo.getTitle();
                        }
                }


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (autoSyncFolderItemVo != null) {
                            // read autoSyncFolderItemVo.pathVisible
                            autoSyncFolderItemVoPathVisible = autoSyncFolderItemVo.isPathVisible();
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(autoSyncFolderItemVoPathVisible) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read autoSyncFolderItemVo.pathVisible ? View.VISIBLE : View.GONE
                        autoSyncFolderItemVoPathVisibleViewGONEViewVISIBLE = ((autoSyncFolderItemVoPathVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirtyFlags & 0xa1L) != 0) {


                        if (autoSyncFolderItemVo != null) {
                            // read autoSyncFolderItemVo.path
                            autoSyncFolderItemVoPath = autoSyncFolderItemVo.getPath();
                        }
                }
        }
        // All writes come after all reads. Each write block tests the same mask as the read that
        // produced its value, so a view is only touched when its value was recomputed.
        if ((dirtyFlags & 0x85L) != 0) {

            // Path and title always share one color.
            this.mboundView3.setTextColor(autoSyncFolderItemVoTextColor);
            this.tvTitle.setTextColor(autoSyncFolderItemVoTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(autoSyncFolderItemVoPathVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, autoSyncFolderItemVoTitle);
        }
        // Click listeners and fonts are set only on a full refresh, because they depend on neither
        // bound variable.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivStick.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            this.tvTitle.setOnClickListener(mCallback2);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, autoSyncFolderItemVoPath);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            // With a null item, the tick image is set to null.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.ivStick, autoSyncFolderItemVoTickImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources behave the same way: the current item, possibly null, is passed to the
        // listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                tr.com.sysabex.data.ui.AutoSyncFolderItemVo autoSyncFolderItemVo = mAutoSyncFolderItemVo;
                // listener.onItemClicked(autoSyncFolderItemVo) if listener != null
                boolean callbackArg_0AutoSyncFolderItemVoJavaLangObjectNull = false;
                // Copying the listener to a local before the null check means a concurrent
                // setListener(null) cannot null it between the check and the call.
                tr.com.sysabex.ui.settings.autosync.FolderClickListener listener = mListener;
                callbackArg_0AutoSyncFolderItemVoJavaLangObjectNull = (listener) != (null);
                if (callbackArg_0AutoSyncFolderItemVoJavaLangObjectNull) {
                    listener.onItemClicked(autoSyncFolderItemVo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                tr.com.sysabex.data.ui.AutoSyncFolderItemVo autoSyncFolderItemVo = mAutoSyncFolderItemVo;
                // listener.onItemClicked(autoSyncFolderItemVo) if listener != null
                boolean callbackArg_0AutoSyncFolderItemVoJavaLangObjectNull = false;
                tr.com.sysabex.ui.settings.autosync.FolderClickListener listener = mListener;
                callbackArg_0AutoSyncFolderItemVoJavaLangObjectNull = (listener) != (null);
                if (callbackArg_0AutoSyncFolderItemVoJavaLangObjectNull) {
                    listener.onItemClicked(autoSyncFolderItemVo);
                }
                break;
            }
        }
    }
}
