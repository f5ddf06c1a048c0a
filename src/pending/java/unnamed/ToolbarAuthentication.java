/*
 * Concrete data binding for a toolbar layout that drives the visibility of two views from two
 * Boolean variables. Each setter stores its value, sets a dirty bit under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the mask under
 * that lock and updates only the views whose bits are set. Bit 1 tracks showSeparator, bit 2
 * tracks shouldShowFaqButton, and bit 4 marks a full invalidation that forces both views.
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

public class ToolbarAuthentication extends ProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEXES;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View separator;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEXES = sparseIntArray;
        // Maps two view ids to binding slots 3 and 4, which become the ImageView and the second
        // TextView passed to the superclass.
        sparseIntArray.put(2131362813, 3);
        sparseIntArray.put(2131363797, 4);
    }

    public ToolbarAuthentication(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a five-slot array: 0 is the root layout, 1 and 4 are TextViews, 2 is
        // the separator and 3 is the ImageView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_ID_INDEXES));
    }

    private ToolbarAuthentication(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        View separatorView = (View) bindings[2];
        this.separator = separatorView;
        separatorView.setTag(null);
        this.faqButton.setTag(null);
        // invalidateAll, called last, schedules a first pass that applies both variables.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 on its own makes both the 5 and the 6 masks nonzero, so
            // the next pass refreshes both views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, reporting that this binding did not set the variable; a
        // non-Boolean value throws ClassCastException.
        if (511 == variableId) {
            setShowSeparator((Boolean) variable);
            return true;
        }
        if (487 == variableId) {
            setShouldShowFaqButton((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShowSeparator(@Nullable Boolean showSeparator) {
        this.showSeparator = showSeparator;
        synchronized (this) {
            // Example: after setShowSeparator(true) alone the mask is 1, so the next pass updates
            // only the separator.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }

    @Override
    public void setShouldShowFaqButton(@Nullable Boolean shouldShowFaqButton) {
        this.shouldShowFaqButton = shouldShowFaqButton;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        int faqButtonVisibility;
        int separatorVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showSeparator = this.showSeparator;
        Boolean shouldShowFaqButton = this.shouldShowFaqButton;
        long separatorDirty = flags & 5;
        int faqVisibility = 0;
        if (separatorDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null variable hides the view.
            boolean safeUnbox = ViewDataBinding.safeUnbox(showSeparator);
            if (separatorDirty != 0) {
                flags |= safeUnbox ? 16L : 8L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            separatorVisibility = safeUnbox ? 0 : 8;
        } else {
            separatorVisibility = 0;
        }
        long faqDirty = flags & 6;
        if (faqDirty != 0) {
            boolean safeUnboxFaq = ViewDataBinding.safeUnbox(shouldShowFaqButton);
            if (faqDirty != 0) {
                flags |= safeUnboxFaq ? 64L : 32L;
            }
            faqVisibility = safeUnboxFaq ? 0 : 8;
        }
        long separatorChanged = flags & 5;
        if (separatorChanged != 0) {
            faqButtonVisibility = faqVisibility;
            this.separator.setVisibility(separatorVisibility);
        } else {
            faqButtonVisibility = faqVisibility;
        }
        // Example: after invalidateAll with both variables null the mask is 4, both checks pass,
        // and both views become GONE.
        if ((flags & 6) != 0) {
            this.faqButton.setVisibility(faqButtonVisibility);
        }
    }
}
