/*
 * Fills one contact details row from a ContactDetailsItemVo: an icon and a type label derived from
 * its category, the value text, and the icon's visibility from isIconVisible. Each observed change
 * sets a bit in mDirtyFlags: 0x1 for a new or wholly changed item, 0x2, 0x4 and 0x8 for fields
 * 184, 54 and 450, and 0x10 for a full invalidation. executeBindings clears the bits under the
 * lock and refreshes only the views whose mask includes a set bit. Fonts are applied only on full
 * invalidation.
 */
package tr.com.sysabex.ui.contacts.details.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class ItemContactDetailsBindingImpl extends ItemContactDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts and no id-only views, so mapBindings finds the four
        // bound views through their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which holds the ContactDetailsItemVo.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this bit alone makes every view
            // rebind.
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
        // 103 matches the id that setDetailsVo passes to notifyPropertyChanged; any other id
        // returns false.
        if (103 == variableId) {
            setDetailsVo((ContactDetailsItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsVo(@Nullable ContactDetailsItemVo DetailsVo) {
        // Moves the listener from the previous item to the new one, so that its field changes
        // reach onFieldChange.
        updateRegistration(0, DetailsVo);
        this.mDetailsVo = DetailsVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailsVo((ContactDetailsItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailsVo(ContactDetailsItemVo detailsVo, int fieldId) {
        // Field id 0 marks the whole item as changed, which is the same bit that setDetailsVo
        // sets.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 450) {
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
            mDirtyFlags = 0;
        }
        java.lang.String detailsVoValue = null;
        boolean booleanConvertBooleanToVisibilityDetailsVoIsIconVisible = false;
        tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo detailsVo = mDetailsVo;
        java.lang.String detailsVoCategory = null;
        android.graphics.drawable.Drawable detailsVoTypeDrawableMboundView1AndroidContentContextCategory = null;
        java.lang.String detailsVoTypeTextMboundView2AndroidContentContextCategory = null;

        // 0x1f is the union of all five bits, so any dirty bit enters here, and the inner masks
        // then decide which getters run.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 | 0x8 | 0x10. For example, a change to field 450 sets 0x8, which matches
            // only this mask and the later 0x19 check, so only the value text is reset.
            if ((dirtyFlags & 0x19L) != 0) {
                if (detailsVo != null) {
                    // read detailsVo.value
                    detailsVoValue = detailsVo.getValue();
                }
            }
            // 0x13 is 0x1 | 0x2 | 0x10, so a field 184 change affects only the icon visibility.
            if ((dirtyFlags & 0x13L) != 0) {
                if (detailsVo != null) {
                    // read detailsVo.isIconVisible()
                    booleanConvertBooleanToVisibilityDetailsVoIsIconVisible = detailsVo.isIconVisible();
                }
            }
            // 0x15 is 0x1 | 0x4 | 0x10: a field 54 change re-reads the category and recomputes
            // both the drawable and the type text with the root view's Context. A null item yields
            // a null drawable and null text.
            if ((dirtyFlags & 0x15L) != 0) {
                if (detailsVo != null) {
                    // read detailsVo.category
                    detailsVoCategory = detailsVo.getCategory();
                }

                // read detailsVo.getTypeDrawable(getRoot().getContext(), detailsVo.category)
                detailsVoTypeDrawableMboundView1AndroidContentContextCategory = ((detailsVo != null) ? (detailsVo.getTypeDrawable(getRoot().getContext(), detailsVoCategory)) : (null));

                // read detailsVo.getTypeText(getRoot().getContext(), detailsVo.category)
                detailsVoTypeTextMboundView2AndroidContentContextCategory = ((detailsVo != null) ? (detailsVo.getTypeText(getRoot().getContext(), detailsVoCategory)) : (null));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null item the converter receives false.
            this.mboundView1.setVisibility(BindingConverters.convertBooleanToVisibility(booleanConvertBooleanToVisibilityDetailsVoIsIconVisible));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.mboundView1, detailsVoTypeDrawableMboundView1AndroidContentContextCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsVoTypeTextMboundView2AndroidContentContextCategory);
        }
        // Fonts are set only on full invalidation and not on item changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaMed", false);
        }
        // Field 450 changes, new items and full invalidation all refresh the value text, and a
        // null item sets it to null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailsVoValue);
        }
    }


}
