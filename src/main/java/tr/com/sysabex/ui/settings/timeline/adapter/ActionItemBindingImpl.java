/*
 * Keeps the action row's views in step with an ActionTimelineVo through a bit set of dirty flags.
 * setActionVo and observed property changes on the value set bits, and invalidateAll sets the bit
 * reserved for one-time setup. executeBindings takes and clears the bits under the object lock,
 * then updates only the views whose inputs changed. The time text, the title text and the fonts of
 * both text views are all written through BindingAdapters calls during that pass.
 */
package tr.com.sysabex.ui.settings.timeline.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ActionTimelineVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ActionItemBindingImpl extends ActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array: index 0 is the root
        // LinearLayout, 1 the text view that shows the time, and 2 the title text the parent
        // constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the action value registered in
        // setActionVo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Starting with only 0x4 set makes the first pass apply the fonts and the time text (0x4 &
        // 0x7 is nonzero) and also call setActionRecently (0x4 & 0x5 is nonzero).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which loses nothing
                // because 0x4 alone passes every mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the setup bit included, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the actionVo variable
        if (4 == variableId) {
            setActionVo((ActionTimelineVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionVo(@Nullable ActionTimelineVo ActionVo) {
        // Registers the value in local slot 0 so its property notifications reach onFieldChange;
        // passing null leaves nothing observed in that slot.
        updateRegistration(0, ActionVo);
        this.mActionVo = ActionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so notifications for any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionVo((ActionTimelineVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionVo(ActionTimelineVo actionVo, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 99: date property changed
        if (fieldId == 99) {
            // A date change sets only 0x2: flags 0x2 pass the 0x7 mask, so the time text is
            // rewritten, but 0x2 & 0x5 is 0, so setActionRecently is not called again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false means other properties of the value trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting inside the lock means a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no action value the date stays 0 and is still passed to setTimeModified.
        long actionVoDate = 0;
        tr.com.sysabex.data.ui.ActionTimelineVo actionVo = mActionVo;

        if ((dirtyFlags & 0x7L) != 0) {



                if (actionVo != null) {
                    // read actionVo.date
                    actionVoDate = actionVo.getDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setTimeModified(this.mboundView1, actionVoDate);
        }
        // 0x4 is only set by invalidateAll, so the fonts are applied on the first pass and after a
        // full invalidation, not on each value change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.tvHeaderTitle, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the whole value, possibly null, and runs when the value is replaced (0x1)
            // or everything is invalidated (0x4).
            BindingAdapters.setActionRecently(this.tvHeaderTitle, actionVo);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionVo
        flag 1 (0x2L): actionVo.date
        flag 2 (0x4L): null
    flag mapping end*/
}
