/*
 * Binding for a player layout with no bound variables. It captures ten views and hands all of them
 * to the superclass, and executeBindings only clears the dirty flag. mDirtyFlags, guarded by
 * synchronizing on this, is the only state; invalidateAll sets it to 1 and requests a rebind, and
 * hasPendingBindings reports whether it is nonzero.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

public class PlayerLayoutBinding extends BasePlayerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Each layout id is paired with a slot in the bindings array; slots 1 to 9 are filled this
        // way, while the constructor reads slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362181, 1);
        sViewsWithIds.put(2131362178, 2);
        sViewsWithIds.put(2131363523, 3);
        sViewsWithIds.put(2131361963, 4);
        sViewsWithIds.put(2131363513, 5);
        sViewsWithIds.put(2131363112, 6);
        sViewsWithIds.put(2131362354, 7);
        sViewsWithIds.put(2131362321, 8);
        sViewsWithIds.put(2131363155, 9);
    }

    public PlayerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PlayerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (View) bindings[2], (View) bindings[1], (PlayerControlView) bindings[8], (PlayerView) bindings[7], (ImageView) bindings[6], (ProgressBar) bindings[9], (TextView) bindings[5], (LinearLayout) bindings[3]);
        this.layoutInLine.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
