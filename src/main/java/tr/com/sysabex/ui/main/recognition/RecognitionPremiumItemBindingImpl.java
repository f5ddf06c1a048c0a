/*
 * Binds a premium-offer list item: a label text view and the tvBecomePremium text view get their
 * text, font and click handling from a RecognitionBecomePremiumItemVo and a
 * RecognitionPremiumButtonClickListener. The setters and observed changes of the item object set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Clicks on tvBecomePremium go through mCallback1 to
 * _internalCallbackOnClick, which reads the item and listener current at click time.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecognitionPremiumItemBindingImpl extends RecognitionPremiumItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 premiumVo, 0x2 listener, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public RecognitionPremiumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings fills: the root LinearLayout at 0, the
        // label at 1 and tvBecomePremium at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecognitionPremiumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setPremiumVo uses to register the item
        // object.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBecomePremium.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough here, because the 0x4 bit alone makes
            // executeBindings refresh every view, including the fonts and the click listener.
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
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 289: premiumVo
        if (289 == variableId) {
            setPremiumVo((tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo) variable);
        }
        // 221: listener
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.recognition.RecognitionPremiumButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPremiumVo(@Nullable tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo PremiumVo) {
        // Moves observation of slot 0 to the new object, or drops it when the argument is null, so
        // later changes on that object arrive in onFieldChange.
        updateRegistration(0, PremiumVo);
        this.mPremiumVo = PremiumVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.recognition.RecognitionPremiumButtonClickListener Listener) {
        // The listener is not observed and only sets bit 0x2, which executeBindings never tests,
        // because the click callback reads mListener at the moment of the click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePremiumVo((tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumVo(tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo PremiumVo, int fieldId) {
        // 0: the whole object changed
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
        synchronized(this) {
            // Copying and clearing under the lock means changes made while the views update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo premiumVo = mPremiumVo;
        java.lang.String premiumVoGetDescriptionViewGetContext = null;

        // Mask 0x5 means the item changed (0x1) or everything is rebound (0x4). For example, after
        // only setListener the flags are 0x2, and 0x2 & 0x5 = 0, so the label is left as it is. A
        // null item sets the label text to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (premiumVo != null) {
                    // read premiumVo.getDescription(viewGetContext)
                    premiumVoGetDescriptionViewGetContext = premiumVo.getActionLabel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, premiumVoGetDescriptionViewGetContext);
        }
        // The fonts and the click listener depend on no variable, so they are applied only on a
        // full rebind, which the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            this.tvBecomePremium.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvBecomePremium, "SysabexSaturaBol", false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo premiumVo = mPremiumVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        tr.com.sysabex.ui.main.recognition.RecognitionPremiumButtonClickListener listener = mListener;
        // premiumVo != null
        boolean premiumVoJavaLangObjectNull = false;

        // A click does nothing unless both listener and item are non-null; otherwise the listener
        // receives the item's getAction().
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            premiumVoJavaLangObjectNull = (premiumVo) != (null);
            if (premiumVoJavaLangObjectNull) {
                listener.onPremiumButtonClick(premiumVo.getAction());
            }
        }
    }
}
