/*
 * Binds one boolean, visible, onto a banner layout and its ok text view. setVisible and
 * invalidateAll set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes the bits, clears them, and then shows or hides the banner layout and
 * switches the ok text between an enabled look and a dimmed, disabled one. The constructor ends by
 * invalidating everything, so the first pass applies every value.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import tr.com.sysabex.akillidepo.R;

public class EnabledStateBinding extends AiBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the banner view is found by id, so mapBindings puts it in slot 3 of the four-slot
        // array that the private constructor reads.
        sViewsWithIds.put(R.id.banner, 3);
    }

    @NonNull
    private final android.widget.LinearLayout container;

    // Control all dirty flags.
    private long mDirtyFlags = -1L;

    public EnabledStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EnabledStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Initialize components
        this.bannerLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.okText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes the initial
        // visibility and the ok text styling.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that writers use; because the field starts at -1, this
     * stays true until the first executeBindings clears it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 297 is handled; the cast unboxes, so a null or non-Boolean value
        // throws, and any other id returns false so the caller knows the variable was not
        // consumed.
        if (297 == variableId) {
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean IsEnabled) {
        this.visible = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because bit 0x2 alone falls inside the 0x3
            // mask that makes executeBindings recompute everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never reports a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setVisible call arriving during the view
            // updates sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int okTextTextColor = 0;
        float okTextAlpha = 0f;
        boolean visible = this.visible;
        android.graphics.drawable.Drawable okTextBackground = null;
        int visibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (visible) {
                dirtyFlags |= 0x2a8L;
            } else {
                dirtyFlags |= 0x154L;
            }

            // Example: visible true gives alpha 1.0, the ok_text_background drawable and VISIBLE
            // for the banner layout; false gives alpha 0.75, the ic_enabled_state drawable and
            // GONE, and the text color resource switches the same way.
            okTextTextColor = ((visible) ? (getColorFromResource(okText, R.color.mbound_view4_text_color)) : (getColorFromResource(okText, R.color.ok_text_text_color)));
            okTextAlpha = ((visible) ? (1.0F) : (0.75F));
            okTextBackground = ((visible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.okText.getContext(), R.drawable.ok_text_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.okText.getContext(), R.drawable.ic_enabled_state)));
            // read visible ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bannerLayout.setVisibility(visibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.okText, okTextBackground);
            this.okText.setEnabled(visible);
            this.okText.setTextColor(okTextTextColor);
            if (getBuildSdkInt() >= 11) {
                this.okText.setAlpha(okTextAlpha);
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
