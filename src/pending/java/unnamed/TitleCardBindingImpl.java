/*
 * Binds a card layout with no observed fields; it only hands its views to the superclass and keeps
 * the dirty-flag bookkeeping ViewDataBinding expects. executeBindings clears the flags without
 * touching any view. After each rebind, hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class TitleCardBindingImpl extends TitleCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static  {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps two raw view ids and androidx.media's R.id.title to slots 1 to 3; slot 0 holds the
        // root.
        sViewsWithIds.put(2131362782, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362220, 3);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public TitleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull android.view.View root) {
        // mapBindings fills a 4-slot array, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private TitleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                 android.view.View root,
                                 Object[] bindings) {
        // Zero observed fields; slots 3, 1 and 2 go to the superclass in its parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll; the constructor's call replaces the -1 start
     * value.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
