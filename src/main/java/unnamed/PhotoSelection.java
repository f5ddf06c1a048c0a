/*
 * Binds a three-view layout to a click listener and a selected count: the second view shows
 * formatted count text and the third gets the listener. Each setter stores its value, sets a dirty
 * bit, announces the property change and requests a rebind. executeBindings later snapshots and
 * clears the bits under the instance lock. It then pushes only the values whose bit, or the
 * full-refresh bit, is set. Bit 0x1 tracks the listener, 0x2 the count and 0x4 a full refresh.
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
import tr.com.sysabex.akillidepo.R;

public class PhotoSelection extends IncludePhotoSelection  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public PhotoSelection(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a three-slot array; with no includes
        // and no id map, slots 0 to 2 are the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoSelection(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the count text and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, but 0x4 alone matches both
                // masks in executeBindings (0x6 and 0x5), so every view is refreshed anyway.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two handled here falls through to false, telling the caller this
        // binding does not accept that variable.
        if (92 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (470 == variableId) {
            // The Integer is unboxed for setSelectedCount, so a null value for this id throws
            // NullPointerException.
            setSelectedCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener CloseClickListener) {
        this.clickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is scheduled; the bit set just above
        // is what executeBindings reads later.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(int SelectedCount) {
        this.selectedCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked block means a setter running during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener closeClickListener = clickListener;
        String selectedCountText = null;
        int selectedCount = this.selectedCount;

        if ((dirtyFlags & 0x6L) != 0) {
                // Example: with selectedCount 3 and the count bit 0x2 set, the selected_count
                // string resource is formatted with 3 and then shown in mboundView1.
                selectedCountText = String.format(mboundView1.getResources().getString(R.string.selected_count), Integer.valueOf(selectedCount));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, selectedCountText);
        }
        // 0x5 covers the listener bit and the full-refresh bit, so a count-only change (0x2)
        // leaves the click listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(closeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeClickListener
        flag 1 (0x2L): selectedCount
        flag 2 (0x4L): null
    flag mapping end*/
}
