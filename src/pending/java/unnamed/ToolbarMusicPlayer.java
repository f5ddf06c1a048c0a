/*
 * Binds a toolbar layout whose only mapped views are its root ConstraintLayout and the add button
 * handed to the superclass. Title and showAddIcon can be set directly or by variable id, but no
 * observable fields are registered, and executeBindings only clears the dirty bits.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import tr.com.sysabex.akillidepo.R;

public class ToolbarMusicPlayer extends IncludeToolbarBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The add button takes slot 1; slot 0 is the tagged root layout, giving the two slots
        // mapBindings is asked for.
        viewIdMap.put(R.id.addButton, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ToolbarMusicPlayer(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    private ToolbarMusicPlayer(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 0: this binding observes no objects, so onFieldChange always returns
        // false.
        super(component, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (ToolbarMusicPlayer.this) {
            // Setting 0x4 makes hasPendingBindings report true until executeBindings clears the
            // flags.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ToolbarMusicPlayer.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (559 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (307 == variableId) {
            // Casting to boolean unboxes the value, so a null variable throws
            // NullPointerException.
            setShowAddIcon((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // Stores the title without setting a dirty bit or requesting a rebind; setShowAddIcon does
        // the same.
        this.title = title;
    }

    @Override
    public void setShowAddIcon(boolean showAddIcon) {
        this.showAddIcon = showAddIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
