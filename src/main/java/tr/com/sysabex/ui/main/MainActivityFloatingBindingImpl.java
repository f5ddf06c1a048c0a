/*
 * Concrete binding for the floating layout. It locates fifteen views once, keeps the seven text
 * views private and applies one fixed font to all of them. All state is a single dirty-bit word,
 * guarded by synchronizing on the instance. invalidateAll sets bit 0x2, requestRebind schedules
 * executeBindings, and executeBindings takes the bits and clears them. The presenter is only
 * stored, and no observable fields are tracked.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class MainActivityFloatingBindingImpl extends MainActivityFloatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each row's view id to its slot in the bindings array, so mapBindings places the
        // seven rows at indexes 8 to 14. Slots 0 to 7 hold the root and the text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_take_photo, 8);
        sViewsWithIds.put(R.id.ll_upload, 9);
        sViewsWithIds.put(R.id.ll_create_story, 10);
        sViewsWithIds.put(R.id.ll_new_folder, 11);
        sViewsWithIds.put(R.id.ll_create_album, 12);
        sViewsWithIds.put(R.id.ll_upload_from_lifebox, 13);
        sViewsWithIds.put(R.id.ll_spotify_import, 14);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public MainActivityFloatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots in all: the root at 0, the text views at 1 to 7 and the rows at 8 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityFloatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not index order, following the sViewsWithIds table.
        // For example, slot 12 becomes llCreateAlbum and slot 8 becomes llTakePhoto.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, so they don't stay attached
        // to the views.
        this.flContentFloat.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which is when the fonts get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the single
                // bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 291 is accepted. Any other id leaves the binding unchanged and returns false.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.MainPresenter Presenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed object can report a change, so nothing is
        // ever marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll or the initial all-ones value, so fonts are applied on
        // the first pass and again after any later invalidateAll. A pass with flags 0 touches no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.mboundView5, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.mboundView6, "SysabexSaturaBol", false);
                BindingAdapters.setFont(this.mboundView7, "SysabexSaturaBol", false);
        }
    }
}
