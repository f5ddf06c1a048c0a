/*
 * Binds the Spotify import status card to its card object and listener. It shows a status string
 * from the card and sends root-view clicks to the listener. Bit 0x1 marks a card change, 0x2 a
 * listener change and 0x4 a full invalidate. executeBindings updates the status text for 0x1 or
 * 0x4 and does one-time setup (fonts and the root click listener) only for 0x4. Clicks pass
 * through mCallback3 to _internalCallbackOnClick, which reads the current listener and card.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo;

public class SpotifyImportStatusCardItemBindingImpl extends SpotifyImportStatusCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registering iv_music under slot 3 lets mapBindings find the image view by its id,
        // because that view has no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_music, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Four slots are collected: 0 to 2 from tagged views and 3 from the id table above.
     */
    public SpotifyImportStatusCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpotifyImportStatusCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the card.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the root tag for the same reason the slot tags were cleared: the lookup is
        // finished.
        setRootTag(root);
        // listeners
        mCallback3 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The listener exists before this first pass because that pass attaches it to the root
        // layout.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x4, so a full pass both reapplies setup and recomputes the
     * text (0x4 & 0x5 is nonzero).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 52 and 221 select the card and the listener. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo) variable);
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
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo CardVo) {
        // Moves the observer in slot 0 to the new card so its change events reach onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no view update. The click handler reads mListener directly when a click
     * occurs.
     */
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
                return onChangeCardVo((tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the card dirty. Changes to individual
     * properties return false and leave the status text as it was.
     */
    private boolean onChangeCardVo(tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo CardVo, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are snapshotted and zeroed under the lock, so updates during the pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo cardVo = mCardVo;
        java.lang.String cardVoImportStatus = null;

        // 0x5 is 0x1 | 0x4. A null card leaves the text null, and that null is then set on the
        // status view.
        if ((dirtyFlags & 0x5L) != 0) {


                // The status string is built from the root view's context, so resource lookups
                // follow that context's configuration.
                if (cardVo != null) {
                    // read cardVo.getImportStatus(getRoot().getContext())
                    cardVoImportStatus = cardVo.getStatusText(getRoot().getContext());
                }
        }
        // Setup runs before the text is set, and only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardVoImportStatus);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only callback id 1 exists, so sourceId is not examined. A null card is forwarded as is, and
     * nothing happens if no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // cardVo
        tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo cardVo = mCardVo;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The action code 22 is passed unchanged to the listener.
            listener.onCardActionClick(cardVo, 22);
        }
    }

}
