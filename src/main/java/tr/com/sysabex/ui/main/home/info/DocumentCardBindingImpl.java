/*
 * Binds the document card layout to a DocumentCardVo and a CardListener. It shows a formatted
 * image-count description and forwards taps on four views to the listener. Setters and card
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings then applies
 * one-time click and typeface setup on a full rebind and the description text on a card change.
 * Each tap reads the current listener and card when it happens.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DocumentCardBindingImpl extends DocumentCardBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header, list and separator are found by id and take slots 7, 8 and 9. Slots 0 to 6
        // hold the card and the six views kept privately here.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.title_header, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_document_card, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.v_separator, 9);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView actionView1;
    @NonNull
    private final android.widget.TextView actionView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener relativeLayoutClick;
    @Nullable
    private final android.view.View.OnClickListener actionClick2;
    @Nullable
    private final android.view.View.OnClickListener imageClick;
    @Nullable
    private final android.view.View.OnClickListener actionClick1;

    /**
     * 0x1 marks a card change, 0x2 a listener change and 0x4 a full rebind. The initial -1 holds
     * only until invalidateAll in the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public DocumentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots 0 to 9 must match the casts in the private constructor, so a change to the
        // layout's bound views means updating both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DocumentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the list, header and separator become public fields of the base class; the other
        // views stay private to this class.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[9]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.actionView1 = (android.widget.TextView) bindings[5];
        this.actionView1.setTag(null);
        this.actionView2 = (android.widget.TextView) bindings[6];
        this.actionView2.setTag(null);
        setRootTag(root);
        // listeners
        relativeLayoutClick = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        actionClick2 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 4);
        imageClick = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        actionClick1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone covers both checks in executeBindings, because 0x4 also
            // matches the mask 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener bit 0x2, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 52 and 221 go to the two setters; any other id returns false and leaves the
        // state unchanged.
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.DocumentCardVo) variable);
        } else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.DocumentCardVo CardVo) {
        // Observes the new card as local field 0, so that its notifications arrive through
        // onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // A change of listener alone (0x2) matches neither mask in executeBindings. Taps still
            // use the new listener because the click path reads mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.DocumentCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.DocumentCardVo CardVo, int fieldId) {
        // Only field id 0 marks the card dirty; notifications for other field ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy of the flags and clears them under the lock, so bits set during the
            // update stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cardVoImagesCount = null;
        int imagesCount = 0;
        java.lang.String cardVoCardDescription = null;
        tr.com.sysabex.data.ui.cards.DocumentCardVo cardVo = mCardVo;

        // The count is read once and passed to formatImagesCount. For example, if getImagesCount
        // returns null, safeUnbox gives 0 and the call becomes formatImagesCount(context, 0). A
        // null card leaves the description null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cardVo != null) {
                    // read cardVo.getImagesCount
                    cardVoImagesCount = cardVo.getImagesCount();
                }


                // read safeUnbox(cardVo.getImagesCount)
                imagesCount = androidx.databinding.ViewDataBinding.safeUnbox(cardVoImagesCount);
                if (cardVo != null) {
                    // read cardVo.getCardDescription(context, imagesCount)
                    cardVoCardDescription = cardVo.formatImagesCount(getRoot().getContext(), imagesCount);
                }
        }
        // Only on a full rebind: this attaches the four click wrappers and the typefaces. The
        // title view gets a typeface but is given no text here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.relativeLayout.setOnClickListener(relativeLayoutClick);
            this.imageView.setOnClickListener(imageClick);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.titleView, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.descriptionView, "SysabexSaturaDem", false);
            this.actionView1.setOnClickListener(actionClick1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.actionView1, "SysabexSaturaBol", false);
            this.actionView2.setOnClickListener(actionClick2);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.actionView2, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description is the only view here that takes data from the card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, cardVoCardDescription);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // cardVo
        tr.com.sysabex.data.ui.cards.DocumentCardVo cardVo = mCardVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // The row (1) and the second action (4) both report 27, the image (2) reports 11 and the
        // first action (3) reports 26. Nothing is sent when the listener is null.
        switch (sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 27);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 11);
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 26);
                }
                break;
            }
            case 4: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCardActionClick(cardVo, 27);
                }
                break;
            }
        }
    }
}
