/*
 * Concrete binding for the no-backups layout: it maps a root LinearLayout, a FrameLayout and
 * tvBackup, and on a rebind derives visibility, clickability, background and text colour from the
 * bound ContactsSyncVo's in-progress state. The VO is observed on local field 0. A new VO sets bit
 * 0x1 and the listed property ids set 0x2; either bit leads into the 0x13 branch. A fixed font is
 * applied only when bit 0x10 is set, as after invalidateAll, which the constructor calls once.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class IncludeContactsSyncNoBackupsBindingImpl extends IncludeContactsSyncNoBackupsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings returns just the three bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentLayout;

    public IncludeContactsSyncNoBackupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: root LinearLayout at 0, FrameLayout at 1, tvBackup at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeContactsSyncNoBackupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (the VO), even though the array holds three views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        // Clears the tag each view carried for lookup now that the view is held in a field.
        this.contentLayout.setTag(null);
        this.tvBackup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both the 0x13 and 0x10 tests in executeBindings, so this alone
                // rebinds colours, visibility and the font.
                mDirtyFlags = 0x10L;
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
        // 77 is the only variable id accepted here; other ids return false.
        if (77 == variableId) {
            setContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContactsSyncVo(@Nullable tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo) {
        // Local field 0 matches case 0 in onFieldChange, so notices from the new VO are routed to
        // onChangeContactsSyncVo.
        updateRegistration(0, ContactsSyncVo);
        this.mContactsSyncVo = ContactsSyncVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsSyncVo(tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo, int fieldId) {
        // fieldId 0 counts as a whole-object change (0x1); ids 317, 35 and 188 each mark 0x2; any
        // other property change returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean contactsSyncVoInProgress = false;
        Drawable contactsSyncVoButtonBackgroundColor = null;
        int contactsSyncVoButtonTextColor = 0;
        boolean tvBackupClickable = false;
        int contactsSyncVoInProgressViewGONEViewVISIBLE = 0;
        tr.com.sysabex.data.ui.ContactsSyncVo contactsSyncVo = mContactsSyncVo;

        // 0x1f is the union of all input bits; if none is set, every value keeps its default and
        // nothing below is evaluated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (contactsSyncVo != null) {
                        // read contactsSyncVo.isBackupRunning
                        contactsSyncVo.isBackupRunning();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (contactsSyncVo != null) {
                        // read contactsSyncVo.isRestoreRunning
                        contactsSyncVo.isRestoreRunning();
                    }
            }
            // 0x13 means the VO was replaced (0x1), a tracked property changed (0x2), or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (contactsSyncVo != null) {
                        // read contactsSyncVo.inProgress
                        contactsSyncVoInProgress = contactsSyncVo.isInProgress();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(contactsSyncVoInProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read contactsSyncVo.inProgress ? View.GONE : View.VISIBLE
                        contactsSyncVoInProgressViewGONEViewVISIBLE = ((contactsSyncVoInProgress) ? (View.GONE) : (View.VISIBLE));
                        // read !contactsSyncVo.inProgress
                        tvBackupClickable = !contactsSyncVoInProgress;
                    // Both colour getters receive the root's context and the same clickable value
                    // computed just above.
                    if (contactsSyncVo != null) {
                        // read contactsSyncVo.getButtonBackgroundColor(context, !contactsSyncVo.inProgress)
                        contactsSyncVoButtonBackgroundColor = contactsSyncVo.getButtonBackgroundColor(getRoot().getContext(), tvBackupClickable);
                        // read contactsSyncVo.getButtonTextColor(context, !contactsSyncVo.inProgress)
                        contactsSyncVoButtonTextColor = contactsSyncVo.getButtonTextColor(getRoot().getContext(), tvBackupClickable);
                    }
            }
        }
        if ((0x13L & dirtyFlags) != 0) {

            // The FrameLayout and tvBackup get the same visibility value, so both hide together
            // while work is in progress.
            this.contentLayout.setVisibility(contactsSyncVoInProgressViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.tvBackup, contactsSyncVoButtonBackgroundColor);
            this.tvBackup.setClickable(tvBackupClickable);
            this.tvBackup.setTextColor(contactsSyncVoButtonTextColor);
            this.tvBackup.setVisibility(contactsSyncVoInProgressViewGONEViewVISIBLE);
        }
        // Runs only on a full invalidation, not when the VO or its properties change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setFont(this.tvBackup, "SysabexSaturaBol", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsSyncVo
        flag 1 (0x2L): contactsSyncVo button state
        flag 4 (0x10L): null
        flag 5 (0x20L): contactsSyncVo.inProgress false
        flag 6 (0x40L): contactsSyncVo.inProgress true
    flag mapping end*/
}
