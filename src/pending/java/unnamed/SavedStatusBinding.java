/*
 * Concrete binding for the year-end card layout, driven by one boolean variable, saved, with
 * property id 458. The constructor maps the ten views into slots, hands them to YearEndCardBinding
 * and calls invalidateAll. Changes are tracked in dirtyFlags: setSaved sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears those bits, and when either is set it
 * picks the status text from saved and shows savedText only when saved is true.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

public class SavedStatusBinding extends YearEndCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 3 to 9 of the bindings array; slots 0 to 2 hold the root and the
        // two views bound by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362146, 3);
        sViewsWithIds.put(2131362832, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131362221, 6);
        sViewsWithIds.put(2131362505, 7);
        sViewsWithIds.put(2131363499, 8);
        sViewsWithIds.put(2131363176, 9);
    }

    @NonNull
    private final CardView rootCardView;
    /**
     * Starts with every bit set, though the constructor's invalidateAll then replaces the value
     * with 2.
     */
    private long dirtyFlags = -1L;

    public SavedStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots here must cover the highest index used, 9, in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SavedStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of YearEndCardBinding's constructor, or
        // views land in the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.statusText.setTag(null);
        this.savedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        String savedTextInside;
        int savedVisibity = 0;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a setSaved during the rebind
            // leaves a fresh dirty bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean saved = this.saved;

        // Mask 3 covers bit 1 from setSaved and bit 2 from invalidateAll; for example, after
        // setSaved(false) the flags are 1, so the second string is chosen and savedText becomes
        // GONE.
        if ((dirtyFlags & 3L) != 0) {
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= saved ? 40L : 20L;
            }
            savedTextInside = this.statusText.getResources().getString(saved ? 2131954691 : 2131954069);
            if (!saved) {
                savedVisibity = View.GONE;
            }
        } else {
            savedTextInside = null;
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, savedTextInside);

            this.savedText.setVisibility(savedVisibity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment drops a pending bit 1, but bit 2 alone still passes mask 3, so
                // everything rebinds.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so an observable change never triggers a rebind here.
        return false;
    }

    @Override
    public void setSaved(boolean saved) {
        this.saved = saved;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 458 is the same property id that setVariable matches before routing to this setter.
        notifyPropertyChanged(458);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (458 == variableId) {
            // The variable must be a non-null Boolean, since it is unboxed for setSaved; any other
            // id returns false without touching the binding.
            setSaved((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
