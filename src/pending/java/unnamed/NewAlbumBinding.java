/*
 * Concrete binding for the new album screen. It maps a root LinearLayout, an EditText and an
 * included toolbar binding. Slot 0 observes the toolbar and slot 1 observes the album name. The
 * dirty bits are 1 for the toolbar, 2 for the album name, 8 for albumVo and 16 for a full refresh.
 * executeBindings applies the texts from albumVo to the toolbar and the EditText, binds the album
 * name to the EditText, and then runs the toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.NewAlbumVo;
import tr.com.sysabex.util.android.databinding.BindableString;

public class NewAlbumBinding extends AlbumBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces the initial all-ones value with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;

    public NewAlbumBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps 3 views; sIncludes supplies the included toolbar at index 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private NewAlbumBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Two observable slots: 0 for the toolbar and 1 for the album name.
        super(component, view, 2, (ToolbarBinding) bindings[2]);
        // Links the included toolbar binding to this containing binding.
        this.setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only id 0 marks bit 1; other ids are declined.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * An album name change sets bit 2 only. With flags of 2, 26&2 is nonzero and 24&2 is 0, so the
     * name is rebound but the titles are not recomputed.
     */
    private boolean onChangeAlbumName(BindableString albumName, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewAlbumVo albumVo = this.albumVo;
        String subTitle = null;
        BindableString albumName = null;
        String title = null;
        // The mask 26 is bits 2, 8 and 16: the name is rebound when it changes, when albumVo
        // changes or on a full refresh.
        long albumNameDirty = dirtyFlags & 26L;
        if (albumNameDirty != 0L) {
            // The mask 24 is bits 8 and 16, so the titles are read only when albumVo changes or on
            // a full refresh.
            long albumVoDirty = dirtyFlags & 24L;
            if ((albumVoDirty != 0L) && albumVo != null) {
                // The texts are resolved with the root view's Context.
                subTitle = albumVo.getSubtitle(this.getRoot().getContext());
                title = albumVo.getTitle(this.getRoot().getContext());
            }

            if (albumVo != null) {
                // The name is read again on each pass through this block, whichever of bits 2, 8
                // or 16 is set.
                albumName = albumVo.getAlbumName();
            }

            // Observes the current name in slot 1; with a null albumVo, null is passed and slot 1
            // is unregistered.
            this.updateRegistration(1, albumName);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // The subtitle comes from a fixed string resource, so it is set only on a full
            // refresh.
            this.toolbar.setSubtitle(this.getRoot().getResources().getString(2131951894));
        }

        long albumVoFlags = dirtyFlags & 24L;
        // When albumVo is null, null texts are applied to both views.
        if (albumVoFlags != 0L) {
            this.toolbar.setTitle(subTitle);
            this.mboundView1.setHint(title);
        }

        if (albumNameDirty != 0L) {
            BindingAdapters.bindEditText(this.mboundView1, albumName);
        }

        // Runs after this binding's own steps, so the toolbar values set above are applied in the
        // same pass.
        executeBindingsOn(this.toolbar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included toolbar has pending bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        // Invalidates the toolbar as well, so both bindings redo everything.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeAlbumName((BindableString) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps id 421 to the presenter and id 363 to albumVo; any other id returns false.
        if (421 == variableId) {
            this.setPresenter((SpecialCampaignPresenter) variable);
        } else {
            if (363 != variableId) {
                return false;
            }
            this.setAlbumVo((NewAlbumVo) variable);
        }
        return true;
    }

    @Override
    public void setAlbumVo(@Nullable NewAlbumVo albumVo) {
        this.albumVo = albumVo;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(363);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SpecialCampaignPresenter presenter) {
        // Stores the presenter only: no dirty bit, no notification and no rebind.
        this.presenter = presenter;
    }

    static {
        // Sized to the 3 bindings; the toolbar layout is included under root index 0 and stored at
        // binding index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_add_music"}, new int[]{2}, new int[]{2131558809});
    }

}
