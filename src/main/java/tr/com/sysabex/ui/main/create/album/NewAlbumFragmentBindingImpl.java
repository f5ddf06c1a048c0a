/*
 * Concrete binding for fragment_new_album. The constructor maps the inflated views into a
 * five-slot array, attaches the included toolbar binding and schedules a first pass. Setters and
 * change callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits, then
 * pushes only the affected values into the views: the toolbar title and EditText hint from the VO,
 * the album name into the EditText, and the fonts once. The included toolbar binding is
 * invalidated, checked and executed together with this one.
 */
package tr.com.sysabex.ui.main.create.album;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class NewAlbumFragmentBindingImpl extends NewAlbumFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 the AppBarLayout, 2 the EditText, 3
        // the create TextView, and 4 the include_default_toolbar binding, which sits inside slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_default_toolbar"},
            new int[] {4},
            new int[] {R.layout.include_default_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;

    public NewAlbumFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewAlbumFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the included toolbar and 1 is the VO's album name,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCreate.setTag(null);
        setRootTag(root);
        // Sets the initial-bindings bit so the first executeBindings applies the fonts, title,
        // hint and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones start value
                // is cut down to the 0x10 initial bit. That bit alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id that names neither variable, telling the caller this layout does
        // not hold it.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.create.album.NewAlbumPresenter) variable);
        }
        else if (253 == variableId) {
            setNewAlbumVo((tr.com.sysabex.data.ui.NewAlbumVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tr.com.sysabex.ui.main.create.album.NewAlbumPresenter Presenter) {
        // executeBindings reads no presenter value, so no dirty bit or rebind follows.
        this.mPresenter = Presenter;
    }
    public void setNewAlbumVo(@Nullable tr.com.sysabex.data.ui.NewAlbumVo NewAlbumVo) {
        this.mNewAlbumVo = NewAlbumVo;
        synchronized(this) {
            // Bit 0x8 makes the next pass recompute the title and hint and re-observe the album
            // name for the new VO.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means the change dirtied this binding; an unknown local field id is
        // ignored. Each handler reacts only to fieldId 0, a change of the whole object, and sets
        // its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNewAlbumVoAlbumName((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewAlbumVoAlbumName(tr.com.sysabex.util.android.databinding.BindableString NewAlbumVoAlbumName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newAlbumVoTitleIncludeToolBar = null;
        tr.com.sysabex.data.ui.NewAlbumVo newAlbumVo = mNewAlbumVo;
        java.lang.String newAlbumVoEditTextHint = null;
        tr.com.sysabex.util.android.databinding.BindableString newAlbumVoAlbumName = null;

        // 0x1a is 0x2 | 0x8 | 0x10, so a name change, a new VO or the first pass re-reads
        // albumName. For example, typing into the name sets only 0x2: 0x1a matches but 0x18 does
        // not, so the title and hint stay as they are.
        if ((dirtyFlags & 0x1aL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                    // read newAlbumVo.title
                    newAlbumVoTitleIncludeToolBar = ((newAlbumVo) != null) ? newAlbumVo.getTitle(getRoot().getContext()) : null;
                    // read newAlbumVo.editTextHint
                    newAlbumVoEditTextHint = ((newAlbumVo) != null) ? newAlbumVo.getSubtitle(getRoot().getContext()) : null;
                }

                    // read newAlbumVo.albumName
                    newAlbumVoAlbumName = ((newAlbumVo) != null) ? newAlbumVo.getAlbumName() : null;

                    // Moves observation in slot 1 to the current VO's name, so its later changes
                    // reach onChangeNewAlbumVoAlbumName.
                    updateRegistration(1, newAlbumVoAlbumName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeToolbar.setTitle(newAlbumVoTitleIncludeToolBar);
            this.mboundView2.setHint(newAlbumVoEditTextHint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // bindEditText receives the name, which is null when there is no VO.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.mboundView2, newAlbumVoAlbumName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Fonts are applied only on the initial-bindings bit.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvCreate, "SysabexSaturaBol", false);
        }
        // Bit 0x1 from the toolbar is tested by none of the masks above; the toolbar applies its
        // own pending changes, including the title set above, here.
        executeBindingsOn(includeToolbar);
    }
    /**
     * Starts with every bit set, though invalidateAll in the constructor overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeToolbar
        0x2L: newAlbumVo.albumName
        0x8L: newAlbumVo
        0x10L: initial bindings
    */
}
