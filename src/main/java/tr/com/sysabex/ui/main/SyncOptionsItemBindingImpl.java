/*
 * Binds one sync option row: a SyncOptionItemVo supplies the icon, title, title colour, an enabled
 * state and a syncing state, and a listener receives row clicks. Setters and change callbacks from
 * the observed item only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views tied to them. While syncing, the progress bar
 * takes the icon's place; a disabled row is drawn at half opacity and is not clickable. Clicks
 * read the current item and listener when they happen, so a new listener needs no view update.
 */
package tr.com.sysabex.ui.main;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.SyncOptionItemVo;
import tr.com.sysabex.ui.main.options.OptionsAdapter;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class SyncOptionsItemBindingImpl extends SyncOptionsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located only by id, so mapBindings finds the
        // four views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listener
    @Nullable
    private final View.OnClickListener mCallback115;
    // bit 0: optionItemVo, bit 1: listener, bit 2: enabled, bit 3: syncing, bit 4: initial bind
    private long mDirtyFlags = -1L;

    /**
     * Maps the row's four tagged views into an array: index 0 is the root LinearLayout, and the
     * icon, progress bar and title are at 1 to 3.
     */
    public SyncOptionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyncOptionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 observes the bound SyncOptionItemVo.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivOptionIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbSync.setTag(null);
        this.tvTitleOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        // Only the initial-bind bit is set here, yet the first pass runs every branch because each
        // mask in executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, since the initial-bind bit alone
                // already selects every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only change that executeBindings
            // applies to no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns that this binding has no such variable
        // and that nothing changed.
        if (257 == variableId) {
            setOptionItemVo((SyncOptionItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((OptionsAdapter.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionItemVo(@Nullable SyncOptionItemVo OptionItemVo) {
        // Observation in slot 0 moves to the new item, so later property changes on it arrive in
        // onFieldChange.
        updateRegistration(0, OptionItemVo);
        this.mOptionItemVo = OptionItemVo;
        synchronized(this) {
            // Bit 0 makes the next pass recompute every item-driven view: visibility, alpha, click
            // state, icon and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    public void setListener(@Nullable OptionsAdapter.Listener Listener) {
        // Only the field and bit 1 change; no view reads the listener, because
        // _internalCallbackOnClick fetches it at click time.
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
                // Slot 0 is the only registered observable; a change from any other slot is
                // ignored.
                return onChangeOptionItemVo((SyncOptionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionItemVo(SyncOptionItemVo OptionItemVo, int fieldId) {
        // Field id 0 means the whole item changed and sets bit 0; ids 129 and 405 set only the
        // enabled bit and the syncing bit, so just the views for that property refresh.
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
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncOptionItemVo optionItemVo = mOptionItemVo;
        // These defaults are what the views get when the item is null: progress bar invisible,
        // icon visible, alpha 0.5, clicks disabled, null title and drawable, and colour 0.
        String optionItemVoTitle = null;
        Drawable optionItemVoImageDrawable = null;
        boolean optionItemVoEnabled = false;
        float optionItemVoEnabledFloat0F5FloatF0F = 0f;
        int optionItemVoSyncingPbSyncVisibility = 0;
        int optionItemVoSyncingIvOptionIconVisibility = 0;
        int optionItemVoTitleColor = 0;
        boolean optionItemVoSyncing = false;

        // 0x1d covers every bit except the listener bit, so a listener-only change skips reading
        // the item.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Example: a syncing change alone gives 0x8; 0x8 & 0x19 is nonzero, so visibility
                // updates, while 0x8 & 0x15 and 0x8 & 0x11 are zero, so alpha, click state, icon
                // and title stay untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (optionItemVo != null) {
                            // read optionItemVo.syncing
                            optionItemVoSyncing = optionItemVo.isSyncing();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(optionItemVoSyncing) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // INVISIBLE rather than GONE keeps the hidden view's space in the layout
                        // while the icon and the progress bar swap.
                        optionItemVoSyncingPbSyncVisibility = ((optionItemVoSyncing) ? (View.VISIBLE) : (View.INVISIBLE));
                        optionItemVoSyncingIvOptionIconVisibility = ((optionItemVoSyncing) ? (View.INVISIBLE) : (View.VISIBLE));
                }


                if ((dirtyFlags & 0x15L) != 0) {
                        if (optionItemVo != null) {
                            // read optionItemVo.enabled
                            optionItemVoEnabled = optionItemVo.isEnabled();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(optionItemVoEnabled) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // Enabled rows are fully opaque and disabled rows drop to half opacity.
                        optionItemVoEnabledFloat0F5FloatF0F = ((optionItemVoEnabled) ? (1.0f) : (0.5f));
                }


                // Icon, colour and title are resolved against the root view's Context, and only
                // when the whole item changes or on the initial bind, not on enabled or syncing
                // changes.
                if ((dirtyFlags & 0x11L) != 0) {


                        if (optionItemVo != null) {
                            // read optionItemVo.getImageDrawable()
                            optionItemVoImageDrawable = optionItemVo.getTintedDrawable(getRoot().getContext());
                            // read optionItemVo.getTitleColor()
                            optionItemVoTitleColor = optionItemVo.resolveTextColor(getRoot().getContext());
                            // read optionItemVo.getTitle()
                            optionItemVoTitle = optionItemVo.getTitle(getRoot().getContext());
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivOptionIcon.setVisibility(optionItemVoSyncingIvOptionIconVisibility);
            this.pbSync.setVisibility(optionItemVoSyncingPbSyncVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.ivOptionIcon, optionItemVoImageDrawable);
            TextViewBindingAdapter.setText(this.tvTitleOption, optionItemVoTitle);
            this.tvTitleOption.setTextColor(optionItemVoTitleColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {


                // setAlpha exists only from API level 11, so older platforms skip the fade but
                // still get the click state.
                if (getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(optionItemVoEnabledFloat0F5FloatF0F);
                }
            // The third argument sets clickability, so a disabled item keeps the callback but
            // ignores taps.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback115, optionItemVoEnabled);
        }
        // The fixed font is applied only on the initial bind or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setFont(this.tvTitleOption, "SysabexSaturaReg", false);
        }
    }

    /**
     * sourceId is not checked because this binding creates a single click wrapper.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SyncOptionItemVo optionItemVo = mOptionItemVo;
        OptionsAdapter.Listener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped; the item is passed on as it is, so a listener may
        // receive null if no item was bound.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onOptionItemClick(optionItemVo);
        }
    }
}
