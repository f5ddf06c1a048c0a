/*
 * Concrete binding for a notification row that reuses RaffleSummaryBinding's view fields. It finds
 * ten views through mapBindings, hands nine of them to the parent constructor and keeps the
 * ConstraintLayout root. It declares no variables, so the dirty flags only record whether a rebind
 * has been requested, and executeBindings has nothing to write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class NotificationItemBinding extends RaffleSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings clears them.
     */
    private long dirtyFlags = -1L;


    static {
        // Slots 1 to 9 come from these ids; slot 0 is the root.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.image, 1);
        SPARSE_VIEW_IDS.put(R.id.titleTv, 2);
        SPARSE_VIEW_IDS.put(R.id.subTtitleTv, 3);
        SPARSE_VIEW_IDS.put(R.id.descriptionLay, 4);
        SPARSE_VIEW_IDS.put(R.id.authorTv, 5);
        SPARSE_VIEW_IDS.put(R.id.priceTv, 6);
        SPARSE_VIEW_IDS.put(R.id.date2Tv, 7);
        SPARSE_VIEW_IDS.put(R.id.arrowImg, 8);
        SPARSE_VIEW_IDS.put(R.id.bottomView, 9);
    }

    public NotificationItemBinding(@Nullable DataBindingComponent root, @NonNull View bView) {
        // 10 is the slot count: the root plus nine id-mapped views.
        this(root, bView, mapBindings(root, bView, 10, INCLUDES, SPARSE_VIEW_IDS));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order; for example, slot
        // 5 is passed first.
        super(bindingComponent, root, 0, (TextView)bindings[5], (View)bindings[8], (ImageView)bindings[1], (LinearLayout)bindings[4], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[2], (View)bindings[9]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;

        // Returns true for any variableId without storing the value.
        return handled;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
