/*
 * Binds a connected-accounts settings screen to a ConnectedAccountsVo. It finds the views and six
 * included layouts of one inflated layout, then writes text, visibility, fonts and switch states
 * onto them. Setters and change callbacks only OR bits into the shared mDirtyFlags field under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits in one step and
 * rewrites only the views whose bits are set. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings are each forwarded to all six included bindings as well.
 */
package tr.com.sysabex.ui.settings.photos;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ConnectedAccountsVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

/**
 * Views and include bindings passed to the superclass constructor are read back later through
 * inherited fields such as includeToolbar, switchFacebook and tvRemoveConnectionDropbox; views
 * kept only here are the mboundViewN fields.
 */
public class ConnectedAccountsFragmentBindingImpl extends ConnectedAccountsFragmentBinding  {

    /**
     * Records which included layouts sit under which parent index, and in which slots of the
     * bindings array their bindings are stored; it is shared by every instance and only read after
     * the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 36 to match the array that mapBindings fills in the constructor, so every slot
        // index used in these tables (the highest is 35) must stay below 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The toolbar include hangs under the AppBarLayout at index 1, and its binding is stored
        // in slot 25.
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {25},
            new int[] {R.layout.include_toolbar_with_home_button});
        // Two switch includes under the LinearLayout at index 8, with their bindings stored in
        // slots 26 and 27 in that order.
        sIncludes.setIncludes(8, 
            new String[] {"include_switch_with_icon", "include_switch_with_icon"},
            new int[] {26, 27},
            new int[] {R.layout.include_switch_with_icon,
                R.layout.include_switch_with_icon});
        sIncludes.setIncludes(15, 
            new String[] {"include_switch_with_icon"},
            new int[] {28},
            new int[] {R.layout.include_switch_with_icon});
        // Index 33 hosts the Google and Apple sign-in switches, at slots 34 and 35.
        sIncludes.setIncludes(33, 
            new String[] {"include_switch_with_icon", "include_switch_with_icon"},
            new int[] {34, 35},
            new int[] {R.layout.include_switch_with_icon,
                R.layout.include_switch_with_icon});
        // Views that carry an id but no bound expression are found by id through this table; slots
        // 29 to 31 are then passed to the superclass as ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_progress_spotify, 29);
        sViewsWithIds.put(R.id.iv_dropbox, 30);
        sViewsWithIds.put(R.id.iv_progress_dropbox, 31);
    }
    /**
     * Starts with every bit set; the constructor's final invalidateAll call replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array, and N is the same index
     * used in the static tables and in the superclass call.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ProgressBar mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view tree and returns a 36-slot array of views and included
     * bindings, guided by the two static tables; the private constructor then unpacks that array.
     */
    public ConnectedAccountsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ConnectedAccountsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids this binding uses, matching cases 0 to
        // 4 in onFieldChange; the other arguments give the superclass the views and include
        // bindings it exposes as named fields.
        super(bindingComponent, root, 5
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) bindings[28]
            , (tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) bindings[27]
            , (tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) bindings[34]
            , (tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) bindings[35]
            );
        // Marks each included binding as contained by this one; the six calls cover every include
        // listed in sIncludes.
        setContainedBinding(this.switchInstapick);
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.switchFacebook);
        setContainedBinding(this.switchInstagram);
        setContainedBinding(this.switchGoogleLogin);
        setContainedBinding(this.switchAppleLogin);
        ((android.view.View) bindings[33]).setTag(null);
        // The view at index 33, cleared just above, is not kept in a field; each setTag(null)
        // removes the binding tag that mapBindings used to locate that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.lLDropBox.setTag(null);
        this.tvConnectedUserInstagram.setTag(null);
        this.tvRemoveConnectionDropbox.setTag(null);
        this.tvRemoveConnectionFacebook.setTag(null);
        this.tvRemoveConnectionInstagram.setTag(null);
        this.tvRemoveConnectionSpotify.setTag(null);
        // invalidateAll must come last, because it uses the include fields the superclass has just
        // set, and it schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so only the full-rebind bit 0x200000 remains. Every mask that
     * guards a view write in executeBindings contains that bit, so the next pass recomputes every
     * view. The includes are invalidated before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        includeToolbar.invalidateAll();
        switchInstapick.invalidateAll();
        switchInstagram.invalidateAll();
        switchFacebook.invalidateAll();
        switchGoogleLogin.invalidateAll();
        switchAppleLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding's own bits are set or when any of the six includes has
     * pending work; only the own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (switchInstapick.hasPendingBindings()) {
            return true;
        }
        if (switchInstagram.hasPendingBindings()) {
            return true;
        }
        if (switchFacebook.hasPendingBindings()) {
            return true;
        }
        if (switchGoogleLogin.hasPendingBindings()) {
            return true;
        }
        if (switchAppleLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its numeric id; 291 and 69 are the only ids accepted. Any
     * other id returns false without changing state. An object of the wrong type fails at the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((ConnectedAccountsPresenter) variable);
        }
        else if (69 == variableId) {
            setConnectedAccountsVo((ConnectedAccountsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in the inherited field; it sets no dirty bit and requests no
     * rebind, so no view in this binding is rewritten when the presenter changes.
     */
    @Override
    public void setPresenter(@Nullable ConnectedAccountsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * updateRegistration with local id 2 moves the change listener to this object, so its property
     * callbacks arrive in onFieldChange case 2. Bit 0x4 then marks every value derived from the
     * object as dirty. Null is accepted, and executeBindings then falls back to false, 0 or null
     * for each value.
     */
    @Override
    public void setConnectedAccountsVo(@Nullable ConnectedAccountsVo ConnectedAccountsVo) {
        updateRegistration(2, ConnectedAccountsVo);
        this.mConnectedAccountsVo = ConnectedAccountsVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding itself are told about property id 69, the same id setVariable
        // accepts for this object, before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Forwarding keeps the includes on the same lifecycle as this binding. An added include would
     * need its own line here and also in invalidateAll, hasPendingBindings and executeBindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        switchInstapick.setLifecycleOwner(lifecycleOwner);
        switchInstagram.setLifecycleOwner(lifecycleOwner);
        switchFacebook.setLifecycleOwner(lifecycleOwner);
        switchGoogleLogin.setLifecycleOwner(lifecycleOwner);
        switchAppleLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by the local field id it was registered under: 2 is the value
     * object, and 0, 1, 3 and 4 are includes. Returning true tells the framework that something
     * was marked dirty; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchInstapick((tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 2 :
                return onChangeConnectedAccountsVo((tr.com.sysabex.data.ui.ConnectedAccountsVo) object, fieldId);
            case 3 :
                return onChangeSwitchInstagram((tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) object, fieldId);
            case 4 :
                return onChangeSwitchFacebook((tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole include. It sets bit 0x1, which keeps
     * hasPendingBindings true until the next executeBindings clears the flags; other field ids are
     * ignored.
     */
    private boolean onChangeSwitchInstapick(tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding SwitchInstapick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other include handlers, with its own bit 0x2.
     */
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observable property id of the value object to one dirty bit, which is read by the
     * mask of the view group that property feeds. Field id 0 sets 0x4, which every such mask
     * includes. For example, 194 sets 0x1000, which lies inside both 0x203004 and 0x201004, so the
     * visibility of mboundView11 and of tvRemoveConnectionInstagram is recomputed. Unknown ids
     * return false.
     */
    private boolean onChangeConnectedAccountsVo(ConnectedAccountsVo ConnectedAccountsVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x110000L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8.
     */
    private boolean onChangeSwitchInstagram(tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding SwitchInstagram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10.
     */
    private boolean onChangeSwitchFacebook(tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBinding SwitchFacebook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change that arrives while views are
     * being written sets fresh bits for the next pass instead of being lost. The local copy then
     * gains bits above 0x200000 that only record which branch a value took and gate later values;
     * these bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works with one object.
        ConnectedAccountsVo connectedAccountsVo = mConnectedAccountsVo;
        // These defaults apply when the object is null or a value's block is skipped: false, null,
        // and 0, which is View.VISIBLE for the visibility ints.
        boolean dropboxConnected = false;
        boolean instagramNotConnected = false;
        String spotifyDescription = null;
        boolean progress = false;
        int progressBarVisibility = 0;
        boolean notProgress = false;
        String instagramUserName = null;
        String connectedAsInstagramText = null;
        boolean instagramEnabled = false;
        String connectedSpotifyAccount = null;
        int removeInstagramVisibility = 0;
        boolean facebookEnabled = false;
        boolean instaPickEnabled = false;
        int spotifyDescriptionVisibility = 0;
        int facebookConnectedVisibility = 0;
        int spotifyConnectedVisibility = 0;

        // The outer gate 0x3fffc4 covers bit 0x4, every property bit from 0x40 to 0x100000, and
        // the full-rebind bit. It leaves out the include bits 0x1, 0x2, 0x8 and 0x10, so an
        // include change alone computes nothing here.
        if ((dirtyFlags & 0x3fffc4L) != 0) {
            // Records the Dropbox connection as branch bit 0x20000000000 when connected, or
            // 0x10000000000 when not; the connected bit later decides whether isProgress is read
            // for dropboxIdle.
            if ((dirtyFlags & 0x380004L) != 0) {
                if (connectedAccountsVo != null) {
                    dropboxConnected = connectedAccountsVo.isDropboxConnected();
                }
                if (dropboxConnected) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }

            if ((dirtyFlags & 0x203004L) != 0) {
                boolean instagramConnected = false;
                if (connectedAccountsVo != null) {
                    instagramConnected = connectedAccountsVo.isInstagramConnected();
                }
                if ((dirtyFlags & 0x201004L) != 0) {
                    dirtyFlags |= instagramConnected ? 0x80000000L : 0x40000000L;
                }
                // GONE (8) only when mask 0x201004 is hit and the account is not connected. With a
                // null object, instagramConnected stays false, so the remove link is hidden.
                removeInstagramVisibility = (dirtyFlags & 0x201004L) != 0 && !instagramConnected ? 8 : 0;
                // A connected account becomes branch bit 0x4000000, which later lets
                // hideInstagramConnect check the user name.
                instagramNotConnected = !instagramConnected;
                if (instagramNotConnected) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            if ((dirtyFlags & 0x200204L) != 0) {
                // A null object counts as not connected, so the Spotify account text and its
                // remove link both get GONE.
                boolean spotifyNotConnected = !(connectedAccountsVo != null ? connectedAccountsVo.isSpotifyConnected() : false);
                dirtyFlags |= spotifyNotConnected ? 0x200000000L : 0x100000000L;
                spotifyConnectedVisibility = spotifyNotConnected ? 8 : 0;
            }

            // With a null object, or when mask 0x204004 is not hit, this stays false; the Facebook
            // switch is written under the same mask.
            facebookEnabled = (dirtyFlags & 0x204004L) != 0 && connectedAccountsVo != null
                    ? connectedAccountsVo.isFacebookEnabled() : false;

            if ((dirtyFlags & 0x208004L) != 0) {
                boolean facebookConnected = false;
                if (connectedAccountsVo != null) {
                    facebookConnected = connectedAccountsVo.isFacebookConnected();
                }
                dirtyFlags |= facebookConnected ? 0x20000000L : 0x10000000L;
                // The text view and the Facebook remove link share this value: VISIBLE (0) when
                // connected, GONE (8) otherwise.
                facebookConnectedVisibility = !facebookConnected ? 8 : 0;
            }

            instaPickEnabled = (dirtyFlags & 0x200404L) != 0 && connectedAccountsVo != null
                    ? connectedAccountsVo.isInstaPickEnabled() : false;

            // The status and the modified date both feed getSpotifyDescription, so the text is
            // rebuilt when bit 0x40 or 0x80 changes, while its visibility depends on bit 0x40
            // alone.
            if ((dirtyFlags & 0x2000c4L) != 0) {
                Long lastModifiedDateSpotify = null;
                String spotifyImportStatus = null;
                if (connectedAccountsVo != null) {
                    lastModifiedDateSpotify = connectedAccountsVo.getLastModifiedDateSpotify();
                    spotifyImportStatus = connectedAccountsVo.getSpotifyImportStatus();
                }
                if ((dirtyFlags & 0x200044L) != 0) {
                    // Calling equals on the constant means a null status does not throw; null is
                    // not "UNKNOWN", so the description stays visible. Example: the status
                    // "UNKNOWN" gives 8, which hides the description.
                    boolean importStatusUnknown = "UNKNOWN".equals(spotifyImportStatus);
                    dirtyFlags |= importStatusUnknown ? 0x2000000000L : 0x1000000000L;
                    spotifyDescriptionVisibility = importStatusUnknown ? 8 : 0;
                }
                spotifyDescription = connectedAccountsVo != null
                        ? connectedAccountsVo.getSpotifyDescription(getRoot().getContext(), spotifyImportStatus,
                        lastModifiedDateSpotify) : null;
            }

            if ((dirtyFlags & 0x270004L) != 0) {
                if (connectedAccountsVo != null) {
                    progress = connectedAccountsVo.isProgress();
                }
                // Branch bits 0x2000000 (in progress) and 0x1000000 (idle) decide whether the
                // import percentage or the last-update label is built, so only the text that will
                // be shown is computed.
                if (progress) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                if ((dirtyFlags & 0x210004L) != 0) {
                    dirtyFlags |= progress ? 0x8000000000L : 0x4000000000L;
                }
                // the progress bar is only made invisible, not gone
                progressBarVisibility = (dirtyFlags & 0x210004L) != 0 && !progress ? 4 : 0;
                // notProgress is set only under this mask, and its branch bit 0x80000000000 gates
                // the zero-date check for noLastUpdate.
                if ((dirtyFlags & 0x250004L) != 0) {
                    notProgress = !progress;
                    dirtyFlags |= notProgress ? 0x80000000000L : 0x40000000000L;
                }
            }

            if ((dirtyFlags & 0x202004L) != 0) {
                if (connectedAccountsVo != null) {
                    instagramUserName = connectedAccountsVo.getInstagramUserName();
                }
                // getString formats the user name into the resource string, and the call runs even
                // when the name is null.
                connectedAsInstagramText = tvConnectedUserInstagram.getResources()
                        .getString(R.string.connected_accounts_connected_as_instagram_username, instagramUserName);
            }

            instagramEnabled = (dirtyFlags & 0x200804L) != 0 && connectedAccountsVo != null
                    ? connectedAccountsVo.isInstagramEnabled() : false;

            // The user name is read from the object and handed back to it to build the account
            // text. With a null object, connectedSpotifyAccount stays null and the text view
            // receives null.
            if ((dirtyFlags & 0x200104L) != 0) {
                String spotifyUserName = connectedAccountsVo != null ? connectedAccountsVo.getSpotifyUserName() : null;
                if (connectedAccountsVo != null) {
                    connectedSpotifyAccount = connectedAccountsVo.getConnectedSpotifyAccount(getRoot().getContext(),
                            spotifyUserName);
                }
            }
        }

        // These values need branch bits recorded above, so they are computed after the outer gate.
        boolean noLastUpdate = false;
        String lastUpdateText = null;
        // Runs when the idle bit 0x1000000 or the notProgress bit 0x80000000000 was recorded; both
        // come from the progress block in this pass.
        if ((dirtyFlags & 0x80001000000L) != 0) {
            long lastUpdateDate = 0;
            if (connectedAccountsVo != null) {
                lastUpdateDate = connectedAccountsVo.getLastUpdateDate();
            }
            // A date of 0, which is also the value with a null object, counts as no update yet.
            // Example: idle with a date of 0 makes noLastUpdate true, and the status line is then
            // hidden.
            noLastUpdate = (dirtyFlags & 0x80000000000L) != 0 && lastUpdateDate == 0;
            lastUpdateText = (dirtyFlags & 0x1000000L) != 0 && connectedAccountsVo != null
                    ? connectedAccountsVo.getLastUpdateLabel(getRoot().getContext(), lastUpdateDate) : null;
        }

        String importingPercent = null;
        // Runs only when the in-progress bit was set; getCountLabel formats the Dropbox progress
        // value read from the same object.
        if ((dirtyFlags & 0x2000000L) != 0) {
            int progressDropbox = connectedAccountsVo != null ? connectedAccountsVo.getProgressDropbox() : 0;
            if (connectedAccountsVo != null) {
                importingPercent = connectedAccountsVo.getCountLabel(getRoot().getContext(), progressDropbox);
            }
        }

        // Example: connected with a null name gives true and hides mboundView11, while connected
        // with a name gives false and the row shows. Bit 0x4000000 requires a connected, non-null
        // object, so the fallback to instagramUserName is not used when the bit is set.
        boolean hideInstagramConnect = (dirtyFlags & 0x4000000L) != 0 && (connectedAccountsVo != null
                ? connectedAccountsVo.getInstagramUserName() : instagramUserName) == null;

        boolean dropboxIdle = false;
        // isProgress is read again only when Dropbox is connected; a null object or a disconnected
        // account leaves dropboxIdle false.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            dropboxIdle = !(connectedAccountsVo != null ? connectedAccountsVo.isProgress() : false);
        }

        // while importing, the percentage replaces the last update text
        String dropboxStatusText = (dirtyFlags & 0x270004L) != 0 ? (progress ? importingPercent : lastUpdateText) : null;

        int instagramConnectVisibility = 0;
        if ((dirtyFlags & 0x203004L) != 0) {
            // A disconnected account always hides the row, whatever the user-name check gave.
            if (instagramNotConnected) {
                hideInstagramConnect = true;
            }
            dirtyFlags |= hideInstagramConnect ? 0x800000L : 0x400000L;
            instagramConnectVisibility = hideInstagramConnect ? 8 : 0;
        }

        int dropboxRemoveVisibility = 0;
        // The Dropbox remove controls show only when connected and idle. Example: connected and
        // importing gives dropboxIdle false and GONE (8); connected and idle gives 0; disconnected
        // forces false and GONE.
        if ((dirtyFlags & 0x380004L) != 0) {
            if (!dropboxConnected) {
                dropboxIdle = false;
            }
            dirtyFlags |= dropboxIdle ? 0x800000000L : 0x400000000L;
            dropboxRemoveVisibility = !dropboxIdle ? 8 : 0;
        }

        int dropboxStatusVisibility = 0;
        if ((dirtyFlags & 0x250004L) != 0) {
            // While importing, noLastUpdate is forced to false, so the status line carrying the
            // percentage stays visible; when idle with a zero date, the line becomes GONE.
            if (!notProgress) {
                noLastUpdate = false;
            }
            dirtyFlags |= noLastUpdate ? 0x200000000000L : 0x100000000000L;
            dropboxStatusVisibility = noLastUpdate ? 8 : 0;
        }

        // static values, bound only on a full rebind
        if ((dirtyFlags & 0x200000L) != 0) {
            // None of these writes depends on an observed property, so setConnectedAccountsVo
            // alone, which sets only 0x4, does not repeat them.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.connected_account));
            BindingAdapters.setFont(this.mboundView10, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView12, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.mboundView16, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView17, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.mboundView19, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView20, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView21, "SysabexSaturaReg", false);
            BindingAdapters.setIndeterminateColor(this.mboundView22, com.meltemex.cropysdk.R.color.colorPrimary);
            BindingAdapters.setFont(this.mboundView23, "SysabexSaturaMed", false);
            ImageBindingAdapters.setSrcCompat(this.mboundView3,
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_spotify_logo));
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView6, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView9, "SysabexSaturaDem", false);
            // The three import switches share one include layout and differ only in icon and
            // title; the Instapick switch reuses the Instagram icon.
            this.switchFacebook.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.import_facebook));
            this.switchFacebook.setTitle(getRoot().getResources().getString(R.string.import_from_facebook));
            this.switchInstagram.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.import_instagram));
            this.switchInstagram.setTitle(getRoot().getResources().getString(R.string.import_from_instagram));
            this.switchInstapick.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.import_instagram));
            this.switchInstapick.setTitle(getRoot().getResources().getString(R.string.connected_accounts_instapick));
            BindingAdapters.setFont(this.tvConnectedUserInstagram, "SysabexSaturaDem", false);
            BindingAdapters.underlineText(this.tvRemoveConnectionDropbox, true);
            BindingAdapters.setFont(this.tvRemoveConnectionDropbox, "SysabexSaturaBol", false);
            BindingAdapters.underlineText(this.tvRemoveConnectionFacebook, true);
            BindingAdapters.setFont(this.tvRemoveConnectionFacebook, "SysabexSaturaBol", false);
            BindingAdapters.underlineText(this.tvRemoveConnectionInstagram, true);
            BindingAdapters.setFont(this.tvRemoveConnectionInstagram, "SysabexSaturaBol", false);
            BindingAdapters.underlineText(this.tvRemoveConnectionSpotify, true);
            BindingAdapters.setFont(this.tvRemoveConnectionSpotify, "SysabexSaturaBol", false);
        }
        // Each write below uses the same mask its value was computed under, so a view is touched
        // only when a bit that feeds it changed; a new bound value has to keep both masks in step.
        if ((dirtyFlags & 0x203004L) != 0) {
            this.mboundView11.setVisibility(instagramConnectVisibility);
        }
        if ((dirtyFlags & 0x208004L) != 0) {
            this.mboundView17.setVisibility(facebookConnectedVisibility);
            this.tvRemoveConnectionFacebook.setVisibility(facebookConnectedVisibility);
        }
        if ((dirtyFlags & 0x270004L) != 0) {
            // mboundView21 gets its text and its visibility under different masks: the text also
            // depends on bit 0x20000, which the visibility check does not include.
            TextViewBindingAdapter.setText(this.mboundView21, dropboxStatusText);
        }
        if ((dirtyFlags & 0x250004L) != 0) {
            this.mboundView21.setVisibility(dropboxStatusVisibility);
        }
        if ((dirtyFlags & 0x210004L) != 0) {
            this.mboundView22.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x380004L) != 0) {
            this.mboundView23.setVisibility(dropboxRemoveVisibility);
            this.tvRemoveConnectionDropbox.setVisibility(dropboxRemoveVisibility);
        }
        if ((dirtyFlags & 0x2000c4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, spotifyDescription);
        }
        if ((dirtyFlags & 0x200044L) != 0) {
            this.mboundView5.setVisibility(spotifyDescriptionVisibility);
        }
        if ((dirtyFlags & 0x200104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, connectedSpotifyAccount);
        }
        if ((dirtyFlags & 0x200204L) != 0) {
            this.mboundView6.setVisibility(spotifyConnectedVisibility);
            this.tvRemoveConnectionSpotify.setVisibility(spotifyConnectedVisibility);
        }
        if ((dirtyFlags & 0x204004L) != 0) {
            this.switchFacebook.setChecked(facebookEnabled);
        }
        if ((dirtyFlags & 0x200804L) != 0) {
            this.switchInstagram.setChecked(instagramEnabled);
        }
        if ((dirtyFlags & 0x200404L) != 0) {
            this.switchInstapick.setChecked(instaPickEnabled);
        }
        // The sign-in switches follow the value object when it is set; the fragment keeps its
        // flags in step with the switches afterwards.
        if ((dirtyFlags & 0x200004L) != 0) {
            this.switchGoogleLogin.setChecked(connectedAccountsVo != null && connectedAccountsVo.isGoogleLogin());
            this.switchAppleLogin.setChecked(connectedAccountsVo != null && connectedAccountsVo.isAppleLogin());
        }
        if ((dirtyFlags & 0x202004L) != 0) {
            TextViewBindingAdapter.setText(this.tvConnectedUserInstagram, connectedAsInstagramText);
        }
        if ((dirtyFlags & 0x201004L) != 0) {
            this.tvRemoveConnectionInstagram.setVisibility(removeInstagramVisibility);
        }
        // The includes run their own pending bindings last, after this pass has set their titles,
        // icons and checked states, so those values are applied in the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(switchInstapick);
        executeBindingsOn(switchInstagram);
        executeBindingsOn(switchFacebook);
        executeBindingsOn(switchGoogleLogin);
        executeBindingsOn(switchAppleLogin);
    }
}
