/*
 * Drives the playlists screen from one value object and a nested toolbar binding. Setting the
 * value object, or a change to one of its observed properties, ORs a bit into mDirtyFlags.
 * executeBindings then takes and clears the mask, updates only the affected views and finally runs
 * the toolbar binding. Bits 0x2, 0x8 and 0x10 mark the value object and its property ids 357 and
 * 336, 0x1 marks the toolbar slot and 0x20 a full refresh. Invalidation, pending-binding checks
 * and the lifecycle owner are forwarded to the nested binding so both stay in step.
 */
package tr.com.sysabex.ui.spotify.playlists;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class SpotifyPlaylistsFragmentBindingImpl extends SpotifyPlaylistsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the toolbar layout is included inside the view at slot 1 and its
        // binding is placed in slot 5, and rv_container is found by its id and placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"include_toolbar_with_home_button"},
                new int[]{5},
                new int[]{R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_container, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SpotifyPlaylistsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SpotifyPlaylistsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the import button, slot 5 the toolbar binding and slot 6 the list. Two
        // observable slots are reserved: 0 for the toolbar and 1 for the value object.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[4], (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[5]
                , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[6]);
        this.btnStartImport.setTag(null);
        // Registers the toolbar binding as a child of this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the toolbar.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here too, since this binding runs the
        // toolbar's bindings.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 388 and 291 are accepted; any other id returns false and leaves all state
        // untouched.
        if (388 == variableId) {
            setSpotifyPlaylistsVo((tr.com.sysabex.data.ui.SpotifyPlaylistsVo) variable);
        } else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpotifyPlaylistsVo(@Nullable tr.com.sysabex.data.ui.SpotifyPlaylistsVo SpotifyPlaylistsVo) {
        updateRegistration(1, SpotifyPlaylistsVo);
        this.mSpotifyPlaylistsVo = SpotifyPlaylistsVo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(388);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsPresenter Presenter) {
        // Stores the presenter only; no dirty bit, property notification or rebind follows.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1:
                return onChangeSpotifyPlaylistsVo((tr.com.sysabex.data.ui.SpotifyPlaylistsVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 is treated like a newly set object. Id 357 sets 0x8, which only mask 0x2a (the
     * empty-state block) tests. Id 336 sets 0x10, which only mask 0x32 (the import button) tests.
     */
    private boolean onChangeSpotifyPlaylistsVo(tr.com.sysabex.data.ui.SpotifyPlaylistsVo SpotifyPlaylistsVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 357) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 336) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock keeps changes that arrive mid-update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidVisibilityMboundView3GoneMboundView2VisibilityInteger0Integer8 = 0;
        int androidVisibilityConvertBooleanToVisibilitySpotifyPlaylistsVoGetSelectedPlaylistsCount00 = 0;
        tr.com.sysabex.data.ui.SpotifyPlaylistsVo spotifyPlaylistsVo = this.mSpotifyPlaylistsVo;
        boolean convertBooleanToVisibilitySpotifyPlaylistsVoGetSelectedPlaylistsCount00 = false;
        boolean spotifyPlaylistsVoGetShowEmpty = false;

        // Mask 0x3a groups every value read from the object. A null object leaves showEmpty false
        // and the selected count at 0.
        if ((dirtyFlags & 0x3aL) != 0) {


            // When showEmpty is true, mboundView2 is shown with View.VISIBLE; when it is false, it
            // is removed with View.GONE.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (spotifyPlaylistsVo != null) {
                    // read spotifyPlaylistsVo.showEmpty
                    spotifyPlaylistsVoGetShowEmpty = spotifyPlaylistsVo.getShowEmpty();
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (spotifyPlaylistsVoGetShowEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read spotifyPlaylistsVo.showEmpty ? View.VISIBLE : View.GONE
                androidVisibilityMboundView3GoneMboundView2VisibilityInteger0Integer8 = (spotifyPlaylistsVoGetShowEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Compares the count with 0 and inverts the result. Example: 3 selected gives 3 == 0
            // false, then false == false true, so the converter receives true. A count of 0 or a
            // null object gives false.
            if ((dirtyFlags & 0x32L) != 0) {


                // read spotifyPlaylistsVo.selectedPlaylistsCount != 0
                convertBooleanToVisibilitySpotifyPlaylistsVoGetSelectedPlaylistsCount00 = ((spotifyPlaylistsVo != null ? spotifyPlaylistsVo.getSelectedPlaylistsCount() : 0) == 0) == (false);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                androidVisibilityConvertBooleanToVisibilitySpotifyPlaylistsVoGetSelectedPlaylistsCount00 = (tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(convertBooleanToVisibilitySpotifyPlaylistsVoGetSelectedPlaylistsCount00));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnStartImport.setVisibility(androidVisibilityConvertBooleanToVisibilitySpotifyPlaylistsVoGetSelectedPlaylistsCount00);
        }
        // Fonts depend on no variable and are applied only when bit 0x20 is set, which the first
        // pass after construction always has.
        if ((dirtyFlags & 0x20L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.btnStartImport, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView2.setVisibility(androidVisibilityMboundView3GoneMboundView2VisibilityInteger0Integer8);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated, on every
        // pass whatever the mask holds.
        executeBindingsOn(includeToolbar);
    }
}
