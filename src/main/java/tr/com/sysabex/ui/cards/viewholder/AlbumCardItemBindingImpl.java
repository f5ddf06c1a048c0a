/*
 * Binds an album card layout to an AlbumCardVo and a CardListener. Setters and property-change
 * callbacks record what changed as bits in mDirtyFlags, and executeBindings later reads those bits
 * to recompute only the affected texts, the thumbnail and the included bottom button line. The
 * card's saved state picks the button title, and its album info supplies the name, the photo count
 * and the thumbnail. Two image views forward clicks to the listener through numbered callbacks.
 * The card, its album info and the album name are observed in slots that are re-registered on each
 * pass, so notifications follow whatever objects are current. The included button-line binding
 * receives the card, the listener, the lifecycle owner and invalidation, and it is executed at the
 * end of every pass.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Implements the click-callback Listener so that both click listeners can route into
 * _internalCallbackOnClick with their own source id.
 */
public class AlbumCardItemBindingImpl extends AlbumCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: indices 0 to 7 are views tagged in the layout, 8 holds the
        // included button-line binding placed inside the view at index 6, and 9 and 10 hold views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"include_bottom_card_btn_line"},
            new int[] {8},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_bottom_card_btn_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.title_header, 9);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_favourite, 10);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Binding of the included bottom button line; executeBindings hands it the card, the listener
     * and the button title.
     */
    @Nullable
    private final tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding mboundView61;
    @NonNull
    private final tr.com.sysabex.ui.view.SquareImageView mboundView7;
    /**
     * Click listener with source id 2, set on mboundView7; mCallback91 has source id 1 and is set
     * on mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public AlbumCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eleven-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlbumCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 the card, 1 the album name, 2 the album info),
        // matching the cases in onFieldChange; the views at 10 and 9 go to the parent constructor.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (tr.com.sysabex.ui.view.SquareImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback91 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it. No pending change is lost, because every mask
                // tested in executeBindings includes 0x80, so the next pass redoes all work.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so its views are also rebound on the next pass.
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending for this card as well.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 52 routes to setCardVo and 221 to setListener; any other id returns false so
        // the caller knows the variable was not taken.
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.AlbumCardVo) variable);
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
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.AlbumCardVo CardVo) {
        // Moves the observer in slot 0 to the new card, or drops it on null, so later property
        // changes on the card reach onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the saved title, re-read the album info and
            // pass the card to the included line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is not observed, so nothing is registered; bit 0x8 is read only by mask
            // 0x88, which hands the listener to the included line.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle.
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number given to updateRegistration. Returning true asks for a rebind;
        // unknown slots or fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.AlbumCardVo) object, fieldId);
            case 1 :
                return onChangeCardVoAlbumInfoVoName((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 2 :
                return onChangeCardVoAlbumInfoVo((tr.com.sysabex.data.ui.AlbumInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.AlbumCardVo CardVo, int fieldId) {
        // Field id 0 signals that all properties changed, so the card is treated like a new value.
        // Field 321 sets its own bit 0x10, which only masks 0x91 and 0xf7 include, so just the
        // saved title is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeCardVoAlbumInfoVoName(tr.com.sysabex.util.android.databinding.BindableString CardVoAlbumInfoVoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVoAlbumInfoVo(tr.com.sysabex.data.ui.AlbumInfoVo CardVoAlbumInfoVo, int fieldId) {
        // A change of field 281 sets 0x20, which is seen by masks 0xe7 and 0xa5, so only the photo
        // count text is recomputed. Field 415 sets 0x40, seen by 0xe7 and 0xc5, so only the
        // thumbnail reloads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while this pass
            // runs then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardVoSavedMboundView0AndroidStringRviewMboundView0AndroidStringSaveAlbum = null;
        java.lang.String cardVoAlbumInfoVoNameGet = null;
        java.lang.String cardVoAlbumInfoVoThumbnail = null;
        // Reads the variables once into locals so the whole pass uses one consistent card and
        // listener even if a setter runs meanwhile.
        tr.com.sysabex.data.ui.cards.AlbumCardVo cardVo = mCardVo;
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        java.lang.String stringFormatPhotosCountCardVoAlbumInfoVoPhotoVideoCount = null;
        tr.com.sysabex.data.ui.AlbumInfoVo cardVoAlbumInfoVo = null;
        boolean cardVoSaved = false;
        tr.com.sysabex.util.android.databinding.BindableString cardVoAlbumInfoVoName = null;
        long cardVoAlbumInfoVoPhotoVideoCount = 0;

        // 0xf7 is every bit except the listener bit 0x8, so a change to the listener alone skips
        // all value reads below.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0x91 covers the card, its field 321 and invalidateAll. A null card leaves saved
            // false, so the button title falls back to save_album.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (cardVo != null) {
                        // read cardVo.saved
                        cardVoSaved = cardVo.isSaved();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(cardVoSaved) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read cardVo.saved ? @string/view : @string/save_album
                    cardVoSavedMboundView0AndroidStringRviewMboundView0AndroidStringSaveAlbum = ((cardVoSaved) ? (getRoot().getResources().getString(R.string.view)) : (getRoot().getResources().getString(R.string.save_album)));
            }
            // 0xe7 covers every change that can reach the album info, so the info is read again
            // whenever any of those bits is set.
            if ((dirtyFlags & 0xe7L) != 0) {


                    if (cardVo != null) {
                        // read cardVo.albumInfoVo
                        cardVoAlbumInfoVo = cardVo.getAlbumInfoVo();
                    }
                    // Re-registers slot 2 on the current album info so that its changes keep
                    // arriving; when the card or its info is null, the slot observes nothing.
                    updateRegistration(2, cardVoAlbumInfoVo);


                // With no album info the count stays 0, so a null card yields photos_count
                // formatted with 0.
                if ((dirtyFlags & 0xa5L) != 0) {

                        if (cardVoAlbumInfoVo != null) {
                            // read cardVo.albumInfoVo.photoVideoCount
                            cardVoAlbumInfoVoPhotoVideoCount = cardVoAlbumInfoVo.getPhotoVideoCount();
                        }

                        // read @string/photos_count + cardVo.albumInfoVo.photoVideoCount
                        stringFormatPhotosCountCardVoAlbumInfoVoPhotoVideoCount = mboundView5.getResources().getString(tr.com.sysabex.akillidepo.R.string.photos_count, Long.valueOf(cardVoAlbumInfoVoPhotoVideoCount));
                }
                // 0x87 adds the name bit 0x2. The name holder is observed in slot 1, so replacing
                // the string inside it updates only this text view.
                if ((dirtyFlags & 0x87L) != 0) {

                        if (cardVoAlbumInfoVo != null) {
                            // read cardVo.albumInfoVo.name
                            cardVoAlbumInfoVoName = cardVoAlbumInfoVo.getName();
                        }
                        updateRegistration(1, cardVoAlbumInfoVoName);


                        if (cardVoAlbumInfoVoName != null) {
                            // read cardVo.albumInfoVo.name.get()
                            cardVoAlbumInfoVoNameGet = cardVoAlbumInfoVoName.get();
                        }
                }
                // 0xc5 reloads the thumbnail on a change to the card, the album info, field 415 or
                // on full invalidation; a null info passes a null path to loadImage.
                if ((dirtyFlags & 0xc5L) != 0) {

                        if (cardVoAlbumInfoVo != null) {
                            // read cardVo.albumInfoVo.thumbnail
                            cardVoAlbumInfoVoThumbnail = cardVoAlbumInfoVo.getThumbnail();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Click listeners and fonts depend on no variable, so they are applied only on the
            // pass after invalidateAll.
            this.mboundView1.setOnClickListener(mCallback91);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaReg", false);
            this.mboundView7.setOnClickListener(mCallback92);
        }
        // Each view write uses the same mask as the read that fills its local above, so a local is
        // always computed before it is written to a view.
        if ((dirtyFlags & 0x87L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardVoAlbumInfoVoNameGet);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatPhotosCountCardVoAlbumInfoVoPhotoVideoCount);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView61.setCardBtnTitle(cardVoSavedMboundView0AndroidStringRviewMboundView0AndroidStringSaveAlbum);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView61.setCardVo(cardVo);
        }
        // 0x88: the included line gets the listener only on a listener change or on full
        // invalidation.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView61.setListener(listener);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView7, cardVoAlbumInfoVoThumbnail, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        // Runs the included binding's pass now, so the values just set on it take effect within
        // this pass.
        executeBindingsOn(mboundView61);
    }
    /**
     * Both click listeners call this with their source id; the card and listener are copied into
     * locals first so one click sees one consistent pair.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardVo
        tr.com.sysabex.data.ui.cards.AlbumCardVo cardVo = mCardVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;



        switch(sourceId) {
            // Source 2 is mboundView7 and passes action code 4; source 1 is mboundView1 and passes
            // 11. With no listener the click is ignored, and a null card is passed through as is.
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCardActionClick(cardVo, 4);
                }
                break;
            }
            case 1: {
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
        0x1L: cardVo
        0x2L: cardVo.albumInfoVo.name
        0x4L: cardVo.albumInfoVo
        0x8L: listener
        0x10L: cardVo, field 321
        0x20L: cardVo.albumInfoVo, field 281
        0x40L: cardVo.albumInfoVo, field 415
        0x80L: invalidateAll
        0x100L: cardVo.saved is false
        0x200L: cardVo.saved is true
    flag mapping end*/
}
