/*
 * Implements the authentication toolbar binding by turning the nullable shouldShowFaqButton value
 * into the FAQ button's visibility. The setter records bit 0x1 and requests a rebind. The
 * constructor calls invalidateAll, which sets bit 0x2, so the first executeBindings also applies
 * fonts to the FAQ button and the title. Flag reads and writes hold the instance lock, and
 * executeBindings works from a snapshot that it takes and clears in one step.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeToolbarAuthenticationBindingImpl extends IncludeToolbarAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;


    public IncludeToolbarAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the Toolbar, 1 the title TextView and 2 the FAQ TextView, which
        // matches the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        this.toolbar.setTag(null);
        this.tvFaqButton.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id is rejected with false, and the stored value stays as it was.
        if (349 == variableId) {
            setShouldShowFaqButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowFaqButton(@Nullable Boolean ShouldShowFaqButton) {
        this.mShouldShowFaqButton = ShouldShowFaqButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowFaqButton = mShouldShowFaqButton;
        int tvFaqButtonVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShouldShowFaqButton = false;

        // 0x3 covers both the value bit 0x1 and the full-refresh bit 0x2, so the visibility is
        // recomputed when the flag changes and on the first bind.
        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset value hides the
                    // button: null gives false, and false gives View.GONE.
                    androidxDatabindingViewDataBindingSafeUnboxShouldShowFaqButton = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowFaqButton);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShouldShowFaqButton) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                        // the FAQ button is shown only when requested
                        tvFaqButtonVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShouldShowFaqButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFaqButton.setVisibility(tvFaqButtonVisibility);
        }
        // Fonts are applied only on a full refresh; toggling the FAQ flag alone leaves the flags
        // at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvFaqButton, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvToolbarTitle, "SysabexSaturaReg", false);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
