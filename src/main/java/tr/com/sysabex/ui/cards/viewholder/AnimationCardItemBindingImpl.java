/*
 * Binds the animation card layout to an AnimationCardVo and a CardListener. Setters and observer
 * callbacks set bits in mDirtyFlags, and executeBindings recomputes only what those bits reach.
 * The card's saved state chooses the bottom button title, its file item supplies the large
 * thumbnail, and two image views send clicks to the listener with action codes. The file item is
 * observed in slot 0 and the card in slot 1. The included button line receives the card, the
 * listener, the title, the lifecycle owner and invalidation, and it is executed at the end of
 * every pass.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class AnimationCardItemBindingImpl extends AnimationCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 5 are tagged views, 6 is the included button-line binding inside the
        // view at index 4, and 7 is the title header found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"include_bottom_card_btn_line"},
            new int[] {6},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_bottom_card_btn_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.title_header, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding mboundView41;
    @NonNull
    private final tr.com.sysabex.ui.view.SquareImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public AnimationCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnimationCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 the file item and 1 the card. The title header and the text
        // views at 3 and 2 go to the parent fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find the view; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (tr.com.sysabex.ui.view.SquareImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Source id 1 is set on mboundView1 and id 2 on mboundView5; _internalCallbackOnClick
        // switches on these ids.
        mCallback88 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit and appears in every mask executeBindings tests,
                // so assigning it forces a full pass.
                mDirtyFlags = 0x10L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 goes to setCardVo and 221 to setListener; other ids return false.
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.AnimationCardVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.AnimationCardVo CardVo) {
        // The card is observed in slot 1 here, because slot 0 is the file item, so onFieldChange
        // case 1 handles its changes.
        updateRegistration(1, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is read only by mask 0x14, which hands the listener to the included line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVoGetFileItemVo((tr.com.sysabex.data.ui.FileItemVo) object, fieldId);
            case 1 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.AnimationCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVoGetFileItemVo(tr.com.sysabex.data.ui.FileItemVo CardVoGetFileItemVo, int fieldId) {
        // Any change to the file item arrives as field 0 and sets 0x1, which only masks 0x1b and
        // 0x13 include, so only the thumbnail reloads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.AnimationCardVo CardVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so updates that arrive during the
            // pass schedule a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardVoGetFileItemVoThumbnailLarge = null;
        tr.com.sysabex.data.ui.cards.AnimationCardVo cardVo = mCardVo;
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        java.lang.String cardVoSavedTvTitleAndroidStringRviewTvTitleAndroidStringSaveThisPhoto = null;
        tr.com.sysabex.data.ui.BaseFileItemVo cardVoGetFileItemVo = null;
        boolean cardVoSaved = false;

        // 0x1b leaves out only the listener bit 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x1a covers the card, its field 321 and full invalidation. A null card keeps saved
            // false, which gives the save_this_photo title.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (cardVo != null) {
                        // read cardVo.saved
                        cardVoSaved = cardVo.isSaved();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(cardVoSaved) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read cardVo.saved ? @string/view : @string/save_this_photo
                    cardVoSavedTvTitleAndroidStringRviewTvTitleAndroidStringSaveThisPhoto = ((cardVoSaved) ? (getRoot().getResources().getString(R.string.view)) : (getRoot().getResources().getString(R.string.save_this_photo)));
            }
            // 0x13 covers the file item, the card and full invalidation. Slot 0 is re-registered
            // on the current file item or cleared when there is none, and a null item leaves the
            // thumbnail path null.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (cardVo != null) {
                        // read cardVo.getFileItemVo
                        cardVoGetFileItemVo = cardVo.getFileItemVo();
                    }
                    updateRegistration(0, cardVoGetFileItemVo);



                    if (cardVoGetFileItemVo != null) {
                        // read cardVo.getFileItemVo.getThumbnailLarge
                        cardVoGetFileItemVoThumbnailLarge = cardVoGetFileItemVo.getThumbnailLarge();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and fonts use no variable, so only a full invalidation applies them.
            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView5.setOnClickListener(mCallback88);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSubtitle, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView41.setCardBtnTitle(cardVoSavedTvTitleAndroidStringRviewTvTitleAndroidStringSaveThisPhoto);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView41.setCardVo(cardVo);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView41.setListener(listener);
        }
        // Uses the same mask as the read above, so the thumbnail local is always set whenever
        // loadImage uses it.
        if ((dirtyFlags & 0x13L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView5, cardVoGetFileItemVoThumbnailLarge, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        // Pushes the values just set on the included line through now, within this pass.
        executeBindingsOn(mboundView41);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardVo
        tr.com.sysabex.data.ui.cards.AnimationCardVo cardVo = mCardVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;



        switch(sourceId) {
            // Source 1 (mboundView1) sends action code 11 and source 2 (mboundView5) sends 4; with
            // no listener the click does nothing.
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


                    listener.onCardActionClick(cardVo, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: cardVo.getFileItemVo
        0x2L: cardVo
        0x4L: listener
        0x8L: cardVo, field 321
        0x10L: invalidateAll
        0x20L: cardVo.saved is false
        0x40L: cardVo.saved is true
    flag mapping end*/
}
