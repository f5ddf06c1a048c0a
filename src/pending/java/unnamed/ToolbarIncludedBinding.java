/*
 * Binds a scroll view, a content layout, an included toolbar and several text, image, card and
 * list views. The constructor maps views into a nine-slot array, passes them to the base binding
 * and schedules a full bind. pendingFlags, guarded by this object's lock, records what must be
 * redone until executeBindings consumes it and forwards to the toolbar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import tr.com.sysabex.akillidepo.R;

public class ToolbarIncludedBinding extends ToolbarIncludedBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Bit 1 marks a change reported by the toolbar and bit 2 a full bind; starting at -1 leaves
     * every bit set before the first run.
     */
    private long pendingFlags = -1L;

    public ToolbarIncludedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 come from tagged views, slot 3 from the toolbar include and slots 4 to 8
        // from the id table built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }

    private ToolbarIncludedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar binding, watched
        // as field 0.
        super(bindingComponent, root, 1, (TextView) bindings[2], (RecyclerView) bindings[8], (ImageView) bindings[5], (CardView) bindings[4], (IncludeToolbarBinding) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);
        this.linkText.setTag(null);
        setContainedBinding(toolbar);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        // The included toolbar is invalidated too, so it rebinds alongside this layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleToolbarChange((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean handleToolbarChange(IncludeToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets the dirty bit.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps changes flagged during this run
            // for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Static setup runs only on a full bind; a toolbar change alone just reruns the toolbar's
        // bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setUnderlineText(this.linkText, true);
            this.toolbar.setEnableBackButton(false);
            this.toolbar.setTitle(this.getRoot().getResources().getString(2131952889));
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{3}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.description_text, 4);
        viewIdIndexes.put(R.id.cancel_image, 5);
        viewIdIndexes.put(R.id.free_days_title_text, 6);
        viewIdIndexes.put(R.id.free_days_desc_text, 7);
        viewIdIndexes.put(R.id.free_days_recycler_view, 8);
    }
}
