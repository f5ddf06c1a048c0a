/*
 * Binds the InstaPick card layout to an InstaPickCardVo and a CardListener. executeBindings reads
 * the title id, status text, description id and dark-background flag from the card. From these it
 * picks white or title_card text colors, a gradient or no background, and white or colored icons,
 * then pushes them to the views. The full-rebind bit also wires three click handlers and fonts.
 * Clicks go through _internalCallbackOnClick, which reads the card and listener at click time, and
 * setCardVo registers the card so whole-object changes trigger a rebind through onChangeCardVo.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class InstaPickCardItemBindingImpl extends InstaPickCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index table.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Source ids select the click branch: mCallback111 carries 1 (the row), mCallback112 carries 2
     * (mboundView5) and mCallback113 carries 3 (the close icon mboundView6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public InstaPickCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array, so indices 0 to 6 match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InstaPickCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDesc comes from index 3 and tvTitle from index 2; the super arguments list the
        // description first, so the indices cross.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback113 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        mCallback111 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Called last so every view and callback is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by just the
                // full-rebind bit.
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
        // An unknown id leaves variableSet false, which tells the caller the variable was not
        // handled.
        if (52 == variableId) { // cardVo
            setCardVo((tr.com.sysabex.data.ui.cards.InstaPickCardVo) variable);
        }
        else if (221 == variableId) { // listener
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.InstaPickCardVo CardVo) {
        // Moves the observable registration to the new card, or drops it on null, so later changes
        // reach onFieldChange as localFieldId 0.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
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
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.InstaPickCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true; a change to a single
     * property schedules nothing.
     */
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.InstaPickCardVo CardVo, int fieldId) {
        // field id 0 means the whole object changed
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
        // The flags are copied and cleared under the lock, so a setter running mid-bind sets new
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when cardVo is null: isDark is false, the resource ids are 0 and the
        // status text is null, so the light-theme branch is taken.
        int cardVoButtonName = 0;
        int cardVoDarkTextColor = 0;
        android.graphics.drawable.Drawable cardVoCloseImage = null;
        int cardVoDescription = 0;
        int cardVoDarkTitleColor = 0;
        android.graphics.drawable.Drawable cardVoColoredOrDarkImage = null;
        boolean cardVoIsDarkBackground = false;
        android.text.Spanned cardVoTitleAndroidStr = null;
        tr.com.sysabex.data.ui.cards.InstaPickCardVo cardVo = mCardVo;
        android.graphics.drawable.Drawable cardVoBgDrawable = null;

        // Mask 0x5 is the cardVo bit 0x1 or the full bit 0x4. For example, setCardVo alone leaves
        // 0x1, so this block runs and the 0x4 block is skipped; setListener alone leaves 0x2, so
        // neither block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cardVo != null) {
                    // read cardVo.buttonName
                    cardVoButtonName = cardVo.getTitleResId();
                    // read cardVo.isDarkBackground()
                    cardVoIsDarkBackground = cardVo.isDarkBackground();
                    // read cardVo.getTitle(binding.getRoot().getContext())
                    cardVoTitleAndroidStr = cardVo.buildStatusText(getRoot().getContext());
                    // read cardVo.description
                    cardVoDescription = cardVo.getSubtitleResId();
                }
            // Below, both text colors resolve to white on a dark card and to title_card otherwise,
            // each looked up through the context of the view it will color.
            if((dirtyFlags & 0x5L) != 0) {
                if(cardVoIsDarkBackground) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read cardVo.isDarkBackground() ? @android:color/white : @color/title_card
                cardVoDarkTextColor = cardVoIsDarkBackground ? getColorFromResource(tvDesc, android.R.color.white) : getColorFromResource(tvDesc, R.color.title_card);
                // read cardVo.isDarkBackground() ? @android:color/white : @color/title_card
                cardVoDarkTitleColor = cardVoIsDarkBackground ? getColorFromResource(tvTitle, android.R.color.white) : getColorFromResource(tvTitle, R.color.title_card);
        }
        // Same 0x5 test as above, so the drawables and view updates run exactly when the values
        // were just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // A light card gets a null background, which removes the gradient if the same view was
            // dark in an earlier bind.
            if(cardVoIsDarkBackground) {
                    // read drawable(binding.mboundView1,R.drawable.instapick_gradient)
                    cardVoBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.instapick_gradient);
            }
            else {
                    cardVoBgDrawable = null;
            }
            // The close icon is white on a dark card and ic_close_card otherwise.
            if(cardVoIsDarkBackground) {
                    // read drawable(binding.mboundView6,R.drawable.ic_close_card_white)
                    cardVoCloseImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_close_card_white);
            }
            else {
                    // read drawable(binding.mboundView6,R.drawable.ic_close_card)
                    cardVoCloseImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_close_card);
            }
            // The card icon is white on a dark card and colored otherwise; both are loaded through
            // AppCompatResources with the target view's context.
            if(cardVoIsDarkBackground) {
                    // read drawable(binding.mboundView4,R.drawable.ic_card_instapick_white)
                    cardVoColoredOrDarkImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_card_instapick_white);
            }
            else {
                    // read drawable(binding.mboundView4,R.drawable.ic_card_instapick_colored)
                    cardVoColoredOrDarkImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_card_instapick_colored);
            }

            // The cardVo bit is the only data trigger, so every card-driven property is reapplied
            // together rather than only the ones that changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, cardVoBgDrawable);
            // setting for imageView
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView4, cardVoColoredOrDarkImage);
            // setting for textView
            this.mboundView5.setText(cardVoButtonName);
            // setting for imageView
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView6, cardVoCloseImage);
            // setting for textView
            this.tvDesc.setText(cardVoDescription);
            this.tvDesc.setTextColor(cardVoDarkTextColor);
            // setting for textView
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cardVoTitleAndroidStr);
            this.tvTitle.setTextColor(cardVoDarkTitleColor);
        }
        // Click handlers and fonts do not depend on the card, so they are set only on a full
        // invalidation (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback111);
            this.mboundView5.setOnClickListener(mCallback112);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaBol", false);
            this.mboundView6.setOnClickListener(mCallback113);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDesc, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaReg", false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied into locals so a setter running concurrently cannot swap the
        // listener between the null check and the call.
        tr.com.sysabex.data.ui.cards.InstaPickCardVo cardVo = mCardVo;
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        switch(sourceId) {
            // Sources 1 (row) and 2 (mboundView5) both pass 20, and source 3 (close icon) passes
            // 11; a null card is passed through, and with no listener the click is ignored.
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardActionClick(cardVo, 20);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardActionClick(cardVo, 20);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCardActionClick(cardVo, 11);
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
