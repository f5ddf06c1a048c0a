/*
 * Binds one private-share access row. It shows the item's icon, name, formatted expire date and
 * role label, and forwards clicks on an inner layout to a RolePopupListener along with the item. A
 * dirty bit mask records what changed. Setters and the observable item's callbacks set bits and
 * request a rebind, and executeBindings clears the mask under the lock and rewrites only the
 * affected views. The listener is not bound into any view; the click callback reads it and the
 * item at click time.
 */
package tr.com.sysabex.ui.privateshare.fileaccess;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.util.android.databinding.BindingConverters;

public class PrivateShareFileAccessItemBindingImpl extends PrivateShareFileAccessItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the row has no included layouts and every mapped view is found by
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * A single click listener, created once in the constructor, that calls
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public PrivateShareFileAccessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six views, indices 0 to 5, and all of them are located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivateShareFileAccessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observable item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xd, 0x9,
                // 0x8) contains it, so the first pass sets fonts, attaches the click listener and
                // reads the item.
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
        // Routes by variable id; an unknown id returns false without changing any state.
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.privateshare.fileaccess.RolePopupListener) variable);
        }
        else if (210 == variableId) {
            setItemVo((tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable tr.com.sysabex.ui.privateshare.fileaccess.RolePopupListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in no mask tested by executeBindings; it only marks the binding pending,
            // because the listener is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public void setItemVo(@Nullable tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo ItemVo) {
        // Moves the registration of local field 0 to the new item, so its property changes reach
        // onChangeItemVo and the previous item stops reporting.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized(this) {
            // 0x1 is in both 0x9 and 0xd, so a new item refreshes the icon, name, expire date and
            // role label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVo((tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVo(tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo ItemVo, int fieldId) {
        // Field id 0 means every property changed, and it is treated like replacing the item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    // Field 319 sets 0x4, which only the 0xd mask tests, so just the role label is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemVoName = null;
        java.lang.String itemVoExpireDateText = null;
        boolean hasExpireDate = false;
        java.lang.String itemVoRoleText = null;
        android.graphics.drawable.Drawable itemVoIconContextItemVoName = null;
        java.lang.Long itemVoExpireDate = null;
        java.lang.String itemVoRole = null;

        synchronized(this) {
            // Takes a snapshot and clears under the lock, so changes made during the pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo itemVo = mItemVo;
        // 0xd covers item replacement, the field 319 change and a full refresh; a listener-only
        // change (0x2) skips all reads.
        if ((dirtyFlags & 0xdL) != 0) {



                // Example: for an item with a null expire date, itemVoExpireDate is null,
                // hasExpireDate ends false, and the date view's visibility is set from false.
                if ((dirtyFlags & 0x9L) != 0) {

                        // read itemVo.name
                        itemVoName = (itemVo != null) ? itemVo.getName() : null;
                        // read itemVo.expireDate
                        itemVoExpireDate = (itemVo != null) ? itemVo.getExpireDate() : null;

                        if ((dirtyFlags & 0x9L) != 0) {

                                // read itemVo.icon(itemVo.name)
                                itemVoIconContextItemVoName = (itemVo != null) ? itemVo.getIcon(getRoot().getContext(), itemVoName) : null;
                                // read itemVo.formatExpireDate(getRoot().getContext(),itemVo.expireDate)
                                itemVoExpireDateText = (itemVo != null) ? itemVo.formatExpireDate(getRoot().getContext(), itemVoExpireDate) : null;

                                if ((dirtyFlags & 0x9L) != 0) {

                                        // read itemVo.expireDate != null
                                        hasExpireDate = (itemVoExpireDate) != (null);
                                }
                        }
                }
                // read itemVo.role
                itemVoRole = (itemVo != null) ? itemVo.getRole() : null;

                if ((dirtyFlags & 0xdL) != 0) {

                        // read itemVo.getRoleLabel(getRoot().getContext(),itemVo.role)
                        itemVoRoleText = (itemVo != null) ? itemVo.getRoleLabel(getRoot().getContext(), itemVoRole) : null;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item these views receive a null drawable and null texts, and the date
            // visibility is set from false.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemVoIconContextItemVoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemVoExpireDateText);
            this.mboundView3.setVisibility(BindingConverters.convertBooleanToVisibility(hasExpireDate));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fonts and the click listener depend on nothing in the item, so they are set only on
            // a full refresh.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaMed", false);
            // Only this inner LinearLayout at index 4 gets the click listener, not the row root.
            this.mboundView4.setOnClickListener(mCallback48);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The role label updates on item replacement, on the field 319 change, or on a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemVoRoleText);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemVo
        tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo itemVo = mItemVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        tr.com.sysabex.ui.privateshare.fileaccess.RolePopupListener listener = mListener;



        // The listener and item were copied into locals first, so the null check and the call use
        // the same listener. With no listener the click does nothing, while a null item is passed
        // through as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onRolePopupClicked(callbackArg_0, itemVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
