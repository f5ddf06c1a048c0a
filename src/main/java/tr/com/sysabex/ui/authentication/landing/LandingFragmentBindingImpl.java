/*
 * Maps the landing layout's root and its three views with ids into slots and hands them to the
 * base class. The binding pass has nothing to set, so it only clears the dirty bits that
 * invalidateAll raises. setVariable accepts the landingVo id alone and stores the value without
 * scheduling any rebind.
 */
package tr.com.sysabex.ui.authentication.landing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of fragment_landing: the three views by id; landingVo binds no view.
 * BR landingVo = 217, its place in the alphabetical BR order of the app's bindings.
 */
public class LandingFragmentBindingImpl extends LandingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_on_boarding, 1);
        sViewsWithIds.put(R.id.ci_progress, 2);
        // The base constructor takes its views in a different order from these slots, so it reads
        // slot 2 for ci_progress, slot 3 for tv_start_using and slot 1 for vp_on_boarding.
        sViewsWithIds.put(R.id.tv_start_using, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LandingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and the three ids above in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LandingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any other id returns false and leaves mLandingVo as it was; the cast throws if a value
        // of another type comes with this id.
        if (217 == variableId) {
            setLandingVo((tr.com.sysabex.data.ui.LandingVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingVo(@Nullable tr.com.sysabex.data.ui.LandingVo LandingVo) {
        // Only stores the value: no dirty bit is set and no rebind is asked for, which fits
        // executeBindings setting no view.
        this.mLandingVo = LandingVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
