/*
 * Shows a CustomMaterialDialogVo in dialog_custom_material. With no ids and no includes,
 * mapBindings fills five slots from binding tags: the root and two TextViews stay here, and the
 * two buttons go to the base class. setDialogVo stores the value object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies the title, message and button texts when bit 0x1 or
 * the initial bit 0x2 is set and a value object is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.CustomMaterialDialogVo;

/**
 * Generated binding of dialog_custom_material: the root (slot 0), the title (binding_1), the
 * message (binding_2) and the two buttons (binding_3, binding_4) show the bound dialog values.
 */
public class BaseDialogBindingImpl extends BaseDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views have ids; each slot is found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as the base's first parameter, negativeButton, and slot 3 as
        // positiveButton; this order fixes which button is which.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.Button) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything stale; the executeBindings mask 0x3 includes it, so a full
            // invalidation also copies the texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's flags decide.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; the value object reaches the views only through setDialogVo.
        return false;
    }

    @Override
    public void setDialogVo(@Nullable CustomMaterialDialogVo dialogVo) {
        this.mDialogVo = dialogVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomMaterialDialogVo dialogVo = mDialogVo;
        // Example: right after construction the flags are 0x2 with no value object, so nothing is
        // written, the views keep their layout text and the flags are cleared. Later
        // setDialogVo(null) also writes nothing, so the previous texts stay.
        if ((dirtyFlags & 0x3L) != 0 && dialogVo != null) {
            TextViewBindingAdapter.setText(this.mboundView1, dialogVo.getTitle());
            TextViewBindingAdapter.setText(this.mboundView2, dialogVo.getMessage());
            TextViewBindingAdapter.setText(this.positiveButton, dialogVo.getPositiveButtonText());
            TextViewBindingAdapter.setText(this.negativeButton, dialogVo.getNegativeButtonText());
        }
    }
}
