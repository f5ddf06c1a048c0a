/*
 * Binds a premium-status card layout to a PremiumCardVo and forwards button clicks to a
 * CardListener. Setters and observed field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * It derives the title, the description, the trailing drawable and the button visibility from a
 * single isPremium() read. One-time setup (fonts and the click listener) runs only on the
 * full-invalidate bit. Clicks are routed through mCallback83 to _internalCallbackOnClick, which
 * reads the current listener and card at click time.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class PremiumCardItemBindingImpl extends PremiumCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds views only through their binding tags and
     * not by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Six binding slots (indices 0 to 5) are collected from the inflated tree, then handed to the
     * private constructor.
     */
    public PremiumCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PremiumCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which setCardVo uses for the card
        // object. Slots 5, 3 and 4 become tvPremiumButton, tvPremiumFeatureFirst and
        // tvPremiumFeatureSecond in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared after it is captured, because the tag was only needed
        // to locate it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPremiumButton.setTag(null);
        this.tvPremiumFeatureFirst.setTag(null);
        this.tvPremiumFeatureSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The listener object must exist before the first binding pass, because that pass attaches
        // it to the button.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 instead of OR-ing them in. The same happens in the
     * constructor, so the all-ones initial value of mDirtyFlags never reaches executeBindings.
     * Example: 0x8 & 0xd is nonzero and 0x8 & 0x8 is nonzero, so both the data block and the setup
     * block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 52 takes the card and id 221 takes the listener. The same ids are passed to
     * notifyPropertyChanged in the setters. An object of the wrong type for a matched id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.PremiumCardVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.PremiumCardVo CardVo) {
        // Moves observer slot 0 to the new card, so its property changes arrive in onFieldChange.
        // A null card just clears the slot's target.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Only sets bit 0x2, which no view block tests. The listener takes effect because the click
     * handler reads mListener when the click happens.
     */
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    /**
     * Only local field 0 (the card) is observed. A true result means a dirty bit was set and a
     * rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.PremiumCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.PremiumCardVo CardVo, int fieldId) {
        // Field id 0 signals a change to the whole object and is marked like a card replacement
        // (0x1). Field id 287 sets 0x4. Both bits fall inside the 0xd mask that executeBindings
        // uses for the card-driven views. Any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a change arriving during the pass sets
        // fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cardVoPremium = false;
        tr.com.sysabex.data.ui.cards.PremiumCardVo cardVo = mCardVo;
        java.lang.CharSequence titleText = null;
        android.graphics.drawable.Drawable premiumDrawable = null;
        java.lang.CharSequence descriptionText = null;
        int premiumButtonVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8: card replaced, card field 287 changed, or full invalidate. A
        // listener-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null card leaves cardVoPremium false, so the non-premium title, description
                // and drawable are shown and the button stays visible.
                if (cardVo != null) {
                    // read cardVo.isPremium()
                    cardVoPremium = cardVo.isPremium();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(cardVoPremium) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(cardVoPremium) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            // read (cardVoPremium) ? (R.string.welcome_to_lifebox_premium) : (R.string.lifebox_premium)
                titleText = (cardVoPremium) ? (mboundView1.getResources().getString(R.string.welcome_to_lifebox_premium)) : (mboundView1.getResources().getString(R.string.lifebox_premium));
                // read (cardVoPremium) ? (null) : (R.drawable.premium)
                premiumDrawable = (cardVoPremium) ? (((android.graphics.drawable.Drawable)null)) : (((android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.premium)));
                // read (cardVoPremium) ? (R.string.lifebox_already_premium_description) : (R.string.lifebox_premium_description)
                descriptionText = (cardVoPremium) ? (mboundView2.getResources().getString(R.string.lifebox_already_premium_description)) : (mboundView2.getResources().getString(R.string.lifebox_premium_description));
                // read (cardVoPremium) ? (View.GONE) : (View.VISIBLE)
                premiumButtonVisibility = (cardVoPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the values computed above. When the card is premium, the trailing drawable
            // is set to null, which removes any drawable from an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, premiumDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descriptionText);
            this.tvPremiumButton.setVisibility(premiumButtonVisibility);
        }
        // Runs only after invalidateAll, because no other path sets 0x8. Fonts and the button
        // click listener therefore stay in place across ordinary card updates.
        if ((dirtyFlags & 0x8L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            this.tvPremiumButton.setOnClickListener(mCallback83);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPremiumButton, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPremiumFeatureFirst, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvPremiumFeatureSecond, "SysabexSaturaMed", false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * sourceId is not checked because only one callback (id 1) is created. The card is passed even
     * when it is null. Only a null listener stops the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // cardVo
        tr.com.sysabex.data.ui.cards.PremiumCardVo cardVo = mCardVo;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The action code 17 is passed through unchanged to the listener.
            listener.onCardActionClick(cardVo, 17);
        }
    }

}
