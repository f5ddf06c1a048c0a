/*
 * Binds a GalleryAccessEmptyScreenVo to an icon and three text views, asking the value object for
 * the drawable and strings using the root view's Context. A dirty-flag bitmask tracks pending
 * work: bit 1 when the object is replaced or reports a whole change, bit 2 when it reports
 * property 243, bit 4 on full invalidation. Setters and observable callbacks set bits and request
 * a rebind; executeBindings later reads and clears the mask under a lock and, if any bit is set,
 * recomputes and applies all four values together.
 */
package unnamed;

import android.graphics.drawable.Drawable;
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

import tr.com.sysabex.data.ui.PhotosVo.GalleryAccessEmptyScreenVo;

public class GalleryAccessEmptyScreenBindingImpl extends GalleryAccessEmptyScreenBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout constraintRoot;
    private long mDirtyFlags;

    public GalleryAccessEmptyScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five views; index 0 is the ConstraintLayout root and the rest are
        // handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GalleryAccessEmptyScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Start value -1 marks every bit dirty; invalidateAll then sets exactly 4.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.button.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String title;
        String description;
        String button;
        Drawable icon;
        long dirtyFlags;
        synchronized (this) {
            // Copy then clear under the lock so changes made during this pass set new bits for the
            // next rebind rather than being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GalleryAccessEmptyScreenVo data = this.data;
        // Mask 7 covers all three bits, so any change recomputes every value; for example, a
        // property-243 notification sets mask 2, and 2 & 7 is nonzero.
        if ((dirtyFlags & 7) != 0) {
            // The helper is fetched once and passed to each of the four getters so they all work
            // from the same value.
            ResourceHelper resourceHelper = data != null ? data.getGalleryAccessLevel2() : null;
            if (data != null) {
                icon = data.getGalleryAccessIcon(getRoot().getContext(), resourceHelper);
            } else {
                icon = null;
            }
            if (data != null) {
                title = data.getGalleryAccessTitle(getRoot().getContext(), resourceHelper);
            } else {
                title = null;
            }
            if (data != null) {
                description = data.getGalleryAccessDescription(getRoot().getContext(), resourceHelper);
            } else {
                description = null;
            }
            if (data != null) {
                button = data.getGalleryAccessButtonText(getRoot().getContext(), resourceHelper);
            } else {
                button = null;
            }
        } else {
            // With no dirty bit every value stays null; the apply block below uses the same mask,
            // so the nulls are never written.
            icon = null;
            button = null;
            description = null;
            title = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // When data is null all four values are null here and are still applied, which clears
            // the icon and texts.
            ImageBindingAdapter.setDrawable(this.icon, icon);
            TextViewBindingAdapter.setText(this.button, button);
            TextViewBindingAdapter.setText(this.description, description);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the value object registered by updateRegistration in Vo.
                return onVoChanged((GalleryAccessEmptyScreenVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVoChanged(GalleryAccessEmptyScreenVo Vo, int fieldId) {
        // Field id 0 sets bit 1 and property id 243 sets bit 2; any other property change returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 243) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 609 is accepted; other ids return false so the caller knows the value
        // was not applied.
        if (609 == variableId) {
            Vo((GalleryAccessEmptyScreenVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void Vo(@Nullable GalleryAccessEmptyScreenVo variable) {
        // Moves the change observer to the new object, so its notifications arrive as local field
        // 0, and drops the previous registration.
        updateRegistration(0, variable);
        this.data = variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }
}
