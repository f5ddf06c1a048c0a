/*
 * Looks up the scanner panel's views once through a static table from view id to slot number, then
 * casts each slot into a base class field. The public constructor maps the root into a 12-slot
 * array and hands it to the private one, which fills the fields, ties the root to this binding and
 * marks it dirty. With nothing bound, the dirty flag only records that a rebind was asked for:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each under
 * the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

/**
 * Binding with no bound expressions; it only maps the scanner panel's views into fields.
 */
public class ScannerPanelBinding extends ScannerPanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array; slot 0 is the root, so there are 12
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFlash, 1);
        sViewsWithIds.put(R.id.imageCameraFrame, 2);
        sViewsWithIds.put(R.id.topPanel, 3);
        sViewsWithIds.put(R.id.scannerStatus, 4);
        sViewsWithIds.put(R.id.scannerResult, 5);
        sViewsWithIds.put(R.id.btnInput, 6);
        sViewsWithIds.put(R.id.progressBarReco, 7);
        sViewsWithIds.put(R.id.animatableCheckImgLyt, 8);
        sViewsWithIds.put(R.id.buttonLayer, 9);
        sViewsWithIds.put(R.id.btnSettings, 10);
        sViewsWithIds.put(R.id.btnAboutScanner, 11);
    }

    public ScannerPanelBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings gets 12 slots and no includes; each view whose id is listed in sViewsWithIds
        // lands in its slot, so the casts in the private constructor rely on those numbers
        // matching.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScannerPanelBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Starting at -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root view's tag is cleared, then setRootTag links the root view to this binding.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag and requests a rebind, so the first executeBindings pass runs and clears
        // it.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push to views, so a pass only resets the flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id even though nothing is stored.
        return true;
    }
}
