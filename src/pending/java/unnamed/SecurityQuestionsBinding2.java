/*
 * A data binding for a layout with four child views and no variables. mapBindings fills a
 * five-slot array: slot 0 holds the root and slots 1 to 4 hold the views listed in viewIdToIndex.
 * The private constructor passes slots 1 to 4 to the base class. pendingFlags tracks whether a
 * rebind is due; invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.ui.view.EditTextSecurityQuestions;
import tr.com.sysabex.akillidepo.R;

public class SecurityQuestionsBinding2 extends ViewBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        // These indices must match the casts in the private constructor, or the views are passed
        // in the wrong order.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.addButton, 1);
        viewIdToIndex.put(R.id.questionsContainer, 2);
        viewIdToIndex.put(R.id.descriptionView, 3);
        viewIdToIndex.put(R.id.securityQuestionsRecyclerView, 4);
    }

    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SecurityQuestionsBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // The 5 is the size of the bindings array: one root slot plus four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                SecurityQuestionsBinding2.includedLayouts,
                SecurityQuestionsBinding2.viewIdToIndex));
    }

    private SecurityQuestionsBinding2(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (EditTextSecurityQuestions) bindings[3],
                (FrameLayout) bindings[2], (LinearLayout) bindings[1],
                (RecyclerView) bindings[4]);
        // This value is replaced at once when invalidateAll sets the flag to 1.
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a binding pass only clears the flag.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // requestRebind is called outside the lock, after the flag has been set.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is accepted as handled, even though none is stored.
        return true;
    }

}
