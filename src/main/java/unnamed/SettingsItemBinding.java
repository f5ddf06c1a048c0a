/*
 * Concrete binding for a settings row that has no bound variables: it only locates the row's views
 * and hands them to TitleBinding2. sViewsWithIds gives each view id a slot number in the array
 * that mapBindings fills. The private constructor then casts those slots into the superclass's
 * view parameters. The binding pass does nothing but clear the single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class SettingsItemBinding extends TitleBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 8 must stay in step with the bindings indexes the private constructor
        // reads, because each slot is cast to a fixed view type there.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.ivMagnetForSwitch, 3);
        sViewsWithIds.put(R.id.ivMagnetForSmartSwitch, 4);
        sViewsWithIds.put(R.id.ivMagnetForCheckbox, 5);
        sViewsWithIds.put(R.id.ivRightIconForCheckbox, 6);
        sViewsWithIds.put(R.id.ivKey, 7);
        sViewsWithIds.put(R.id.ivRightIcon, 8);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slot 0 plus the eight id slots 1 through 8, the highest index
        // read being bindings[8].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clearing the tag keeps the data-binding tag from remaining on this view after the
        // bindings have been mapped.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag in the mapping, so after this call hasPendingBindings
                // reports true until executeBindings runs.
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
        // Returns true for any id and stores nothing, because the layout declares no variables to
        // receive.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags to zero is the whole binding
            // pass and makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
