/*
 * Binds a PrivateShareFileAccessVo to a file-access screen that embeds an included toolbar binding
 * and a RecyclerView. The share file's user name fills one text view and drives its visibility,
 * and getUserLogin2 fills a second text view. Observed property changes and setShareFile set bits
 * in dirtyFlags; executeBindings snapshots them, updates only the views whose bits are set, then
 * runs the toolbar's pending bindings. Invalidation, pending checks and the lifecycle owner are
 * passed on to the toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.PrivateShareFileAccessVo;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessPresenter;

public class PrivateShareFileAccessBinding2 extends PrivateShareFileAccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Five binding slots: 0 to 2 are the tagged layout and text views, slot 3 receives the
        // toolbar included inside slot 0, and slot 4 is the one id-mapped view, the RecyclerView
        // passed to the superclass.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
                0, new String[]{"include_toolbar_with_back_and_dots"},
                new int[]{3}, new int[]{2131558824});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131363270, 4);
    }

    /**
     * Bits: 0x1 toolbar changed, 0x2 share file replaced or wholly changed, 0x8 its property 596,
     * 0x10 its property 595, 0x20 full invalidation.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView displayNameView;
    @NonNull
    private final TextView userNameView;

    public PrivateShareFileAccessBinding2(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    private PrivateShareFileAccessBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Observer slot 0 belongs to the toolbar and slot 1 to the share file; setContainedBinding
        // links the toolbar as a child of this binding.
        super(component, root, 2, (IncludeToolbarWithBackAndDotsBinding) bindings[3], (RecyclerView) bindings[4]);
        setContainedBinding(this.toolbar);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.displayNameView = (TextView) bindings[1];
        this.displayNameView.setTag(null);

        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (PrivateShareFileAccessBinding2.this) {
            // Only 0x20 is set; executeBindings treats it as covering every view, including the
            // toolbar's fixed settings.
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (PrivateShareFileAccessBinding2.this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (421 == variableId) {
            setPresenter((PrivateShareFileAccessPresenter) variable);
        } else if (429 == variableId) {
            setShareFile((PrivateShareFileAccessVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PrivateShareFileAccessPresenter presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested.
        this.presenter = presenter;
    }

    @Override
    public void setShareFile(@Nullable PrivateShareFileAccessVo shareFile) {
        // Moves observer slot 1 to the new share file so its property changes reach
        // onShareFileChanged.
        updateRegistration(1, shareFile);
        this.shareFile = shareFile;
        synchronized (PrivateShareFileAccessBinding2.this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((IncludeToolbarWithBackAndDotsBinding) object, fieldId);
            case 1:
                return onShareFileChanged((PrivateShareFileAccessVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the toolbar as changed with 0x1; other ids are ignored and return
     * false.
     */
    private boolean onToolbarChanged(IncludeToolbarWithBackAndDotsBinding child,
                                     int childField) {
        switch (childField) {
            case 0:
                synchronized (PrivateShareFileAccessBinding2.this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onShareFileChanged(PrivateShareFileAccessVo shareFile, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (PrivateShareFileAccessBinding2.this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 596:
                synchronized (PrivateShareFileAccessBinding2.this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 595:
                synchronized (PrivateShareFileAccessBinding2.this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String shareFileUserName = null;
        boolean shareFileUserNameNotNull = false;
        java.lang.String shareFileUserLogin2 = null;
        PrivateShareFileAccessVo shareFile = this.shareFile;


        // 0x3a joins every bit that affects the share file texts: 0x2a feeds the user name and
        // 0x32 the login. Example: a change of property 595 alone sets 0x10, so 0x2a & 0x10 is 0
        // and only userNameView is rewritten.
        if ((dirtyFlags & 0x3aL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {
                shareFileUserName = shareFile != null ? shareFile.getUserName() : null;
                shareFileUserNameNotNull = (shareFileUserName) != (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                shareFileUserLogin2 = shareFile != null ? shareFile.getUserLogin2() : null;
            }
        }
        // The toolbar gets a hidden add icon and a title from a string resource only on full
        // invalidation, since neither depends on the share file.
        if ((0x20L & dirtyFlags) != 0) {

            this.toolbar.setShowAddIcon(false);
            this.toolbar.setTitle(getRoot().getResources().getString(2131953926));
        }
        if ((0x2aL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, shareFileUserName);
            this.displayNameView.setVisibility(VisibilityUtils.toVisibility(shareFileUserNameNotNull));

        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, shareFileUserLogin2);
        }
        // Runs after this binding has set the toolbar's values, so the toolbar applies them in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }


}
