/*
 * Binds a movie card layout to a MovieCardVo and a CardListener, filling the thumbnail, the
 * duration text and an included bottom button line, and sending three view clicks back to the
 * listener. Setters and observable-change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes a snapshot of those bits and updates only the views whose masks
 * match. Bit 0x1 tracks the card, 0x2 and 0x4 its file item as seen by the duration and thumbnail
 * paths, 0x8 the listener, 0x10 the saved state and 0x20 a full refresh. The included binding gets
 * the card, listener and button title, and is executed after this binding's own views.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MovieCardItemBindingImpl extends MovieCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Include table passed to mapBindings: the LinearLayout in slot 4 hosts the
     * include_bottom_card_btn_line layout, whose binding lands in slot 8 of the 10-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; title_header is placed in slot 9, which the
     * superclass receives as a LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"include_bottom_card_btn_line"},
            new int[] {8},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_bottom_card_btn_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.title_header, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding mboundView41;
    @NonNull
    private final tr.com.sysabex.ui.view.SquareImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Click relays built once in the constructor; each forwards to _internalCallbackOnClick with
     * its id (136 → 2, 137 → 3, 135 → 1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public MovieCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array using the include and id
        // tables; the private constructor then takes views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MovieCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the card (0) and its file item, observed twice
        // (1 and 2), matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings used, so the wired views carry
        // no leftover tag.
        this.ivClose.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding) bindings[8];
        // Registers the include as a child so the base class treats it as part of this binding.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (tr.com.sysabex.ui.view.SquareImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback136 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback137 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        mCallback135 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20, which every mask in executeBindings
        // contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included layout is refreshed as well, since its values only change when its own
        // dirty bits are set.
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
        // Pending work in the include counts as pending for this binding as well.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 and 221 are the binding variable ids for the card and the listener; any other id
        // returns false so the caller knows the variable was not taken.
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.MovieCardVo) variable);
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
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.MovieCardVo CardVo) {
        // Observes the new card as local field 0 and drops the old one, so property changes on it
        // reach onChangeCardVo.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            // 0x1 is in every card-data mask (0x37, 0x31, 0x23, 0x25, 0x21), so the title,
            // duration, thumbnail and include all refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        // The listener is not observed; setting it marks only 0x8, which in executeBindings
        // matches just the 0x28 mask, so only the include's listener is updated.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.MovieCardVo) object, fieldId);
            case 1 :
                return onChangeCardVoFileItemVo((tr.com.sysabex.data.ui.FileItemVo) object, fieldId);
            case 2 :
                return onChangeCardVoGetFileItemVo((tr.com.sysabex.data.ui.FileItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole card changed; field 155 marks 0x2, which re-reads the file item and
     * its duration; field 321 marks 0x10, which recomputes the button title from isSaved. Any
     * other field is ignored and returns false.
     */
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.MovieCardVo CardVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the file item observed through slot 1 refreshes only the duration text (0x2
     * falls under mask 0x23).
     */
    private boolean onChangeCardVoFileItemVo(tr.com.sysabex.data.ui.FileItemVo FileItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the file item observed through slot 2 marks 0x4, which the 0x25 mask ties to the
     * thumbnail.
     */
    private boolean onChangeCardVoGetFileItemVo(tr.com.sysabex.data.ui.FileItemVo GetFileItemVo, int fieldId) {
        if (fieldId == 0) {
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
        // Copy and clear under the lock so bits set while binding runs are kept for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardVoStringCardBtnTitle = null;
        tr.com.sysabex.data.ui.cards.MovieCardVo cardVo = mCardVo;
        java.lang.String cardVoFileItemVoDurationVideo = null;
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        java.lang.String cardVoFileItemVoThumbnailLarge = null;
        tr.com.sysabex.data.ui.BaseSelectableItemVo cardVoFileItemVo = null;
        boolean cardVoIsSaved = false;
        tr.com.sysabex.data.ui.BaseFileItemVo cardVoGetFileItemVo = null;

        // 0x37 gathers every bit that needs card data; when only the listener changed (0x8) the
        // reads are skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // A null card leaves isSaved false, so the button shows the save_this_story
                    // string.
                    if (cardVo != null) {
                        // read cardVo.isSaved
                        cardVoIsSaved = cardVo.isSaved();
                    }
                // 0x80 and 0x40 record which branch of isSaved was taken, in the local copy of the
                // flags only.
                if((dirtyFlags & 0x31L) != 0) {
                    if(cardVoIsSaved) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read cardVo.isSaved ? @string/view : @string/save_this_story
                    cardVoStringCardBtnTitle = ((cardVoIsSaved) ? (getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.view)) : (getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.save_this_story)));
            }
            // The card (0x1), a file-item change (0x2) or a full refresh (0x20) re-reads the
            // duration; for example, a change on card field 155 sets 0x2 and lands here.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (cardVo != null) {
                        // read cardVo.fileItemVo
                        cardVoFileItemVo = cardVo.getFileItemVo();
                    }
                    // Re-registers slot 1 on the current file item so later changes on it arrive;
                    // a null card or item passes null here.
                    updateRegistration(1, cardVoFileItemVo);


                    if (cardVoFileItemVo != null) {
                        // read cardVo.fileItemVo.durationVideo
                        cardVoFileItemVoDurationVideo = cardVoFileItemVo.getDurationVideo();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (cardVo != null) {
                        // read cardVo.fileItemVo
                        cardVoGetFileItemVo = cardVo.getFileItemVo();
                    }
                    // Same for slot 2, which drives the thumbnail path separately from the
                    // duration path.
                    updateRegistration(2, cardVoGetFileItemVo);


                    if (cardVoGetFileItemVo != null) {
                        // read cardVo.fileItemVo.thumbnailLarge
                        cardVoFileItemVoThumbnailLarge = cardVoGetFileItemVo.getThumbnailLarge();
                    }
            }
        }

        // Click listeners and fonts depend on no variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClose.setOnClickListener(mCallback135);
            this.ivPlay.setOnClickListener(mCallback137);
            this.mboundView5.setOnClickListener(mCallback136);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSubtitle, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
        // Each view block repeats the mask used to compute its value, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView41.setCardBtnTitle(cardVoStringCardBtnTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView41.setCardVo(cardVo);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView41.setListener(listener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Loads the large thumbnail into the square image with center crop; with no card or
            // file item the URL passed is null.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView5, cardVoFileItemVoThumbnailLarge, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cardVoFileItemVoDurationVideo);
        }
        // Runs the include's pending bindings after it has received this pass's values.
        executeBindingsOn(mboundView41);
    }
    /**
     * Reads mCardVo and mListener at click time, so the latest values set are used; with no
     * listener the click is dropped, while a null card is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cardVo
        tr.com.sysabex.data.ui.cards.MovieCardVo cardVo = mCardVo;
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 2 is the thumbnail image and id 3 the play icon, and both report action 4; id 1,
            // the close icon, reports 11.
            case 2: {
                // listener
                listener = mListener;
                // cardVo
                cardVo = mCardVo;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {





                    listener.onCardActionClick(cardVo, 4);
                }
                break;
            }
            case 3: {


                // listener
                listener = mListener;
                // cardVo
                cardVo = mCardVo;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {





                    listener.onCardActionClick(cardVo, 4);
                }
                break;
            }
            case 1: {
                // listener
                listener = mListener;
                // cardVo
                cardVo = mCardVo;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {





                    listener.onCardActionClick(cardVo, 11);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x20 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
