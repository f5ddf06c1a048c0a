/*
 * Binds a toolbar layout to three variables: a title string, a flag for the add icon and a
 * background colour value. Each setter stores its value, sets one dirty bit (0x1 title, 0x2 icon,
 * 0x4 background), reports the change and requests a rebind, while invalidateAll sets the separate
 * bit 0x8. executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose mask matches, so the masks 0x9, 0xa and 0xc each mean "this variable changed or
 * everything was invalidated".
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import tr.com.sysabex.akillidepo.R;

public class IncludeToolbarWithBackAndPlusBinding extends IncludeToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mConstraintLayout;

    static {
        sViewsWithIds.put(R.id.info_container, 3);
    }

    public IncludeToolbarWithBackAndPlusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarWithBackAndPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]);
        // The tags are cleared once mapBindings has placed the views in the array.
        this.addIcon.setTag(null);
        this.mConstraintLayout = (ConstraintLayout) bindings[0];
        this.mConstraintLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so all three views get their initial state even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean backgroundColorDefault = false;
        // Each variable is read once into a local, so every view in this pass sees one consistent
        // value.
        String title1 = this.title;
        boolean showAddIcon1 = this.showAddIcon;
        int backgroundColorRes1 = this.backgroundColorRes;

        if ((dirtyFlags & 0xcL) != 0) {
            // Example: backgroundColorRes 0 selects the default colour resource below, while any
            // other value, such as 0xFF112233, is used directly as the colour int.
            if (backgroundColorRes1 == 0) {
                backgroundColorDefault = true;
            } else {
                backgroundColorDefault = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (backgroundColorDefault) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        // A zero background colour falls back to the default colour resource.
        int backGroundColor = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            if (backgroundColorDefault) {
                backGroundColor = getColorFromResource(this.mConstraintLayout, R.color.background_color);
            } else {
                backGroundColor = backgroundColorRes1;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.addIcon.setVisibility(VisibilityUtils.toVisibility(showAddIcon1));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The colour int is wrapped in a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mConstraintLayout, Converters.convertColorToDrawable(backGroundColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x8 alone is enough, because every mask checked in
            // executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a bound object never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }

    @Override
    public void setShowAddIcon(boolean showAddIcon) {
        this.showAddIcon = showAddIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColorRes(int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A null for the
        // boolean or int variable throws NullPointerException on unboxing, a value of another type
        // throws ClassCastException, and an unknown id returns false without changing anything.
        if (559 == variableId) {

            setTitle((String) variable);

        } else if (307 == variableId) {

            setShowAddIcon((Boolean) variable);

        } else if (51 == variableId) {

            setBackgroundColorRes((Integer) variable);

        } else {

            variableSet = false;

        }
        return variableSet;
    }
}
