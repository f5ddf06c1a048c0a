/*
 * Keeps the auto-sync check item views in step with a SyncStateVo and three appearance values,
 * refreshing them in batches driven by a bit mask. Each setter stores its value, sets one dirty
 * bit, reports its property id and requests a rebind. Changes inside the registered SyncStateVo
 * arrive through onFieldChange and set bits of their own. executeBindings later takes and clears
 * the mask under the object's lock and updates only the views whose mask test passes. In the other
 * direction, checking or unchecking the Wi-Fi radio button calls onChangeSelectItem on the current
 * item.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener;

public class AutoSyncCheckItemBindingImpl extends AutoSyncCheckItemBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.view.View firstDividerView;
    @NonNull
    private final android.view.View secondDividerView;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckboxAutosyncWifiandroidCheckedAttrChanged;

    /**
     * Bits: 0x1 item replaced, 0x2 check text color, 0x4 sync color, 0x8 divider, 0x10/0x20/0x40
     * item field changes, 0x80 full refresh; the constructor overwrites this all-ones start value
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AutoSyncCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 9 views into an array whose index order the private
        // constructor casts against; no includes or extra id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AutoSyncCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable objects watched, matching local field 0, the only one used
        // for the item.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Removes the tags mapBindings used to locate each view.
        this.checkboxAutosyncNever.setTag(null);
        this.checkboxAutosyncWifi.setTag(null);
        this.checkboxAutosyncWifiCellular.setTag(null);
        this.checkboxOpenParagraph.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.firstDividerView = (android.view.View) bindings[5];
        this.firstDividerView.setTag(null);
        this.secondDividerView = (android.view.View) bindings[7];
        this.secondDividerView.setTag(null);
        this.rgAutosync.setTag(null);
        this.tvTitleCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCheckboxAutosyncWifiandroidCheckedAttrChanged = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than adding to it; 0x80 is included in every mask tested by
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for these four ids. A null passed for 411 or 412 throws
        // NullPointerException when unboxed to int.
        if (411 == variableId) {
            setTextColorCheckSync((int) variable);
        } else if (60 == variableId) {
            setCheckboxItemVo((tr.com.sysabex.data.ui.SyncStateVo) variable);
        } else if (412 == variableId) {
            setTextColorSync((int) variable);
        } else if (105 == variableId) {
            setDividerDrawable((android.graphics.drawable.Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextColorCheckSync(int TextColorCheckSync) {
        this.mTextColorCheckSync = TextColorCheckSync;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    public void setCheckboxItemVo(@Nullable tr.com.sysabex.data.ui.SyncStateVo CheckboxItemVo) {
        // Registers the new item as local field 0 so its property changes reach onFieldChange; the
        // previously registered item is no longer observed.
        updateRegistration(0, CheckboxItemVo);
        this.mCheckboxItemVo = CheckboxItemVo;
        synchronized (this) {
            // Bit 0x1 is in every item-dependent mask, so replacing the item refreshes title,
            // selection, checked text and visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setTextColorSync(int TextColorSync) {
        this.mTextColorSync = TextColorSync;
        synchronized (this) {
            // Example: after setTextColorSync alone the mask is 0x4, which passes only the 0x84
            // test, tinting the four button drawables and coloring the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    public void setDividerDrawable(@Nullable android.graphics.drawable.Drawable DividerDrawable) {
        this.mDividerDrawable = DividerDrawable;
        synchronized (this) {
            // Bit 0x8 passes only the 0x88 test, which sets both divider backgrounds.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCheckboxItemVo((tr.com.sysabex.data.ui.SyncStateVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckboxItemVo(tr.com.sysabex.data.ui.SyncStateVo CheckboxItemVo, int fieldId) {
        // Field id 0 means the whole item changed, so it is treated like replacing the item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 417) {
            // The 417, 330 and 211 cases each set one bit that a single later test reads: 0x10
            // refreshes the title (0x91), 0x20 the selection and checked text (0xa1), 0x40 the
            // radio group's visibility (0xc1).
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // False tells the caller this field change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change made during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local. With a null item the defaults below stay: hidden
        // radio group, null title and checked text, and selection 0.
        int textColorCheckSync = mTextColorCheckSync;
        tr.com.sysabex.data.ui.SyncStateVo checkboxItemVo = mCheckboxItemVo;
        int textColorSync = mTextColorSync;
        int intcheckboxItemVoItemsVisibleViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable dividerDrawable = mDividerDrawable;
        java.lang.String checkboxItemVoTitle = null;
        java.lang.String autosyncOpenParagraphCheckCheckboxItemVoGetCheckedTextGetRootGetContextCheckboxItemVoGetSelectItem = null;
        boolean checkboxItemVoItemsVisible = false;
        int checkboxItemVoGetSelectItem = 0;
        int checkboxItemVoGetSelectIdCheckboxItemVoGetSelectItem = 0;

        if ((dirtyFlags & 0xf1L) != 0) {


            // Example: itemsVisible true yields 0 (View.VISIBLE); false or a null item yields
            // View.GONE, which also removes the group from the layout.
            if((dirtyFlags & 0xc1L) != 0) {

                if (checkboxItemVo != null) {
                    // read checkboxItemVo.itemsVisible
                    checkboxItemVoItemsVisible = checkboxItemVo.isItemsVisible();
                }
                if(checkboxItemVoItemsVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read checkboxItemVo.itemsVisible ? 0 : View.GONE
                intcheckboxItemVoItemsVisibleViewGONEViewVISIBLE = ((checkboxItemVoItemsVisible) ? (0) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {



                if (checkboxItemVo != null) {
                    // read checkboxItemVo.title
                    checkboxItemVoTitle = checkboxItemVo.getTitle();
                }
        }
        // The selected position is read first because both the radio id and the checkbox text
        // derive from it, and the text also needs a Context taken from the root view.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (checkboxItemVo != null) {
                    // read checkboxItemVo.selectItem
                    checkboxItemVoGetSelectItem = checkboxItemVo.getSelectItem();
                }


                if (checkboxItemVo != null) {
                    // read checkboxItemVo.getSelectId(checkboxItemVo.selectItem)
                    checkboxItemVoGetSelectIdCheckboxItemVoGetSelectItem = checkboxItemVo.getSelectId(checkboxItemVoGetSelectItem);
                    // read checkboxItemVo.getCheckedText(getRoot().getContext(), checkboxItemVo.selectItem)
                    autosyncOpenParagraphCheckCheckboxItemVoGetCheckedTextGetRootGetContextCheckboxItemVoGetSelectItem = checkboxItemVo.getCheckedText(getRoot().getContext(), checkboxItemVoGetSelectItem);
                }
        }
        // 0x82 applies the check text color to all four compound buttons.
        if ((dirtyFlags & 0x82L) != 0) {

                this.checkboxAutosyncNever.setTextColor(textColorCheckSync);
                this.checkboxAutosyncWifi.setTextColor(textColorCheckSync);
                this.checkboxAutosyncWifiCellular.setTextColor(textColorCheckSync);
                this.checkboxOpenParagraph.setTextColor(textColorCheckSync);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // Each button gets a drawable loaded from its own context, passed with the sync
                // color to applyFilterForDrawable; the fourth button uses a different drawable
                // from the three radio buttons.
                tr.com.sysabex.util.android.databinding.BindingAdapters.applyFilterForDrawable(this.checkboxAutosyncNever, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkboxAutosyncNever.getContext(), R.drawable.selected_item_autosync), textColorSync);
                tr.com.sysabex.util.android.databinding.BindingAdapters.applyFilterForDrawable(this.checkboxAutosyncWifi, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkboxAutosyncWifi.getContext(), R.drawable.selected_item_autosync), textColorSync);
                tr.com.sysabex.util.android.databinding.BindingAdapters.applyFilterForDrawable(this.checkboxAutosyncWifiCellular, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkboxAutosyncWifiCellular.getContext(), R.drawable.selected_item_autosync), textColorSync);
                tr.com.sysabex.util.android.databinding.BindingAdapters.applyFilterForDrawable(this.checkboxOpenParagraph, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkboxOpenParagraph.getContext(), R.drawable.checkbox_title_autosync), textColorSync);
                this.tvTitleCheck.setTextColor(textColorSync);
        }
        // Runs only on a full refresh. Fonts are set and the Wi-Fi button's checked listener is
        // attached with a null inverse listener, so its checked state is not written back through
        // two-way binding.
        if ((dirtyFlags & 0x80L) != 0) {

                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.checkboxAutosyncNever, "SysabexSaturaReg", false);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAutosyncWifi, mCheckboxAutosyncWifiandroidCheckedAttrChanged, (androidx.databinding.InverseBindingListener)null);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.checkboxAutosyncWifi, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.checkboxAutosyncWifiCellular, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.checkboxOpenParagraph, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitleCheck, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstDividerView, dividerDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondDividerView, dividerDrawable);
        }
        // Shares the 0xa1 mask with the reads above, so the text and selection applied here were
        // computed in this same pass.
        if ((dirtyFlags & 0xa1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxOpenParagraph, autosyncOpenParagraphCheckCheckboxItemVoGetCheckedTextGetRootGetContextCheckboxItemVoGetSelectItem);
                // selectItem gets the id from getSelectId; with a null item it is 0.
                tr.com.sysabex.util.android.databinding.BindingAdapters.selectItem(this.rgAutosync, checkboxItemVoGetSelectIdCheckboxItemVoGetSelectItem);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.rgAutosync.setVisibility(intcheckboxItemVoItemsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCheck, checkboxItemVoTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // checkboxItemVo != null
        boolean checkboxItemVoJavaLangObjectNull = false;
        // checkboxItemVo
        tr.com.sysabex.data.ui.SyncStateVo checkboxItemVo = mCheckboxItemVo;



        // sourceId is not checked, since the constructor creates one listener, with id 1, on the
        // Wi-Fi button only.
        checkboxItemVoJavaLangObjectNull = (checkboxItemVo) != (null);
        // With no item bound, the checked change is dropped.
        if (checkboxItemVoJavaLangObjectNull) {

            {
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);

                if (callbackArg_0JavaLangObjectNull) {
                    callbackArg_0.isChecked();

                    // Passes the fixed position 1 with the new checked state, leaving the item to
                    // decide how its selection changes.
                    checkboxItemVo.onChangeSelectItem(1, callbackArg_0.isChecked());
                }
            }
        }
    }
}
