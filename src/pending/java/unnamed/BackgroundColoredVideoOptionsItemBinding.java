/*
 * Binds a SortListVo to a list-item layout, showing its display text in titleText and its image
 * resource in imageView. The public constructor maps the inflated views into a five-slot array,
 * hands four of them to the base class and keeps the image view itself. Setting the variable,
 * through setSortListVo or through setVariable with id 521, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock and pushes both values to
 * the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.files.SortListVo;
import tr.com.sysabex.akillidepo.R;

public class BackgroundColoredVideoOptionsItemBinding extends BackgroundColoredVideoOptionsItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 3 and 4 are found through these view ids; the constructor treats slots 0 to 2 as
        // tagged views and clears their tags.
        viewIdMap.put(R.id.photo_options_item_root_layout, 3);
        viewIdMap.put(R.id.photo_options_item_top, 4);
    }

    @NonNull
    private final ImageView imageView;
    /**
     * Bit 0x1 marks a new SortListVo and 0x2 a full invalidation; the starting value -1 lasts only
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public BackgroundColoredVideoOptionsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private BackgroundColoredVideoOptionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[0]
        );

        this.titleText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during the rebind
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SortListVo eVo = this.sortListVo;
        java.lang.String eString = null;
        int eImageResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the text is set to null and resource id 0 is passed to the image
            // view.
            if (eVo != null) {
                eString = eVo.getDisplayText();
                eImageResId = eVo.getImageResId();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, eString);
            this.imageView.setImageResource(eImageResId);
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
            // Either bit falls inside the 0x3 mask in executeBindings, so both views are rewritten
            // on the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 521 is the binding id of the SortListVo variable
        if (521 == variableId) {
            setSortListVo((SortListVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSortListVo(@Nullable SortListVo sortListVo) {
        this.sortListVo = sortListVo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }

}
