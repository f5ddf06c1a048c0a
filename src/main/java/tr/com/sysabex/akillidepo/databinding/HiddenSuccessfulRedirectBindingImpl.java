/*
 * Wires the hidden-items dialog's views and accepts its recognition status variable, but no
 * expression reads that variable, so each pass only clears the dirty flags. Setting the variable
 * stores it, marks bit 0x1, notifies listeners and schedules a pass. invalidateAll sets bit 0x2
 * for the same pass, which also does nothing but clear the flags.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo;

/**
 * Generated binding of dialog_hidden_succesful_people_redirect: the column (slot 0) and the close,
 * people album, hidden items and "do not show again" views (1 to 4, found by id). The recognition
 * status variable drives no view expression.
 */
public class HiddenSuccessfulRedirectBindingImpl extends HiddenSuccessfulRedirectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All four interactive views are found by id into slots 1 to 4; slot 0 is the root column.
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_redirect_people_album, 2);
        sViewsWithIds.put(R.id.tv_hidden_photos_link, 3);
        sViewsWithIds.put(R.id.cb_do_not_show, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HiddenSuccessfulRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HiddenSuccessfulRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in the order check box, close, hidden items link,
        // people album link; this follows the base class's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
        // 309 is the only id accepted, the same one setRecognitionVo reports through
        // notifyPropertyChanged; any other id returns false.
        if (309 == variableId) {
            setRecognitionVo((FaceImageRecognitionStatusItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecognitionVo(@Nullable FaceImageRecognitionStatusItemVo RecognitionVo) {
        this.mRecognitionVo = RecognitionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding are told the variable changed, even though nothing in
        // the layout uses it.
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
