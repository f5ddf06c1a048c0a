/*
 * Binding for a layout with no data variables; its only job is to make the links in linkText
 * respond to taps. The constructor maps five views, passes four to the base class and keeps the
 * root LinearLayout. It then clears the tags of the two views it binds and calls invalidateAll.
 * The first executeBindings sees bit 0x1 and installs the shared LinkMovementMethod on linkText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class MilliPiyangoBinding extends MilliPiyangoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.arrowImageMilli, 2);
        viewIdMap.put(R.id.progress_divider, 3);
        viewIdMap.put(R.id.progress_spinner, 4);
    }

    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Only bit 0x1 is used; the constructor replaces the starting value -1 with 0x1.
     */
    private long dirtyFlags = -1;

    public MilliPiyangoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private MilliPiyangoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.view.View) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );

        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are cleared here under the lock, a later invalidateAll sets 0x1
            // again and the movement method is installed again on the next pass.
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setMovementMethod(this.linkText, android.text.method.LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
