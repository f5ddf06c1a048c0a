/*
 * Concrete binding for a settings row with a title, a subtitle and a separator. Each setter stores
 * its value, sets one bit in dirtyFlags and requests a rebind. executeBindings then updates only
 * the views whose bits, or the invalidate-all bit, are set. The view visibilities come from two
 * nullable Booleans, and a null value is read as false.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsItem extends SeeAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final View separator;
    /**
     * Pending-change bits are 0x1 isSeeAll, 0x2 isSeeAllVisible, 0x4 title and 0x8 everything. The
     * field starts at -1, with every bit set, and the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long dirtyFlags = -1L;

    public SettingsItem(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the root into an array, and the private constructor
        // reads them by index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private SettingsItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.separator = (View) bindings[3];
        this.separator.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first binding pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is shared between the setters and the binding pass, so every read and write
        // of it holds this object's lock.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet reached the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException from the cast, and an unknown id returns false and changes nothing.
        if (262 == variableId) {
            setIsSeeAllVisible((Boolean) variable);
        } else if (311 == variableId) {
            setIsSeeAll((Boolean) variable);
        } else if (552 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSeeAllVisible(@Nullable Boolean isSeeAllVisible) {
        // The field is assigned before the flag is set, so a binding pass that sees the flag also
        // reads the new value.
        this.isSeeAllVisible = isSeeAllVisible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        // Schedules executeBindings; the change reaches the views only after that runs.
        super.requestRebind();
    }

    @Override
    public void setIsSeeAll(@Nullable Boolean isSeeAll) {
        this.isSeeAll = isSeeAll;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Text) {
        this.title = Text;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passed 0), so a field change never
        // marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter call made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isSeeAll = this.isSeeAll;
        java.lang.Boolean isSeeAllVisible = this.isSeeAllVisible;
        java.lang.String title = this.title;

        boolean isNotIsSeeAll = false;
        // The 0x9 mask covers an isSeeAll change or the invalidate-all bit. safeUnbox turns null
        // into false, so a null isSeeAll makes isNotIsSeeAll true.
        if ((dirtyFlags & 0x9L) != 0) {

            // read isSeeAll.booleanValue()
            isNotIsSeeAll = ViewDataBinding.safeUnbox(isSeeAll);
            // read !isSeeAll.booleanValue()
            isNotIsSeeAll = !isNotIsSeeAll;
        }
        boolean isSeeAllVisibleJavaLangBooleanFalseIsSeeAllVisibleBooleanFalse = false;
        boolean isSeeAllVisibleNull_ = false;
        String titleString = null;
        // The 0xa mask covers an isSeeAllVisible change or the invalidate-all bit.
        if ((dirtyFlags & 0xaL) != 0) {

            if (isSeeAllVisible != null) {
                // read isSeeAllVisible.booleanValue()
                isSeeAllVisibleJavaLangBooleanFalseIsSeeAllVisibleBooleanFalse = isSeeAllVisible;
            }
            // read isSeeAllVisible == null
            isSeeAllVisibleNull_ = isSeeAllVisible == null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            titleString = title;
        }
        // The 0xc mask covers a title change or the invalidate-all bit. For example, after only
        // setTitle the flags are 0x4: 0x4 & 0xc is nonzero, so the title text is set, while 0x4 &
        // 0x9 and 0x4 & 0xa are both zero, so neither visibility is touched.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null isSeeAllVisible passes false, and otherwise the unboxed value is passed.
            this.subtitleText.setVisibility(VisibilityUtils.toVisibility(isSeeAllVisibleNull_ ? false : isSeeAllVisibleJavaLangBooleanFalseIsSeeAllVisibleBooleanFalse));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The separator's visibility input is the negation of isSeeAll.
            this.separator.setVisibility(VisibilityUtils.toVisibility(isNotIsSeeAll));
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSeeAll
        flag 1 (0x2L): isSeeAllVisible
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
