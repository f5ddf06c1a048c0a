/*
 * Data binding for a toolbar layout whose only variable is a title string. The constructor gets a
 * four-slot view array from mapBindings and passes the image and text views to the superclass.
 * setTitle and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock and writes the title into titleView when bit 0x1 or 0x2
 * is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tr.com.sysabex.akillidepo.R;

public class ToolbarFreeUpSpace extends ToolbarBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 2 and 3 are located by id; slot 0 is the root and slot 1 the title text view, as
        // the constructor's casts show.
        VIEWS_WITH_IDS.put(R.id.toolbarImage, 2);
        VIEWS_WITH_IDS.put(R.id.icon, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starting at all bits set makes hasPendingBindings report true even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;


    /**
     * This constructor will be used by Android to inflate/setup the layout.
     */
    public ToolbarFreeUpSpace(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the returned bindings array, matching slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ToolbarFreeUpSpace(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, followed by the slot 1 text view.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        titleView.setTag(null);
        setRootTag(root);
        // This overwrites the initial -1 with 0x2 and asks for a first binding pass.
        invalidateAll();
    } // end fun

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means a setTitle that lands after the copy
        // sets 0x1 again and is applied on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the text is
        // written even if title is still null.
        String title = this.title;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    } // end fun

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } // synch

        return false;
    } // end fun

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    } // end fun

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark anything dirty.
        return false;
    } // end fun

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x1 marks the title as changed; executeBindings clears it along with 0x2.
            dirtyFlags |= 0x1L;
        }
        // 559 is the binding id of the title variable
        notifyPropertyChanged(559);
        super.requestRebind();
    } // end fun

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 559 is handled; any other id returns false, and a non-String value with id 559
        // fails the cast.
        if (559 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    } // end fun

} // end cl
