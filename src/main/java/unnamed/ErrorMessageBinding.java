/*
 * Concrete binding that shows a nullable error message in a TextView. The constructor maps the two
 * views under root, then invalidates, so the first binding pass writes the text. Pending work is
 * kept as bits in dirtyFlags: setErrorMessage sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the object's lock, then writes the text when
 * either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ErrorMessageBinding extends ErrorBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView errorText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
     * binding pass.
     */
    private long dirtyFlags = -1L;

    public ErrorMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two bound views, read back from indices 0 and 1; no included layouts and no id
        // lookup table are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private ErrorMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.errorText = (TextView) bindings[1];
        this.errorText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still passes the
            // mask of 3 in executeBindings, so the text is written anyway.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        // Only variable id 191 is handled; any other id returns false, so the caller knows it was
        // not applied. A value that is not a String throws ClassCastException at the cast.
        if (191 == variableId) {
            this.setErrorMessage((String) variable);
        } else {
            _flag = false;
        }

        return _flag;
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized (this) {
            // Bit 1 marks the message as changed; the lock keeps this from being lost while
            // executeBindings swaps the flags.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock; a setter that runs after this sets its bit
            // again and requests a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String errorMessage = this.errorMessage;
        // Mask 3 covers both bits: after setErrorMessage the flags are 1, after invalidateAll they
        // are 2, and 1 & 3 and 2 & 3 are both non-zero, so the text is written; with 0 the view is
        // left alone.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }

    }
}
