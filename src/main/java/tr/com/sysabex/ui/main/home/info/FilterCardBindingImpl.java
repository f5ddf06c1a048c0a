/*
 * Binds a StylizedPhotoCardVo and a CardListener to a card layout. It loads the file item's large
 * thumbnail into ivPreview, switches mboundView6's text between two string resources by saved
 * state, sets fonts, and turns three clicks into listener actions. Setters and observed-property
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose masks match.
 * Both the card and its nested file item are observed, so changes on either come back through
 * onFieldChange into the same bit set.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class FilterCardBindingImpl extends FilterCardBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. Only title_header is found by id, at slot 7, which the
     * constructor passes to the base as the header LinearLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_header, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Pending-work bits: 0x1 card replaced or wholly changed, 0x2 thumbnail path, 0x4 listener,
     * 0x8 saved-state path, 0x10 one-time setup. The field starts at all ones until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FilterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the view tree: slots 0 to 6 are the tagged views
        // and slot 7 is title_header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the card and slot 1 for its
        // file item.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.ivPreview.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback169 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        mCallback171 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. 0x10 alone satisfies every mask in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves all state untouched and returns false.
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo) variable);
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
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo CardVo) {
        // Moves the slot-0 observer to the new card before storing it, so property changes on the
        // old card stop reaching onFieldChange.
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
        // The listener is not observed and drives no view, because clicks read mListener when they
        // happen. A pass with only bit 0x4 therefore updates nothing on screen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo) object, fieldId);
            case 1 :
                return onChangeCardVoFileItemVo((tr.com.sysabex.data.ui.FileItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo CardVo, int fieldId) {
        // Field 0 means the whole card changed and sets 0x1, which marks every card-derived view.
        // Field 155 only reaches the thumbnail mask 0x13, and 321 only reaches the saved-text mask
        // 0x19. Any other field returns false and schedules nothing.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVoFileItemVo(tr.com.sysabex.data.ui.FileItemVo CardVoFileItemVo, int fieldId) {
        // Only whole-object changes on the file item (field 0) count, and they rerun just the
        // thumbnail path. Notifications for single fields return false.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes arriving during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardVoFileItemVoThumbnailLarge = null;
        tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo cardVo = mCardVo;
        java.lang.String cardVoIsSavedViewSavethisphoto = null;
        tr.com.sysabex.data.ui.BaseFileItemVo cardVoFileItemVo = null;
        boolean cardVoIsSaved = false;

        // 0x1b is the union of the saved-text mask 0x19 and the thumbnail mask 0x13, so a pass
        // with only bit 0x4 skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if((dirtyFlags & 0x19L) != 0) {

                // A null card reads as not saved, so the text falls back to save_this_photo.
                if (cardVo != null) {
                    // read cardVo.isSaved
                    cardVoIsSaved = cardVo.isSaved();
                }
                if(cardVoIsSaved) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read cardVo.isSaved ? view : save_this_photo
                cardVoIsSavedViewSavethisphoto = ((cardVoIsSaved) ? (mboundView6.getResources().getString(R.string.view)) : (mboundView6.getResources().getString(R.string.save_this_photo)));
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (cardVo != null) {
                        // read cardVo.fileItemVo
                        cardVoFileItemVo = cardVo.getFileItemVo();
                    }
                    // Re-registers slot 1 on whichever file item the card now holds, or on null,
                    // so a replaced file item becomes the one observed.
                    updateRegistration(1, cardVoFileItemVo);


                    // With no card or no file item, the url passed to loadImage is null; the
                    // ic_grid_image drawable is passed alongside it.
                    if (cardVoFileItemVo != null) {
                        // read cardVo.fileItemVo.thumbnailLarge
                        cardVoFileItemVoThumbnailLarge = cardVoFileItemVo.getThumbnailLarge();
                    }
            }
        }
        // Click listeners and fonts do not depend on data, so they are applied only on the full
        // pass started by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivPreview.setOnClickListener(mCallback170);
            this.mboundView1.setOnClickListener(mCallback169);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaReg", false);
            this.mboundView6.setOnClickListener(mCallback171);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaBol", false);
        }
        // For example, after a field-155 change dirtyFlags is 0x2, so only this image load runs;
        // the text and the listeners are left alone.
        if ((dirtyFlags & 0x13L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivPreview, cardVoFileItemVoThumbnailLarge, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPreview.getContext(), R.drawable.ic_grid_image), null, null, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cardVoIsSavedViewSavethisphoto);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to views as follows: 1 is mboundView1 with action 11, 2 is ivPreview with action
        // 4, and 3 is mboundView6, whose action depends on saved state. The card and listener are
        // read at click time, not taken from the last bind.
        switch(sourceId) {
            case 2: {
                // cardVo
                tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo cardVo = mCardVo;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // cardVo may be null here, because only the listener is checked.
                    listener.onCardActionClick(cardVo, 4);
                }
                break;
            }
            case 1: {
                // cardVo
                tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo cardVo = mCardVo;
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
            case 3: {
                // cardVo
                tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo cardVo = mCardVo;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // cardVo.isSaved()
                boolean cardVoIsSaved = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // cardVo != null
                boolean cardVoJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                cardVoJavaLangObjectNull = (cardVo) != (null);
                // Unlike ids 1 and 2, this click also needs a non-null card, because the action
                // depends on isSaved.
                if ((listenerJavaLangObjectNull) && (cardVoJavaLangObjectNull)) {



                    cardVoIsSaved = cardVo.isSaved();
                    // A saved card sends the same action 4 as a preview tap and an unsaved one
                    // sends 5, matching the view or save_this_photo text shown on this view.
                    if (cardVoIsSaved) {



                        listener.onCardActionClick(cardVo, 4);
                    }
                    else {



                        listener.onCardActionClick(cardVo, 5);
                    }
                }
                break;
            }
        }
    }
}
