/*
 * Data binding for a photo card with an image, a title and the card view, fed by a
 * StylizedPhotoCardVo and a CardActionListener. Setters and field-change callbacks set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock,
 * then updates only the views whose bits are set. Clicks go through ClickForwarder objects into
 * onItemClick with ids 1 to 3, which turn each click into an action code for the listener. The
 * photo view and a title layout come from the base class.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo;
import tr.com.sysabex.akillidepo.R;

public class ItemCardFilterBinding extends StylizedPhotoCardBinding implements ClickForwarder.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();
    /**
     * Pending-work bits, starting as all ones so hasPendingBindings is true before the first pass:
     * 0x1 file item or card field 219, 0x2 card object, 0x4 listener, 0x8 card field 458, 0x10
     * full rebind.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener titleClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener imageClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener cardClickListener;

    static
    {
        // Sends the titleTag view to bindings slot 4, the LinearLayout handed to the base class.
        VIEW_INDEXES.put(R.id.titleTag, 4);
    }

    public ItemCardFilterBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the layout's 5 views by position: 0 card, 1 image, 2 photo, 3 title, 4 the
        // titleTag layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private ItemCardFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed objects, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.photoView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.titleClickListener = new ClickForwarder(this, 3);
        this.imageClickListener = new ClickForwarder(this, 1);
        this.cardClickListener = new ClickForwarder(this, 2);
        // Sets the full-rebind bit so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x10, which every block of executeBindings tests, so every
            // view is refreshed.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the card's file item and 1 the card itself, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onFileFieldChanged((FileItemVo) object, fieldId);
            case 1 :
                return onPhotoFieldChanged((StylizedPhotoCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets the same bit as setCardVo; fields 219 and 458 mark only the image or title
     * part; any other id returns false, so no rebind follows.
     */
    private boolean onPhotoFieldChanged(StylizedPhotoCardVo CardVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 458: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field 0 of the file item counts, and it marks just the image bit.
     */
    private boolean onFileFieldChanged(FileItemVo CardVoFileItemVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes arriving during the pass set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSaved = false;
        java.lang.String thumbnailLarge = null;
        java.lang.String cCardTitle = null;
        java.lang.String cardTitleAndroidStringCardCollectSheetSavedToCollectionViewCardCollectSheetAddToCamekansCollection = null;
        tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo cCardVo = this.cardVo;

        // 0x13 covers the file item, the card and a full rebind; registering on each pass moves
        // observation to the current file item, or drops it when there is none.
        if ((dirtyFlags & 0x13L) != 0) {

                BaseFileItemVo cardVoFileItem = null;
                if (cCardVo != null) {
                    // read cardVo's file item
                    cardVoFileItem = cCardVo.getFileItem();
                }
                updateRegistration(0, cardVoFileItem);

                if (cardVoFileItem != null) {
                    // read the file item's thumbnailLarge
                    thumbnailLarge = cardVoFileItem.getThumbnailLarge();
                }
            }
        // 0x1a covers the card, bit 0x8 and a full rebind; with no card isSaved stays false, so
        // the title uses the unsaved string.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (cCardVo != null) {
                    // read cardVo.isSaved
                    isSaved = cCardVo.isSaved();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isSaved) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // title text depends on whether the card is saved
                    cardTitleAndroidStringCardCollectSheetSavedToCollectionViewCardCollectSheetAddToCamekansCollection = titleView.getResources().getString(isSaved ? 2131954691 : 2131954073);


                cCardTitle = cardTitleAndroidStringCardCollectSheetSavedToCollectionViewCardCollectSheetAddToCamekansCollection;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind, since they are fixed at construction.
            this.photoView.setOnClickListener(this.cardClickListener);
            this.imageView.setOnClickListener(this.imageClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            tr.com.sysabex.ui.view.SquareImageView squareImageView = photoView;
            // Loads the file item's large thumbnail, possibly null, together with a drawable from
            // a fixed resource id.
            ImageBindingAdapter.loadImage(squareImageView, thumbnailLarge
                ,AppCompatResources.getDrawable(squareImageView.getContext(), 2131231528), null, null, null, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, cCardTitle);
        }
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80 and 323 select the card and the listener; any other id returns false so the
        // caller knows it was not handled.
        if (80 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo) variable);
        }
        else if (323 == variableId) {
            setListener((CardActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo CardVo) {
        // Registering first moves observation to the new card; bit 0x2 then refreshes both the
        // image and the title.
        updateRegistration(1, CardVo);
        this.cardVo = CardVo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener Listener) {

        // Only bit 0x4 is set and no view reads the listener, because clicks fetch it when they
        // happen.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        switch(sourceId){

            // Title click: with both a listener and a card, sends 4 when saved and 5 otherwise;
            // with no card nothing is sent.
            case 3: {
                // localize variables for thread safety
                // cardVo
                CardVo cardVo = this.cardVo;
                // listener
                CardActionListener listener = this.listener;

                boolean innerFlag_cardVoIsSaved = false;

                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {


                        // cardVo == null
                        boolean cardVoNull = false;

                        cardVoNull = (cardVo) == (null);
                    if(!cardVoNull) {

                            // cardVo.isSaved
                            innerFlag_cardVoIsSaved = cardVo.isSaved();
                            if (innerFlag_cardVoIsSaved) {
                                listener.onCardAction(cardVo, 4);
                            }
                            else {
                                listener.onCardAction(cardVo, 5);
                            }
                        }
                }
                break;
            }
            // Photo click always sends 4, passing the card even when it is null.
            case 2: {
                // localize variables for thread safety
                // cardVo
                tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo cardVo = this.cardVo;
                // listener
                CardActionListener listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {


                        listener.onCardAction(cardVo, 4);
                }
                break;
            }
            // Image click sends 11, also with a card that may be null.
            case 1: {
                // localize variables for thread safety
                // cardVo
                tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo cardVo = this.cardVo;
                // listener
                CardActionListener listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {


                        listener.onCardAction(cardVo, 11);
                }
                break;
            }
        }
    }
}
