/*
 * Binds a RemoveConnectedAccountDialogVo to the remove-account dialog. It sets the title and
 * description from resource ids held by the value object, and it shows a connected-account line,
 * built from the account user name, only when that line is non-empty. It also applies fonts to
 * five text views. The setter records the new object in bit 0x1 of mDirtyFlags and requests a
 * rebind; executeBindings later snapshots the flags, computes each value and writes it to the
 * views. Fonts are tied to bit 0x2, which only invalidateAll sets, so they are applied on full
 * rebinds and not when just the value object changes.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.data.ui.RemoveConnectedAccountDialogVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class DialogRemoveAccountBindingImpl extends DialogRemoveAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; mapBindings locates all six slots from the binding tags
     * in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvDescription;
    @NonNull
    private final android.widget.TextView tvConnectedTitle;

    public DialogRemoveAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRemoveAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 go to the superclass constructor, and tvCancel and tvRemove below are
        // superclass fields. Slots 0 to 3 are kept privately here, and each tagged view then has
        // its tag cleared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[2];
        this.tvDescription.setTag(null);
        this.tvConnectedTitle = (android.widget.TextView) bindings[3];
        this.tvConnectedTitle.setTag(null);
        this.tvCancel.setTag(null);
        this.tvRemove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 314 is the same property id that the setter passes to notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        if (314 == variableId) {
            setRemoveConnectedAccountDialogVo((RemoveConnectedAccountDialogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveConnectedAccountDialogVo(@Nullable RemoveConnectedAccountDialogVo removeConnectedAccountDialogVo) {
        this.mRemoveConnectedAccountDialogVo = removeConnectedAccountDialogVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 314 before scheduling the rebind, so the views change
        // only when executeBindings runs later.
        notifyPropertyChanged(314);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String removeConnectedAccountDialogVoConnectedTitleJavaLangStringConnectedTitle = null;
        int removeConnectedAccountDialogVoDescription = 0;
        int removeConnectedAccountDialogVoTitle = 0;
        int tvConnectedTitleVisibilityConnectedTitleIsEmpty1Gone = 0;
        java.lang.String removeConnectedAccountDialogVoAccountUserName = null;
        tr.com.sysabex.data.ui.RemoveConnectedAccountDialogVo removeConnectedAccountDialogVo = mRemoveConnectedAccountDialogVo;
        boolean removeConnectedAccountDialogVoConnectedTitleIsEmpty = false;

        // Mask 0x3 matches either a changed value object or a full rebind request, so the computed
        // values are rebuilt in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value object, the title and description stay 0 and the connected
                // title stays null.
                if (removeConnectedAccountDialogVo != null) {
                    // read removeConnectedAccountDialogVo.description
                    removeConnectedAccountDialogVoDescription = removeConnectedAccountDialogVo.getDescription();
                    // read removeConnectedAccountDialogVo.accountUserName
                    removeConnectedAccountDialogVoAccountUserName = removeConnectedAccountDialogVo.getAccountUserName();
                    // read removeConnectedAccountDialogVo.title
                    removeConnectedAccountDialogVoTitle = removeConnectedAccountDialogVo.getTitle();
                }


                if (removeConnectedAccountDialogVo != null) {
                    // read removeConnectedAccountDialogVo.getConnectedTitle(getRoot().getContext(), accountUserName)
                    removeConnectedAccountDialogVoConnectedTitleJavaLangStringConnectedTitle = removeConnectedAccountDialogVo.getConnectedTitle(getRoot().getContext(), removeConnectedAccountDialogVoAccountUserName);
                }


                // read TextUtils.isEmpty(removeConnectedAccountDialogVoConnectedTitle)
                removeConnectedAccountDialogVoConnectedTitleIsEmpty = android.text.TextUtils.isEmpty(removeConnectedAccountDialogVoConnectedTitleJavaLangStringConnectedTitle);
            // Bits 0x4 and 0x8 only record which branch of the visibility expression was taken,
            // VISIBLE and GONE respectively; no code below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(removeConnectedAccountDialogVoConnectedTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(removeConnectedAccountDialogVoConnectedTitle) ? View.VISIBLE : View.GONE
                tvConnectedTitleVisibilityConnectedTitleIsEmpty1Gone = ((!removeConnectedAccountDialogVoConnectedTitleIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTitle.setText(removeConnectedAccountDialogVoTitle);
            this.tvDescription.setText(removeConnectedAccountDialogVoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectedTitle, removeConnectedAccountDialogVoConnectedTitleJavaLangStringConnectedTitle);
            this.tvConnectedTitle.setVisibility(tvConnectedTitleVisibilityConnectedTitleIsEmpty1Gone);
        }
        // Reached after the constructor's invalidateAll, because the setter's 0x1 does not include
        // bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.setFont(this.tvTitle, "SysabexSaturaDem", false);
                BindingAdapters.setFont(this.tvDescription, "SysabexSaturaReg", false);
                BindingAdapters.setFont(this.tvConnectedTitle, "SysabexSaturaMed", false);
                BindingAdapters.setFont(this.tvCancel, "SysabexSaturaMed", false);
                BindingAdapters.setFont(this.tvRemove, "SysabexSaturaBol", false);
        }
    }
    /**
     * All bits are set at first, so hasPendingBindings and a first executeBindings treat
     * everything as dirty until invalidateAll replaces the flags with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): removeConnectedAccountDialogVo
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(removeConnectedAccountDialogVo.getConnectedTitle(getRoot().getContext(), removeConnectedAccountDialogVo.accountUserName)) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(removeConnectedAccountDialogVo.getConnectedTitle(getRoot().getContext(), removeConnectedAccountDialogVo.accountUserName)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
