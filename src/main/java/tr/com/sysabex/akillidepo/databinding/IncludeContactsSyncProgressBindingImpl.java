/*
 * Binds a sync progress overlay to two variables, an Integer progress and a Boolean in-progress
 * flag. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and updates only the views
 * whose inputs changed. The percentage drives both the circular progress view and a formatted
 * text. The in-progress flag shows or hides the whole root frame. Fonts are applied only when
 * everything is invalidated.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class IncludeContactsSyncProgressBindingImpl extends IncludeContactsSyncProgressBinding  {

    /**
     * Null because the layout includes no other layouts and has no views found only by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // Dirty flag value for value-wide invalidations
    private long mDirtyFlags = -1L;

    public IncludeContactsSyncProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 gives an array with slots 0 to 3. Slot 0 is the root frame, slot 1 the
        // progress view and slots 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeContactsSyncProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tr.com.sysabex.ui.view.CircleShadowProgressView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, which leaves the view tags free.
        this.circleProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, fonts included, rather than
        // waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because every mask tested in
                // executeBindings includes 0x4, so this bit alone triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids tested here are the same ones passed to notifyPropertyChanged by the setters. An
        // unknown id returns false and leaves the state unchanged. A value of the wrong type
        // throws ClassCastException at the cast.
        if (300 == variableId) {
            setProgress((Integer) variable);
        }
        else if (188 == variableId) {
            setInProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x1 marks only the progress value as changed, so visibility is not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setInProgress(@Nullable Boolean InProgress) {
        this.mInProgress = InProgress;
        synchronized(this) {
            // Bit 0x2 marks only the in-progress flag, which feeds visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        java.lang.Boolean inProgress = mInProgress;
        int progressUnboxed = 0;
        java.lang.String progressMboundView2AndroidGetResourcesGetStringContactPhase2PercentProgress = null;
        boolean inProgressBoolean = false;

        // Mask 0x5 covers the progress bit and the full-invalidation bit. For example, after
        // setProgress(40) the flags are 0x1, so this block runs, while the 0x6 and 0x4 blocks are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            progressMboundView2AndroidGetResourcesGetStringContactPhase2PercentProgress = java.lang.String.format(mboundView2.getResources().getString(R.string.contact_phase2_percent_progress), progress);

            // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
            progressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(inProgress)
            inProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(inProgress);
            if((dirtyFlags & 0x6L) != 0) {
                if(inProgressBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int mboundView0InProgressViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(inProgress) ? View.VISIBLE : View.GONE
            mboundView0InProgressViewVISIBLEViewGONE = (inProgressBoolean) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setProgressValue(this.circleProgressBar, progressUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, progressMboundView2AndroidGetResourcesGetStringContactPhase2PercentProgress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(mboundView0InProgressViewVISIBLEViewGONE);
        }
        // Fonts depend on no variable, so they are set only when invalidateAll sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaMed", false);
        }
    }
}
