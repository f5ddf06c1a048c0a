/*
 * Drives one filter entry. It shows the item's title, background and text colours chosen from the
 * selection state, and the visibility of an extra ImageView. It also turns taps on the root into
 * onFilterClick calls. setItemVo observes the item and sets bit 0x1, onFieldChange turns item
 * field events into bits 0x1, 0x4 and 0x8, and invalidateAll sets 0x10. executeBindings then
 * clears the bits and rewrites only the views whose masks they meet. The listener is read only
 * when a click arrives.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class PhotoEditFilterItemBindingImpl extends PhotoEditFilterItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id fills slot 4, the image view handed to the superclass. Slots 0 to 3 are the root
        // LinearLayout, a plain View, an ImageView and the text view.
        sViewsWithIds.put(R.id.gpu_image_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PhotoEditFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoEditFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The click callback built above uses source id 1 and sends taps to
        // _internalCallbackOnClick; executeBindings attaches it to the root only under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings and is the only bit that attaches the
            // click listener, so a full invalidation rewrites every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (221 == variableId) {
            setListener((PhotoEditFilterItemClickListener) variable);
        } else if (210 == variableId) {
            setItemVo((PhotoEditFilterItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable PhotoEditFilterItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is in no mask in executeBindings, so this rebind changes no view; the new
            // listener is simply read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setItemVo(@Nullable PhotoEditFilterItemVo ItemVo) {
        // Unlike the listener, the item is registered for observation, so its field changes reach
        // onFieldChange.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVo((PhotoEditFilterItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVo(PhotoEditFilterItemVo ItemVo, int fieldId) {
        // Field id 0 marks the whole item through 0x1. Id 331 sets 0xc, which is 0x4 plus 0x8, and
        // id 8 sets only 0x8. For example, 0xc meets 0x15 and 0x19 but not 0x11, so the colours
        // and the icon visibility are refreshed while the title is left alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 331) {
            synchronized (this) {
                mDirtyFlags |= 0xcL;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a change reported during the view
            // updates sets new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String ItemVoTitle = null;
        int ItemVoSelectedBackground = 0;
        int ItemVoFilterNameTextColor = 0;
        tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo itemVo = mItemVo;
        boolean ItemVoAdjustIconVisible = false;
        boolean ItemVoSelected = false;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (itemVo != null) {
                    // read itemVo.selected
                    ItemVoSelected = itemVo.isSelected();
                }
                // Both colours come from the selected value read just above; with a null item they
                // stay 0 and selected stays false.
                if (itemVo != null) {
                    // read itemVo.getSelectedBackground(root.getContext(), itemVo.selected)
                    ItemVoSelectedBackground = itemVo.getSelectedBackground(getRoot().getContext(), ItemVoSelected);
                    // read itemVo.getFilterNameTextColor(root.getContext(), itemVo.selected)
                    ItemVoFilterNameTextColor = itemVo.getFilterNameTextColor(getRoot().getContext(), ItemVoSelected);
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                if (itemVo != null) {
                    // read itemVo.title
                    ItemVoTitle = itemVo.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (itemVo != null) {
                    // read itemVo.adjustIconVisible
                    ItemVoAdjustIconVisible = itemVo.isAdjustIconVisible();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The mask 0x15 is 0x1 plus 0x4 plus 0x10, so a new item, a selection change or a full
            // invalidation recolours the background and text and reapplies the font with the
            // selected flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(ItemVoSelectedBackground));
            this.textView.setTextColor(ItemVoFilterNameTextColor);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.textView, "SysabexSaturaMed", ItemVoSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // BindingConverters turns the boolean into the visibility passed to the extra
            // ImageView; a null item passes false.
            this.mboundView2.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(ItemVoAdjustIconVisible));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The mask 0x11 is met only by a new item, field id 0 or a full invalidation; ids 331
            // and 8 never touch the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ItemVoTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        tr.com.sysabex.ui.photoedit.PhotoEditFilterItemClickListener Listener = mListener;
        // itemVo
        tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo itemVo = mItemVo;


        // sourceId is not checked because this binding creates one callback; the item handed to
        // onFilterClick may be null.
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {
            Listener.onFilterClick(itemVo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): itemVo.selected
        flag 3 (0x8L): itemVo.adjustIconVisible
        flag 4 (0x10L): null
        flag mapping end*/
}
