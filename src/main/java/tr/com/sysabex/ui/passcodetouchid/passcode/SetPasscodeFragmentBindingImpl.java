/*
 * Binds a PasscodeVo to the set-passcode layout through data binding. A change arrives either by
 * setPasscodeVo, when a new object is set, or by that object's own property notifications, which
 * come through onFieldChange. Each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock. If any bit was set, it
 * recomputes the title and writes it to tvFile.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PasscodeVo;

/**
 * Generated binding of fragment_set_passcode (PasscodeFragment): the five views by id; the title
 * follows passcodeVo's current action (1 set, 2 repeat, otherwise enter). BR passcodeVo = 261 (its
 * place in the alphabetical BR order), currentAction = 127 (PasscodeVo notifies it).
 */
public class SetPasscodeFragmentBindingImpl extends SetPasscodeFragmentBinding {

    /**
     * No included layouts, so mapBindings only has to find the views listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout,
        // which gets no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_file, 3);
        sViewsWithIds.put(R.id.et_passcode, 4);
    }

    public SetPasscodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root in slot 0 plus the four ids above in slots
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetPasscodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: a single slot, index 0, which setPasscodeVo
        // registers for the PasscodeVo.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root view, now that the view is held in
        // llRoot.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that neither setPasscodeVo nor a field change sets, so it stands
                // for "rebind everything" and makes the next executeBindings run its block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit has not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (261 == variableId) {
            setPasscodeVo((PasscodeVo) variable);
        }
        else {
            // Any other variable id returns false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasscodeVo(@Nullable PasscodeVo PasscodeVo) {
        // updateRegistration moves the change listener to the new object in slot 0, so later
        // currentAction notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, PasscodeVo);
        this.mPasscodeVo = PasscodeVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasscodeVo((PasscodeVo) object, fieldId);
        }
        // Slot 0 is the only observed field; any other slot id causes no rebind.
        return false;
    }
    private boolean onChangePasscodeVo(PasscodeVo PasscodeVo, int fieldId) {
        // BR._all means every property may have changed, so it marks bit 0x1 like a new object.
        // currentAction marks 0x2. Any other property id returns false and asks for no rebind.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127 /* currentAction */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasscodeVo passcodeVo = mPasscodeVo;
        int passcodeVoCurrentAction = 0;
        String title = null;

        // 0x7 covers all three bits: a new object (0x1), currentAction (0x2) and invalidate-all
        // (0x4). For example, a currentAction change from 1 to 2 sets only 0x2, so the block runs
        // and the title becomes re_enter_passcode.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null passcodeVo the action stays 0, so the title falls to enter_passcode.
                if (passcodeVo != null) {
                    // read passcodeVo.currentAction
                    passcodeVoCurrentAction = passcodeVo.getCurrentAction();
                }
                title = this.tvFile.getResources().getString(passcodeVoCurrentAction == 1 ? R.string.set_passcode
                        : passcodeVoCurrentAction == 2 ? R.string.re_enter_passcode : R.string.enter_passcode);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvFile, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
