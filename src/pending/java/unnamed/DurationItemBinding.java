/*
 * Binds a DurationPrivateShareVo to a card view and its title text view, and forwards title clicks
 * to a DurationShareListener. Setters and observed field changes set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears that mask and updates
 * only the views whose bits are set. Bit 0x1 marks a new or wholly changed share, 0x2 a new
 * listener, 0x4 a change to observed field 88, and 0x8 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.DurationPrivateShareVo;

public class DurationItemBinding extends DurationShareCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags
    private long mDirtyFlags = -1L;

    public DurationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DurationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        // This replaces the initial all-ones mask with 0x8, so the first executeBindings sets
        // every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the share registered in setDurationShare; other
        // ids report no change.
        switch (localFieldId) {
            case 0:
                return onDurationChanged((DurationPrivateShareVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller knows the value was ignored; a value of
        // the wrong type throws ClassCastException.
        if (323 == variableId) {
            setViewModel((DurationShareListener) variable);
        } else if (168 == variableId) {
            setDurationShare((DurationPrivateShareVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDurationShare(@Nullable DurationPrivateShareVo DurationShare) {
        // Observation moves to the new object under local id 0, so field changes on it reach
        // onFieldChange.
        updateRegistration(0, DurationShare);
        this.mDurationShare = DurationShare;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    /**
     * This only sets 0x2, which no mask in executeBindings tests, so a new listener changes no
     * view; clicks read it later.
     */
    @Override
    public void setViewModel(@Nullable DurationShareListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    private boolean onDurationChanged(DurationPrivateShareVo Duration, int fieldId) {
        // Field id 0 means the whole object changed and reruns both the style pass and the title
        // pass; 88 refreshes only the colour and background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes arriving during this pass set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDurationShareTitle = null;
        boolean mDurationShareIsChecked2 = false;
        DurationPrivateShareVo mDurationShare = this.mDurationShare;
        int titleViewColor = 0;
        android.graphics.drawable.Drawable cardViewBackground = null;

        // This pass runs on bits 0x1, 0x4 or 0x8; a null share counts as unchecked and gets the
        // unchecked colour and background.
        if ((dirtyFlags & 0xdL) != 0) {


                if (mDurationShare != null) {
                    mDurationShareIsChecked2 = mDurationShare.isChecked2();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (mDurationShareIsChecked2) {
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x50L;
                }
            }


                // checked items get their own text colour and card background
                titleViewColor = mDurationShareIsChecked2 ? getColorFromResource(mboundView1, 2131100881) : getColorFromResource(mboundView1, 2131100756);
                cardViewBackground = mDurationShareIsChecked2 ? AppCompatResources.getDrawable(cardView.getContext(), 2131230970) : AppCompatResources.getDrawable(cardView.getContext(), 2131231104);
        }
        // This pass runs on bits 0x1 or 0x8 only, so a change flagged 0x4 leaves the title text
        // untouched; a null share passes a null title.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mDurationShare != null) {
                    // read durationShare.title
                    mDurationShareTitle = mDurationShare.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.cardView, cardViewBackground);
            this.mboundView1.setTextColor(titleViewColor);
        }
        // The click listener is attached only on a full invalidation, normally once after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mDurationShareTitle);
        }
    }

    /**
     * Reads the current share and listener at click time; with no listener the click is dropped,
     * and a null share is passed on as it is.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // durationShare
        DurationPrivateShareVo mDurationShare = this.mDurationShare;
        // viewModel
        DurationShareListener mViewModel = this.mViewModel;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;


        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            mViewModel.onDurationShareClick(mDurationShare);
        }
    }
}
