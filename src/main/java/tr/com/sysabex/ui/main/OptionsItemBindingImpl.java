/*
 * Binds one option row to an OptionItemVo. It draws the icon, title and title color from the item,
 * dims and disables the row when the item is not enabled, and forwards clicks to the listener. The
 * item is registered as an observed field, so its change notifications arrive through
 * onFieldChange and set dirty bits just as the setters do. Each setter and invalidateAll ends in
 * requestRebind, and executeBindings then updates only the views whose inputs changed. Clicks go
 * through a callback object that calls back into this binding.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class OptionsItemBindingImpl extends OptionsItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: the three views are found without an id table.
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public OptionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving slot 0 for the observed OptionItemVo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivOptionIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleOption.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick. The listener object is created
        // once and reused across rebinds.
        mCallback26 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. It is part of every mask that executeBindings
                // tests, including the font-only one.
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
        // Accepts ids 257 and 221 only. Any other id returns false without touching the binding.
        if (257 == variableId) {
            setOptionItemVo((tr.com.sysabex.data.ui.OptionItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.options.OptionsAdapter.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionItemVo(@Nullable tr.com.sysabex.data.ui.OptionItemVo OptionItemVo) {
        // Moves the observation in slot 0 from the previous item to the new one, so only the
        // current item can mark this row dirty.
        updateRegistration(0, OptionItemVo);
        this.mOptionItemVo = OptionItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.main.options.OptionsAdapter.Listener Listener) {
        // Sets bit 0x2, which none of the view masks include. The listener is read only when a
        // click happens, so this rebind changes no view.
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
                // Slot 0 is the OptionItemVo registered in setOptionItemVo, and it is the only
                // slot.
                return onChangeOptionItemVo((tr.com.sysabex.data.ui.OptionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionItemVo(tr.com.sysabex.data.ui.OptionItemVo OptionItemVo, int fieldId) {
        // Field id 0 reports a change to the whole object and sets the same bit as replacing the
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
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
        java.lang.String optionItemVoTitle = null;
        boolean optionItemVoEnabled = false;
        float optionItemVoEnabledFloatAlpha0f5Alpha10 = 0f;
        android.graphics.drawable.Drawable optionItemVoImageDrawable = null;
        tr.com.sysabex.data.ui.OptionItemVo optionItemVo = mOptionItemVo;
        int optionItemVoTitleColor = 0;

        // Mask 0xf covers all four input bits. A pass with only 0x2 set enters here, but every
        // inner mask misses it, so no view changes.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines 0x1, 0x4 and 0x8. A new item, a field 129 change or a full refresh
            // each recompute the enabled state.
            if ((dirtyFlags & 0xdL) != 0) {

                if (optionItemVo != null) {
                    // read optionItemVo.enabled
                    optionItemVoEnabled = optionItemVo.isEnabled();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(optionItemVoEnabled) {
                            dirtyFlags |= 0x20L;
                        }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Enabled rows are opaque and others are half transparent. A null item counts as
                // not enabled, so it gets 0.5.
                if(optionItemVoEnabled) {
                    optionItemVoEnabledFloatAlpha0f5Alpha10 = 1.0f;
                } else {
                    optionItemVoEnabledFloatAlpha0f5Alpha10 = 0.5f;
                }
            }

                // Mask 0x9 is 0x1 plus 0x8. The icon, color and title need a Context, taken from
                // the root view. With a null item they stay null, 0 and null.
                if((dirtyFlags & 0x9L) != 0 && optionItemVo != null) {
                    optionItemVoImageDrawable = optionItemVo.getTintedDrawable(getRoot().getContext());
                    optionItemVoTitleColor = optionItemVo.resolveTextColor(getRoot().getContext());
                    // read optionItemVo.title
                    optionItemVoTitle = optionItemVo.getTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                ImageBindingAdapters.setSrcCompat(this.ivOptionIcon, optionItemVoImageDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOption, optionItemVoTitle);
                this.tvTitleOption.setTextColor(optionItemVoTitleColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // View.setAlpha exists only from API level 11, so older platforms keep full opacity.
            if(getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(optionItemVoEnabledFloatAlpha0f5Alpha10);
            }
            // The enabled flag is passed as the clickable argument, so a disabled row keeps the
            // callback but does not respond to taps.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback26, optionItemVoEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The font is fixed, so it is applied only on a full refresh, bit 0x8.
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitleOption, "SysabexSaturaReg", false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // optionItemVo
        tr.com.sysabex.data.ui.OptionItemVo optionItemVo = mOptionItemVo;
        // listener
        tr.com.sysabex.ui.main.options.OptionsAdapter.Listener listener = mListener;


        boolean listenerNotNull = false;

        // The item and listener are read at click time, not bind time, so a listener set after
        // binding still gets clicks. With no listener the click is dropped, and a null item is
        // passed on as is.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onOptionItemClick(optionItemVo);
        }
    }
}
