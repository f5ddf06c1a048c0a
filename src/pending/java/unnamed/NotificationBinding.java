/*
 * Binds a layout with a LinearLayout root, two ImageViews and two TextViews, and one Boolean
 * variable, showCampaign, that controls the root's visibility. setShowCampaign, or setVariable
 * with id 308, stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings copies and clears the flags under the lock. If either bit was set, it
 * shows the root for true and hides it for false or null. The dirty flags are shared state,
 * guarded by synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalio.nmfcm.R;

public class NotificationBinding extends NotificationBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps four view ids to slots 1 to 4 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362523, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(2131363547, 3);
        viewIdMap.put(2131362517, 4);
    }

    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Bit 1 marks a new showCampaign value and bit 2 a full invalidation; the field holds -1 until
     * the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;

    public NotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow base-constructor order: slots 4 and 1 are ImageViews, and slots 3 and 2
        // are TextViews.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Setting bit 2 makes the first pass apply visibility even if setShowCampaign is never
        // called.
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one value even if the field changes
        // meanwhile.
        Boolean showCampaign = mShowCampaign;
        int androidxDatabindingViewDataBindingSafeUnboxShowCampaign = 0;


        // Mask 3 covers both the variable bit and the invalidate bit; with neither set, nothing is
        // recomputed or applied.
        if ((dirtyFlags & 3) != 0) {


            // safeUnbox turns null into false, so a null showCampaign hides the root just as false
            // does.
            boolean showCampaignJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showCampaign);
            if ((dirtyFlags & 3) != 0) {
                if (showCampaignJavaLangBooleanFalse) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // 0 is View.VISIBLE and 8 is View.GONE. For example, setShowCampaign(true) sets bit 1,
            // and the next pass computes 0 and shows the root; false or null gives 8 and removes
            // it from layout.
            androidxDatabindingViewDataBindingSafeUnboxShowCampaign = ((showCampaignJavaLangBooleanFalse) ? (0) : (8));
        }
        if ((dirtyFlags & 3) != 0) {

            this.mboundView01.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCampaign);
        }
    }

    @Override
    public void setShowCampaign(@Nullable Boolean showCampaign) {
        // The field is written before the bit is set, so the pass that requestRebind triggers sees
        // the new value.
        this.mShowCampaign = showCampaign;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of property 308, the same id that setVariable accepts for this
        // variable.
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    /**
     * True from a setter call or invalidateAll until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 1 is dropped, but the invalidate bit alone
            // still makes executeBindings reapply visibility.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 308 is handled; any other id returns false. A non-Boolean value for 308 throws
        // ClassCastException.
        switch (variableId) {
            case 308:
                setShowCampaign((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
