/*
 * Binds a card layout holding a photo, a history list, two styled labels and two clickable text
 * actions to a LatestUploadsCardVo and a CardListener. The constructor maps the views, clears
 * their tags, creates two click callbacks and invalidates everything, so the first executeBindings
 * pass applies fonts and attaches the callbacks. Setting the card or the listener only sets a
 * dirty bit and requests a rebind. executeBindings acts only on the full-invalidate bit, so the
 * click handlers read the current card and listener at click time rather than copying them into
 * views.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.cards.LatestUploadsCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class LatestUploadsCardItemBindingImpl extends LatestUploadsCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists the views reached by id rather than by layout tag; each value is that view's slot
        // in the bindings array, so iv_photo lands at index 5 and rv_history at index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;

    public LatestUploadsCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the root card at 0, the text views at 1 to 4, and the
        // id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LatestUploadsCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // that setCardVo uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Once a view is held in a field, the tag that located it during mapping is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAllPictures.setTag(null);
        this.tvThisStream.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value so that only the 0x4
                // branch of executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the card id 52 and the listener id 221 are accepted; any other id changes nothing
        // and returns false.
        if (52 == variableId) {
            setCardVo((LatestUploadsCardVo) variable);
        }
        else if (221 == variableId) {
            setListener((CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable LatestUploadsCardVo CardVo) {
        // Registering at local field 0 moves the observer from the previous card to this one, so
        // this card's property changes reach onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            // No branch of executeBindings reads this bit, so the new card only takes effect when
            // a click handler reads mCardVo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CardListener Listener) {
        // The listener is not observed, so unlike the card it skips updateRegistration.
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
                return onChangeCardVo((LatestUploadsCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(LatestUploadsCardVo CardVo, int fieldId) {
        // Field id 0 signals that all properties changed; a single-property notification returns
        // false and marks nothing dirty.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a bit set by another thread
            // during binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the fonts and click listeners are applied once and
        // later setCardVo or setListener calls do not reapply them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            this.tvAllPictures.setOnClickListener(mCallback13);
            BindingAdapters.setFont(this.tvAllPictures, "SysabexSaturaBol", false);
            this.tvThisStream.setOnClickListener(mCallback12);
            BindingAdapters.setFont(this.tvThisStream, "SysabexSaturaBol", false);
        }
    }

    // callback 1 belongs to tvThisStream, callback 2 to tvAllPictures
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null listener drops the click, while a null card is still passed on; this
                // button reports action code 7 and the other reports 8.
                LatestUploadsCardVo cardVo = mCardVo;
                CardListener listener = mListener;
                if (listener != null) {
                    listener.onCardActionClick(cardVo, 7);
                }
                break;
            }
            case 2: {
                LatestUploadsCardVo cardVo = mCardVo;
                CardListener listener = mListener;
                if (listener != null) {
                    listener.onCardActionClick(cardVo, 8);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
