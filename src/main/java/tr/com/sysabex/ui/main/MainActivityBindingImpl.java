/*
 * Drives the main screen from a nullable MainActivityVo, a MainPresenter and a music presenter.
 * The Vo and music presenter are passed on to the music card include, and the presenter to the
 * floating button include. Setters and property callbacks record bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, sets view visibility from the Vo's options-bar
 * and stopped states, forwards changed variables to the includes, and then runs the includes' own
 * pending bindings. Invalidation, pending-binding checks and the lifecycle owner are also passed
 * to both includes, so the tree refreshes together.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. The floating-button layout is included in the root (slot 0)
        // and lands in slot 6; the music card is included inside clMusic (slot 1) and lands in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"fab_layout"},
            new int[] {6},
            new int[] {R.layout.fab_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_music_card"},
            new int[] {5},
            new int[] {R.layout.include_music_card});
        // The pager and the close overlay have ids instead of position tags, so they are found by
        // id into slots 7 and 8, and their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_main_screen, 7);
        sViewsWithIds.put(R.id.v_close_context, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 and 1 for the two included bindings and 2 for the Vo, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (tr.com.sysabex.ui.main.MainActivityFloatingBinding) bindings[6]
            , (tr.com.sysabex.ui.common.MusicCardBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (tr.com.sysabex.ui.view.MainTabLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.clMusic.setTag(null);
        this.fab.setTag(null);
        // Marks both includes as children of this binding.
        setContainedBinding(this.flFloatingButton);
        setContainedBinding(this.includeMusicCard);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        this.tlMainTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit, and it satisfies every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so a full refresh reaches the nested views.
        includeMusicCard.invalidateAll();
        flFloatingButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since executeBindings runs their
        // bindings.
        if (includeMusicCard.hasPendingBindings()) {
            return true;
        }
        if (flFloatingButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.MainPresenter) variable);
        }
        else if (244 == variableId) {
            setMusicPresenter((tr.com.sysabex.ui.common.music.BaseMusicPresenter) variable);
        }
        else if (228 == variableId) {
            setMainActivityVo((tr.com.sysabex.data.ui.MainActivityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.MainPresenter Presenter) {
        // The presenter is not registered for callbacks, so only replacing it triggers a rebind,
        // through bit 0x8; the music presenter works the same way with 0x10.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setMusicPresenter(@Nullable tr.com.sysabex.ui.common.music.BaseMusicPresenter MusicPresenter) {
        this.mMusicPresenter = MusicPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setMainActivityVo(@Nullable tr.com.sysabex.data.ui.MainActivityVo MainActivityVo) {
        // Only the Vo is observed, in slot 2, so its own property changes reach
        // onChangeMainActivityVo.
        updateRegistration(2, MainActivityVo);
        this.mMainActivityVo = MainActivityVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the includes share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMusicCard.setLifecycleOwner(lifecycleOwner);
        flFloatingButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMusicCard((tr.com.sysabex.ui.common.MusicCardBinding) object, fieldId);
            case 1 :
                return onChangeFlFloatingButton((tr.com.sysabex.ui.main.MainActivityFloatingBinding) object, fieldId);
            case 2 :
                return onChangeMainActivityVo((tr.com.sysabex.data.ui.MainActivityVo) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 feed no mask in executeBindings and only request a rebind; the includes
     * themselves are refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeIncludeMusicCard(tr.com.sysabex.ui.common.MusicCardBinding IncludeMusicCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlFloatingButton(tr.com.sysabex.ui.main.MainActivityFloatingBinding FlFloatingButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 is a whole-object change. 395 sets 0x20, which the masks tie to the stopped state,
     * and 365 sets 0x40, which they tie to the options-bar state.
     */
    private boolean onChangeMainActivityVo(tr.com.sysabex.data.ui.MainActivityVo MainActivityVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        tr.com.sysabex.ui.main.MainPresenter presenter = mPresenter;
        tr.com.sysabex.ui.common.music.BaseMusicPresenter musicPresenter = mMusicPresenter;
        tr.com.sysabex.data.ui.MainActivityVo mainActivityVo = mMainActivityVo;
        int mainActivityVoShowOptionsBarVISIBLEGONE = 0;
        boolean mainActivityVoShowOptionsBar = false;
        int mainActivityVoStoppedGONEVISIBLE = 0;
        boolean mainActivityVoStopped = false;
        int mainActivityVoShowOptionsBarGONEVISIBLE = 0;

        // 0xe4 joins the Vo bit 0x4, both Vo property bits and the invalidate bit 0x80. 0xc4
        // leaves out the stopped bit and 0xa4 leaves out the options-bar bit, so each state is
        // re-read only when it changed, the whole Vo changed, or everything was invalidated.
        if ((dirtyFlags & 0xe4L) != 0) {


            if ((dirtyFlags & 0xc4L) != 0) {
                    // read mainActivityVo.showOptionsBar
                    mainActivityVoShowOptionsBar = (mainActivityVo != null) ? mainActivityVo.getShowOptionsBar() : false;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(mainActivityVoShowOptionsBar) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                        // Example: showOptionsBar true makes rvOption VISIBLE and the fab,
                        // floating button and tab layout GONE; false swaps them, so the option
                        // list and those controls never show together.
                        mainActivityVoShowOptionsBarVISIBLEGONE = ((mainActivityVoShowOptionsBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(mainActivityVoShowOptionsBar) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read mainActivityVo.showOptionsBar ? View.GONE : View.VISIBLE
                        mainActivityVoShowOptionsBarGONEVISIBLE = ((mainActivityVoShowOptionsBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {


                    // read mainActivityVo.stopped
                    mainActivityVoStopped = (mainActivityVo != null) ? mainActivityVo.isStopped() : false;
                if((dirtyFlags & 0xa4L) != 0) {
                    if(mainActivityVoStopped) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read mainActivityVo.stopped ? View.GONE : View.VISIBLE
                    mainActivityVoStoppedGONEVISIBLE = ((mainActivityVoStopped) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // A stopped state hides the music area, and any other state shows it.
            this.clMusic.setVisibility(mainActivityVoStoppedGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.fab.setVisibility(mainActivityVoShowOptionsBarGONEVISIBLE);
            this.flFloatingButton.getRoot().setVisibility(mainActivityVoShowOptionsBarGONEVISIBLE);
            this.rvOption.setVisibility(mainActivityVoShowOptionsBarVISIBLEGONE);
            this.tlMainTab.setVisibility(mainActivityVoShowOptionsBarGONEVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The presenter is forwarded only when it changed or on a full invalidate (mask 0x88).
            // The Vo and the music presenter go to the music card under 0x84 and 0x90.
            this.flFloatingButton.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.includeMusicCard.setMusicCardVo(mainActivityVo);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeMusicCard.setMusicPresenter(musicPresenter);
        }
        // These calls run after the variables are handed over, so the includes bind with the
        // values just set.
        executeBindingsOn(includeMusicCard);
        executeBindingsOn(flFloatingButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
