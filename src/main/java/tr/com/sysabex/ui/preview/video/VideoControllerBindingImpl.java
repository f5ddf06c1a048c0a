/*
 * Concrete binding for the playback control layout that only maps views. It declares no variables
 * and no observed fields, so executeBindings has nothing to push and simply clears the dirty flag.
 * Its constructor fills the inherited view fields from the mapped array and then requests one
 * initial rebind.
 */
package tr.com.sysabex.ui.preview.video;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoControllerBindingImpl extends VideoControllerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 1 to 5 and the root layout takes slot 0, so the array built by
        // mapBindings has 6 entries.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.exo_play, 1);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.exo_pause, 2);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.exo_position, 3);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.exo_progress, 4);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.exo_duration, 5);
    }

    public VideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observer slots, which matches the empty
        // onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.videoPlaybackLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so the value is not stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
