/*
 * Fills an item_card_tbmatik card from a TBMatikCardVo and forwards two click sources to a
 * CardListener. setCardVo registers the value as the one observed object, so bit 0x1 is set either
 * by the setter or by a change notification from the value. executeBindings then recomputes the
 * date label for the third TextView. Bit 0x4, set only by invalidateAll, installs both click
 * listeners and the fixed fonts. Clicks read the current card value and listener when they happen,
 * so setListener needs no view update.
 */
package tr.com.sysabex.ui.main.home.info;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.cards.TBMatikCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class TBMatikCardBindingImpl extends TBMatikCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.title_header, 6);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback119;

    public TBMatikCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 back the mboundView fields, and 5 and 6 back the two views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TBMatikCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single observed object, which is the card
        // value registered at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        mCallback119 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x4, so a full pass sets the date text as
                // well as the listeners and fonts.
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
        boolean variableSet = true;
        if (52 == variableId) {
            setCardVo((TBMatikCardVo) variable);
        }
        else if (221 == variableId) {
            setListener((CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable TBMatikCardVo CardVo) {
        // Registering under local field 0 means later change notifications from this value arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so changing the listener alters no
            // view; the new listener takes effect from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((TBMatikCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(TBMatikCardVo CardVo, int fieldId) {
        // Only field id 0 marks the card dirty; any other field id returns false and leaves the
        // flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TBMatikCardVo cardVo = mCardVo;
        String cardVoDateTextMboundView3AndroidStringEmpty = null;

        // Example: after setCardVo(vo) alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // label is read from vo using the root view's context; 0x1 & 0x4 is zero, so the listeners
        // and fonts are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
                if (cardVo != null) {
                    cardVoDateTextMboundView3AndroidStringEmpty = cardVo.getDateLabel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null card value, the label stays null and null is passed on as the text.
            TextViewBindingAdapter.setText(this.mboundView3, cardVoDateTextMboundView3AndroidStringEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback118);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            this.mboundView4.setOnClickListener(mCallback119);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
        }
    }

    // source 1 is the header image, source 2 the action text
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both values are read at click time, so a null card value is passed through unchanged,
        // and a null listener makes the click do nothing.
        TBMatikCardVo cardVo = mCardVo;
        CardListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 11);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 23);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
