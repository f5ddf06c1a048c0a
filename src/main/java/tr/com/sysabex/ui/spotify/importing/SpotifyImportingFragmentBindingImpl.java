/*
 * Binds the Spotify importing fragment's layout. The constructor maps its views into an array,
 * hands the import button and close icon to the base class, and keeps the root. Rebinding is
 * driven by a bit mask of dirty flags guarded by the instance lock: setting the view model raises
 * bit 0x1, invalidateAll sets the mask to 0x2, and executeBindings only clears it.
 */
package tr.com.sysabex.ui.spotify.importing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of fragment_spotify_importing: the root (slot 0), the views with ids and the
 * view model variable (the layout binds no expression to it).
 */
public class SpotifyImportingFragmentBindingImpl extends SpotifyImportingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 of the bindings array hold the import button and the close icon. Slot 0 is
        // the root, so mapBindings is asked for 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_import_background, 1);
        sViewsWithIds.put(R.id.iv_toolbar_close, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpotifyImportingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpotifyImportingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields. The casts must match the view types in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (tr.com.sysabex.akillidepo.BR.viewModel == variableId) {
            setViewModel((SpotifyImportingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SpotifyImportingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Set under the same lock that hasPendingBindings and executeBindings use.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(tr.com.sysabex.akillidepo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the pending bits, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
