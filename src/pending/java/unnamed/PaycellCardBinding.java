/*
 * Binds a PaycellCardVo to a card with a thumbnail, a badge and a title, and turns taps on them
 * into CardActionListener calls. Setters set bits in dirtyFlags and request a rebind.
 * executeBindings loads the thumbnail and shows the badge only for a non-empty video link. Click
 * listeners are attached on full invalidation, and they read the current card and listener only
 * when a tap happens, so changing either needs no rewiring.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.PaycellCardVo;

public class PaycellCardBinding extends PaycellCardBindingBase implements ClickForwarder.Listener {

    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // No included layouts and no id-only views; all four views are found through binding tags.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    /**
     * ClickForwarder instances built with the source id that onItemClick switches on: 1 thumbnail,
     * 2 badge, 3 title, as wired in executeBindings.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView titleView;
    /**
     * 0x1 card replaced or changed, 0x2 listener, 0x4 full invalidation; 0x8 and 0x10 record
     * whether the video link was null in the current pass. It starts at -1, so every bit is set.
     */
    private long dirtyFlags = -1L;

    public PaycellCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private PaycellCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the card; slot 2 is the badge and slot 1 the thumbnail.
        super(bindingComponent, root, 1,
                (ImageView) bindings[2], (ImageView) bindings[1]);

        this.badgeView.setTag(null);
        this.thumbnailView.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);

        this.clickListener3 = new ClickForwarder(this, 3);
        clickListener1 = new ClickForwarder(this, 1);
        clickListener2 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    /**
     * Field id 0 means the card as a whole changed.
     */
    private boolean onChangeCardVo(PaycellCardVo CardVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PaycellCardVo cardVo = this.cardVo;
        boolean datavideoLinkBoolean = false;

        String datavideoLink = null;
        int __videoLinkBoolean = 0;
        String datathumbnail = null;
        boolean videoLinkJavaLangObjectNullVideoLink = false;

        // 0x5 means a card change or full invalidation; a listener-only change (0x2) skips every
        // view update.
        if ((dirtyFlags & 0x5L) != 0) {

            if (cardVo != null) {
                // read card.thumbnail
                datathumbnail = cardVo.getThumbnail();
                // read card.videoLink
                datavideoLink = cardVo.getVideoLink();
            }

            // read card.videoLink != null
            __videoLinkBoolean = datavideoLink != null ? 1 : 0;

            if ((dirtyFlags & 0x5L) != 0) {
                if (__videoLinkBoolean != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x10 is set in the local copy only when the link is non-null, so the emptiness check
        // never sees a null link.
        if ((dirtyFlags & 0x10L) != 0) {
            datavideoLinkBoolean = !TextUtils.isEmpty(datavideoLink);
        }

        // Example: an empty-string link is non-null, so 0x10 is set, isEmpty is true and the badge
        // flag stays false; a null link also leaves it false.
        if ((dirtyFlags & 0x5L) != 0 && __videoLinkBoolean != 0) {
            videoLinkJavaLangObjectNullVideoLink = datavideoLinkBoolean;
        }

        // Listeners are attached only on full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.badgeView.setOnClickListener(this.clickListener2);
            this.thumbnailView.setOnClickListener(this.clickListener1);
            this.titleView.setOnClickListener(this.clickListener3);
        }

        if ((0x5L & dirtyFlags) != 0) {

            this.badgeView.setVisibility(VisibilityConverter.toVisibility(videoLinkJavaLangObjectNullVideoLink));
            // A null card leaves the thumbnail value null here.
            ImageBindingAdapter.loadImage(this.thumbnailView, datathumbnail, null, null, null, null, null, false, false, false, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // The card and listener are read at tap time; a null listener makes the tap do nothing,
        // while a null card is still passed on. The thumbnail (1) and the title (3) both send
        // action 28, and the badge (2) sends 4.
        switch (sourceId) {

            case 1: {


                final tr.com.sysabex.data.ui.cards.PaycellCardVo cardVo = this.cardVo;
                final CardActionListener listener = this.listener;

                if (listener != null) {

                    listener.onCardAction(cardVo, 28);
                }
                break;
            }

            case 2: {


                final tr.com.sysabex.data.ui.cards.PaycellCardVo cardVo = this.cardVo;
                final CardActionListener listener = this.listener;

                if (listener != null) {

                    listener.onCardAction(cardVo, 4);
                }
                break;
            }

            case 3: {


                final tr.com.sysabex.data.ui.cards.PaycellCardVo cardVo = this.cardVo;
                final CardActionListener listener = this.listener;

                if (listener != null) {

                    listener.onCardAction(cardVo, 28);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own bits count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops the other bits, which is enough because 0x4 is in the 0x5 mask and
            // also reattaches the click listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardVo((PaycellCardVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 80 is the card variable and 323 the listener; any other id returns false.
        if (80 == variableId) {
            setCardVo((PaycellCardVo) variable);
        } else if (323 == variableId) {
            setListener((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVo(@Nullable PaycellCardVo cardVo) {
        // Moves observation to the new card under local field 0, so its field changes reach
        // onChangeCardVo.
        updateRegistration(0, cardVo);
        this.cardVo = cardVo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener listener) {
        // No view update tests bit 0x2; the new listener takes effect on the next tap because
        // onItemClick reads this field.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
