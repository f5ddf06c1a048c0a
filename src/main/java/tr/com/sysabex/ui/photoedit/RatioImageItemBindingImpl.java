/*
 * Shows one ratio option as a root layout, a selection indicator and a title, and reports a tap as
 * the option's id. Dirty bits: 0x1 for the ratio item as a whole, 0x2 for the listener, 0x4 for
 * the item's field 331 and 0x8 for a full rebind. executeBindings reads the selection under mask
 * 0xd and the title under mask 0x9, so a field-331 change refreshes only the indicator, while a
 * new item or a full rebind refreshes both. The click callback and the font are set only on 0x8.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

public class RatioImageItemBindingImpl extends RatioImageItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mSelectedIndicator;
    @NonNull
    private final android.widget.TextView mTitleView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public RatioImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so the root, the indicator and the title come from binding tags and
        // fill slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RatioImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is declared, and setRatioItemVo uses it to observe the ratio item.
        super(bindingComponent, root, 1
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSelectedIndicator = (android.widget.ImageView) bindings[1];
        this.mSelectedIndicator.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 alone passes the 0x8, 0x9 and 0xd tests, so the first pass fills
                // every view and installs the click callback.
                mDirtyFlags = 0x8L;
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
        // 306 selects the ratio item and 221 selects the listener, the same ids the setters
        // notify, and any other id returns false.
        if (306 == variableId) {
            setRatioItemVo((tr.com.sysabex.data.ui.RatioItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.photoedit.RatioImageAdapter.RatioItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatioItemVo(@Nullable tr.com.sysabex.data.ui.RatioItemVo RatioItemVo) {
        // Observing the item in slot 0 lets its field notifications reach onChangeRatioItemVo.
        updateRegistration(0, RatioItemVo);
        this.mRatioItemVo = RatioItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.photoedit.RatioImageAdapter.RatioItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside every executeBindings mask, because the click handler reads
            // mListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatioItemVo((tr.com.sysabex.data.ui.RatioItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatioItemVo(tr.com.sysabex.data.ui.RatioItemVo RatioItemVo, int fieldId) {
        // Field 0 marks the whole item as changed with bit 0x1, so both the title and the
        // selection are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item the selection stays false, so the indicator becomes INVISIBLE and the
        // title is passed as null.
        boolean ratioItemVoSelected = false;
        java.lang.String ratioTitle = null;
        int selectedIndicatorVisibility = 0;
        tr.com.sysabex.data.ui.RatioItemVo ratioItemVo = mRatioItemVo;

        // Example: a field-331 change leaves the flags at 0x4, and 0x4 & 0xd is nonzero, so
        // isSelected is read, but 0x4 & 0x9 is zero, so the title block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ratioItemVo != null) {
                    // read ratioItemVo.isSelected()
                    ratioItemVoSelected = ratioItemVo.isSelected();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (ratioItemVoSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ratioItemVo.isSelected() ? View.VISIBLE : View.INVISIBLE
                selectedIndicatorVisibility = ((ratioItemVoSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (ratioItemVo != null) {
                    // read ratioItemVo.getTitle()
                    ratioTitle = ratioItemVo.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mRootLayout.setOnClickListener(mClickCallback);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mTitleView, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mSelectedIndicator.setVisibility(selectedIndicatorVisibility);
        }
        // Runs only for a new item or a full rebind, because field 331 does not touch the title.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, ratioTitle);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ratioItemVo
        tr.com.sysabex.data.ui.RatioItemVo ratioItemVo = mRatioItemVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.photoedit.RatioImageAdapter.RatioItemClickListener listener = mListener;
        // ratioItemVo != null
        boolean ratioItemVoJavaLangObjectNull = false;
        // ratioItemVo.getId()
        int ratioItemVoId = 0;



        listenerJavaLangObjectNull = (listener) != (null);
        // Needs both the listener and the item, and the id is read from the item at tap time, not
        // at bind time.
        if (listenerJavaLangObjectNull) {


            ratioItemVoJavaLangObjectNull = (ratioItemVo) != (null);
            if (ratioItemVoJavaLangObjectNull) {

                // read ratioItemVo.getId()
                ratioItemVoId = ratioItemVo.getId();


                listener.onRatioItemClick(ratioItemVoId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
