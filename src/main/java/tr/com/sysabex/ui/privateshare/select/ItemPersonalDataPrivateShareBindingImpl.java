/*
 * Binds a row, a LinearLayout holding a title TextView and an ImageView, to a contact-data object
 * and a click listener. The setters and the observed-object callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and updates the title
 * text; on a full refresh it also applies the fixed font and the image's click handler. A tap on
 * the image goes through the callback object into _internalCallbackOnClick. That method reads the
 * listener and data object at click time, so a new listener takes effect without a rebind.
 */
package tr.com.sysabex.ui.privateshare.select;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPersonalDataPrivateShareBindingImpl extends ItemPersonalDataPrivateShareBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public ItemPersonalDataPrivateShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 bound views under root; slots 0 to 2 are the layout, the title text and the
        // image, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonalDataPrivateShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 1 observed field, the data object in slot 0; the listener is a plain field and is
        // not observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still refreshes the title, since executeBindings tests it under mask
                // 0x5, which covers bits 0x1 and 0x4.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 221: listener variable id
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.privateshare.select.OnItemClickListener) variable);
        }
        // 272: personalDataVo variable id
        else if (272 == variableId) {
            setPersonalDataVo((tr.com.sysabex.data.ui.ContactDataPrivateShareVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.privateshare.select.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is set, but no mask in executeBindings includes it, so a listener change
            // rewrites no view; clicks read mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setPersonalDataVo(@Nullable tr.com.sysabex.data.ui.ContactDataPrivateShareVo PersonalDataVo) {
        // Moves observation of field slot 0 to the new object, so its change notifications come
        // through onFieldChange.
        updateRegistration(0, PersonalDataVo);
        this.mPersonalDataVo = PersonalDataVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalDataVo((tr.com.sysabex.data.ui.ContactDataPrivateShareVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalDataVo(tr.com.sysabex.data.ui.ContactDataPrivateShareVo PersonalDataVo, int fieldId) {
        // 0: change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during this pass leave its bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalDataVoTitle = null;
        tr.com.sysabex.data.ui.ContactDataPrivateShareVo personalDataVo = mPersonalDataVo;

        // Example: setPersonalDataVo then setListener before a pass gives dirtyFlags 0x3. 0x3 &
        // 0x5 is 0x1, so the title is rewritten, while 0x3 & 0x4 is 0, so the font and click
        // handler stay as set before.
        if ((dirtyFlags & 0x5L) != 0) {



                if (personalDataVo != null) {
                    // read personalDataVo.title
                    personalDataVoTitle = personalDataVo.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personalDataVoTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            // The click handler is attached to the image, so only taps on mboundView2 reach the
            // listener.
            this.mboundView2.setOnClickListener(mCallback134);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        tr.com.sysabex.ui.privateshare.select.OnItemClickListener listener = mListener;
        // personalDataVo
        tr.com.sysabex.data.ui.ContactDataPrivateShareVo personalDataVo = mPersonalDataVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped; a null personalDataVo is still passed to
        // onItemClick.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(personalDataVo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalDataVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
