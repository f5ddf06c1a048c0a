/*
 * Binds a collage card to a card view whose bottom button row is an included layout with its own
 * binding. Setting the card or listener, or a change reported by the card or its file item, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The card's saved state picks the button title, and the
 * file item's large thumbnail is loaded into the square image. The card, the title and the
 * listener are passed to the included binding, which is rebound in the same pass, and clicks on
 * the two images call the listener with the current card and a fixed action code.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.cards.CollageCardVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class CollageCardItemBindingImpl extends CollageCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The layout at slot 4 holds one include, and that
        // include's binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4,
            new String[] {"include_bottom_card_btn_line"},
            new int[] {6},
            new int[] {R.layout.include_bottom_card_btn_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title header takes slot 7, and the constructor passes slot 7 to the base class along
        // with the two text views.
        sViewsWithIds.put(R.id.title_header, 7);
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
    /**
     * mCallback19 is attached to mboundView1 with source id 1, and mCallback20 to the square image
     * with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public CollageCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CollageCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the card's file item and 1 is the card itself.
        // They match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding) bindings[6];
        // Makes the include a child of this binding. hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings here all reach into it too.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (tr.com.sysabex.ui.view.SquareImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Both callbacks lead back to _internalCallbackOnClick, and the source id alone decides
        // which action code is sent.
        mCallback20 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind so the click listeners and fonts are set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-rebind bit 0x10 is left. That bit
                // alone makes every mask test pass; for example, 0x10 & 0x1b is non-zero.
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
        // A pending change in the included button row also counts as pending here, even when this
        // binding's own flags are zero.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 52 goes to setCardVo and 221 goes to setListener. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (52 == variableId) {
            setCardVo((CollageCardVo) variable);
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
    public void setCardVo(@Nullable CollageCardVo CardVo) {
        // Observes the new card as local field 1, so its later property changes arrive through
        // onFieldChange.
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
        // The listener is stored but not observed. It is read when a click comes in, and it
        // reaches the button row only when bit 0x4 is set.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button row uses the same lifecycle owner.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVoGetFileItemVo((FileItemVo) object, fieldId);
            case 1 :
                return onChangeCardVo((CollageCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVoGetFileItemVo(FileItemVo CardVoGetFileItemVo, int fieldId) {
        // Only field id 0 from the file item sets bit 0x1, which reloads the thumbnail. Any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVo(CollageCardVo CardVo, int fieldId) {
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
            // Reads and clears the flags under the lock, so changes that arrive while views are
            // being updated set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBtnTitle = null;
        tr.com.sysabex.data.ui.cards.CollageCardVo cardVo = mCardVo;
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        java.lang.String cardVoFileItemVoThumbnailLarge = null;
        BaseFileItemVo cardVoFileItemVo = null;
        boolean cardVoSaved = false;
        java.lang.String cardBtnTitle1 = null;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10, meaning any change that affects the button
        // title or the thumbnail.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                // A null card leaves saved false, so the button shows the save string.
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
            if(cardVoSaved) {
                    cardBtnTitle1 = getRoot().getResources().getString(R.string.view);
            }
            else {
                    cardBtnTitle1 = getRoot().getResources().getString(R.string.save);
            }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                // Reached for bits 0x1, 0x2 or 0x10. A null card leaves both the file item and the
                // thumbnail URL null.
                if (cardVo != null) {
                    // read cardVo.fileItemVo
                    cardVoFileItemVo = cardVo.getFileItemVo();
                }
                // Registers local field 0 on the file item just read, so observation follows the
                // card's current file item.
                updateRegistration(0, cardVoFileItemVo);


                if (cardVoFileItemVo != null) {
                    // read cardVo.fileItemVo.thumbnailLarge
                    cardVoFileItemVoThumbnailLarge = cardVoFileItemVo.getThumbnailLarge();
                }
            }
        // When only 0x1 is set, the title stays null. The title is pushed only under mask 0x1a, so
        // that null never reaches the button row.
        cardBtnTitle = cardBtnTitle1;
        }
        // Only invalidateAll sets 0x10, so listeners and fonts are applied on a full rebind, not
        // on every card change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            BindingAdapters.setFont(this.tvSubtitle, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView41.setCardBtnTitle(cardBtnTitle);
        }
        // The card is passed down when the card itself was replaced (0x2) or on a full rebind. A
        // property change alone (0x8) does not send it again.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView41.setCardVo(cardVo);
        }
        // The listener reaches the button row only through bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView41.setListener(listener);
        }
        // The thumbnail URL may be null here. The other loader arguments are fixed nulls and false
        // flags.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageBindingAdapters.loadImage(this.mboundView5, cardVoFileItemVoThumbnailLarge, null, null, null, null, null, false, false, false, null);
        }
        // Runs the included binding's own pending updates in this same pass, after its variables
        // were set above.
        executeBindingsOn(mboundView41);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The card and listener are read at click time, so a click after setCardVo already uses
        // the new card. With no listener the click does nothing, and a null card is passed on as
        // is.
        switch(sourceId) {
            // Source 2 is the square image.
            case 2: {
                // cardVo
                tr.com.sysabex.data.ui.cards.CollageCardVo cardVo = mCardVo;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCardActionClick(cardVo, 4);
                }
                break;
            }
            // Source 1 is mboundView1.
            case 1: {
                // cardVo
                tr.com.sysabex.data.ui.cards.CollageCardVo cardVo = mCardVo;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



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
}
