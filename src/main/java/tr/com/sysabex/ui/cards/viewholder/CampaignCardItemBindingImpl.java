/*
 * Ties the campaign card to its views. It loads the card's image into the square view, applies
 * fonts to two text views and sends a click on the third text view to the card listener. State
 * lives in a dirty bit mask: the setters and observed changes to the card value set bits and
 * request a rebind, and executeBindings reads and clears the mask under a lock. The image reloads
 * when the card bit or the full-refresh bit is set, while the fonts and the click listener need
 * the full-refresh bit. The listener and card value are read afresh on each click.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class CampaignCardItemBindingImpl extends CampaignCardItemBinding
        implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback114;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 1 is the card value, bit 2 the listener and bit 4 a full refresh.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title header is found by its id and stored at index 4, after the four bound views.
        sparseIntArray.put(R.id.title_header, 4);
    }
    
    public CampaignCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: indices 0 to 3 for the bound views and 4 for the title header.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private CampaignCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Index 2 is the campaign image and index 4 the header, both kept by the parent class; one
        // observable slot is reserved for the card value.
        super(bindingComponent, root, 1, (SquareImageView) bindings[2],
                (LinearLayout) bindings[4]);
        // -1 is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.ivCampaign.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        this.mCallback114 = new OnClickListener(this, 1);
        // Makes the first pass load the image, set the fonts and attach the click listener.
        invalidateAll();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the mask is enough because 4 alone reaches every block in
            // executeBindings: 4 & 5 and 4 & 4 are both non-zero.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 selects the card value and 221 the listener, the same ids the setters announce; other
        // ids return false.
        if (52 == variableId) {
            setCardVo((LaunchCampaignCardVo) variable);
        } else if (221 != variableId) {
            variableSet = false;
        } else {
            setListener((CardListener) variable);
        }
        return variableSet;
    }
    
    @Override // tr.com.sysabex.ui.cards.viewholder.CampaignCardItemBinding
    public void setCardVo(@Nullable LaunchCampaignCardVo CardVo) {
        // Observation moves from the previous card value to this one, so its change events reach
        // onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    @Override // tr.com.sysabex.ui.cards.viewholder.CampaignCardItemBinding
    public void setListener(@Nullable CardListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 matches no mask in executeBindings, so a listener change requests a rebind that
        // updates no view; clicks pick up the new listener directly.
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardVo((LaunchCampaignCardVo) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeCardVo(LaunchCampaignCardVo CardVo, int fieldId) {
        // Only a whole-object change, field id 0, marks the card dirty; changes to single
        // properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String cardVoImageUrl;
        long dirtyFlags;
        // Clearing the mask under the lock keeps any bits that a concurrent setter sets for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LaunchCampaignCardVo cardVo = this.mCardVo;
        // The URL stays null when the card value is null, and loadImage still runs with it. For
        // example, after setCardVo alone the mask is 1, and 1 & 5 = 1, so the URL is read and the
        // image reloaded, while 1 & 4 = 0 skips the fonts.
        if ((dirtyFlags & 5) == 0 || cardVo == null) {
            cardVoImageUrl = null;
        } else {
            cardVoImageUrl = cardVo.getImageUrl();
        }
        if ((dirtyFlags & 5) != 0) {
            // Only the URL and a center-crop scale type are passed; every other option is null or
            // false.
            ImageBindingAdapters.loadImage(this.ivCampaign, cardVoImageUrl, null, null,
                    ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // The fonts and the click listener are set only on a full refresh, not on card or
            // listener changes.
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            this.mboundView3.setOnClickListener(this.mCallback114);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
        }
    }
    
    @Override // tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The current fields are read on each click, not the values from the last rebind.
        LaunchCampaignCardVo cardVo = this.mCardVo;
        CardListener listener = this.mListener;
        boolean hasListener = true;
        if (listener == null) {
            hasListener = false;
        }
        if (hasListener) {
            // The card value is passed even if null, with action code 16; a null listener means
            // the click does nothing.
            listener.onCardActionClick(cardVo, 16);
        }
    }
}
