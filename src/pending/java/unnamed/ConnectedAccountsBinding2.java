/*
 * Binds a LinearLayout screen, with one toolbar include and five switch-row includes, to a
 * ConnectedAccountsVo. The switch states come from its enabled and login flags, the Facebook,
 * Instagram and Dropbox rows show or hide by connection state, and a progress bar and status text
 * follow its progress flag. setConnectedAccounts registers the object as observed field 4, so its
 * property changes reach onFieldChange, which ORs bits into mDirtyFlags under a lock on this.
 * executeBindings takes and clears those bits, recomputes only the values whose mask meets them,
 * writes them to views and then runs each include.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.ConnectedAccountsVo;
import tr.com.sysabex.akillidepo.R;

/**
 * The views named mboundView plus an index are unnamed views taken from the mapped bindings array.
 * The named views and included bindings are inherited fields set through the super constructor.
 */
public class ConnectedAccountsBinding2 extends ConnectedAccountsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots cover every view and include that mapBindings fills. Each setIncludes call
        // names a parent slot (0, 1, 5, 12), the slots that receive its included bindings (13 to
        // 18) and their layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"include_toolbar_with_back_and_plus"}, new int[] {13}, new int[] {R.layout.include_toolbar_with_back_and_plus});
        sIncludes.setIncludes(1, new String[] {"include_switch_with_icon", "include_switch_with_icon"}, new int[] {14, 15}, new int[] {R.layout.include_switch_with_icon, R.layout.include_switch_with_icon});
        sIncludes.setIncludes(5, new String[] {"include_switch_with_icon"}, new int[] {16}, new int[] {R.layout.include_switch_with_icon});
        sIncludes.setIncludes(12, new String[] {"include_switch_with_icon", "include_switch_with_icon"}, new int[] {17, 18}, new int[] {R.layout.include_switch_with_icon, R.layout.include_switch_with_icon});
        // Views that carry an id but no binding expression are found by id and stored in slots 19
        // to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_instagram_section_divider, 19);
        sViewsWithIds.put(R.id.iv_connected_user_instagram_user_picture, 20);
        sViewsWithIds.put(R.id.iv_remove_connection_instagram_icon, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Bit 0x200000 requests a full rebind; the lower bits track the included bindings and the model
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public ConnectedAccountsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the 22-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ConnectedAccountsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, which matches the ids 0 to 6 that
        // onFieldChange handles.
        super(bindingComponent, root, 7
            , (IncludeToolbarBinding) bindings[13], (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21], (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[1]
            , (SwitchRowBinding) bindings[18], (SwitchRowBinding) bindings[16]
            , (SwitchRowBinding) bindings[17], (SwitchRowBinding) bindings[15]
            , (SwitchRowBinding) bindings[14], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Linking each include as a contained binding makes that include forward its rebind
        // requests to this binding.
        setContainedBinding(this.includeToolbar);
        // The tags that mapBindings used to locate views are cleared once the views are captured.
        this.lLFacebook.setTag(null);
        this.lLInstagram.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.switchAppleLogin);
        setContainedBinding(this.switchFacebook);
        setContainedBinding(this.switchGoogleLogin);
        setContainedBinding(this.switchInstagram);
        setContainedBinding(this.switchInstapick);
        this.tvConnectedUserInstagram.setTag(null);
        this.tvRemoveConnectionDropbox.setTag(null);
        this.tvRemoveConnectionFacebook.setTag(null);
        this.tvRemoveConnectionInstagram.setTag(null);
        setRootTag(root);
        // This runs last because it schedules the first bind, which reads every field assigned
        // above. Until it runs, mDirtyFlags still holds -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x200000 alone selects every view in
                // executeBindings, since each recompute mask contains it.
                mDirtyFlags = 0x200000L;
        }
        // The includes are invalidated as well, so their own views are fully recomputed when
        // executeBindingsOn runs them.
        includeToolbar.invalidateAll();
        switchInstapick.invalidateAll();
        switchInstagram.invalidateAll();
        switchFacebook.invalidateAll();
        switchGoogleLogin.invalidateAll();
        switchAppleLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, then each include is
            // asked in turn. Any single pending one makes the whole binding pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 and 101 are the two variable ids accepted here. Any other id returns false, so the
        // caller knows the variable was not applied. A value of the wrong type throws
        // ClassCastException from the cast.
        if (421 == variableId) {
            setModel((ConnectedAccountsPresenter2) variable);
        }
        else if (101 == variableId) {
            setConnectedAccounts((ConnectedAccountsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConnectedAccountsPresenter2 Model) {
        this.mModel = Model;
    }
    @Override
    public void setConnectedAccounts(@Nullable ConnectedAccountsVo connectedAccounts) {
        // Registering in local slot 4 starts observing the new object in place of the previous
        // one. Later property changes therefore arrive through onConnectedAccountsChange.
        updateRegistration(4, connectedAccounts);
        this.mConnectedAccounts = connectedAccounts;
        // Bit 0x10 is in every recompute mask, so a new object refreshes every bound view.
        // Observers of property 101 are then notified and a rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so the includes observe with the same lifecycle as
        // this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        switchInstapick.setLifecycleOwner(lifecycleOwner);
        switchInstagram.setLifecycleOwner(lifecycleOwner);
        switchFacebook.setLifecycleOwner(lifecycleOwner);
        switchGoogleLogin.setLifecycleOwner(lifecycleOwner);
        switchAppleLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true tells ViewDataBinding that a
        // rebind is needed, while false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onInstapickSwitchChange((SwitchRowBinding) object, fieldId);
            case 1 :
                return onAppleLoginSwitchChange((SwitchRowBinding) object, fieldId);
            case 2 :
                return onFacebookSwitchChange((SwitchRowBinding) object, fieldId);
            case 3 :
                return onToolbarChange((IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onConnectedAccountsChange((tr.com.sysabex.data.ui.ConnectedAccountsVo) object, fieldId);
            case 5 :
                return onInstagramSwitchChange((SwitchRowBinding) object, fieldId);
            case 6 :
                return onGoogleLoginSwitchChange((SwitchRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(IncludeToolbarBinding ToolbarObj, int fieldId) {
        // Field id 0 signals that the whole included binding changed. Bit 0x8 lies outside every
        // value mask, so it only makes executeBindings run again and re-execute the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstapickSwitchChange(SwitchRowBinding InstapickSwitchObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstagramSwitchChange(SwitchRowBinding InstagramSwitchObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFacebookSwitchChange(SwitchRowBinding FacebookSwitchObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoogleLoginSwitchChange(SwitchRowBinding GoogleLoginSwitchObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppleLoginSwitchChange(SwitchRowBinding AppleLoginSwitchObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to its own bit, and that bit is part of only the masks for the views
     * that depend on it. Unknown ids return false and trigger nothing.
     */
    private boolean onConnectedAccountsChange(tr.com.sysabex.data.ui.ConnectedAccountsVo ConnectedAccountsObj, int fieldId) {
        // Id 0 means every property changed, so it sets 0x10, the same bit a new object sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 431) {
            // 431 sets two bits. 0x4000 refreshes the progress bar and the Dropbox text (masks
            // 0x204010, 0x214010, 0x21c010), and 0x40000 refreshes the Dropbox connected views
            // (mask 0x260010).
            synchronized(this) {
                    mDirtyFlags |= 0x44000L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The object is read once into a local, so every getter in this pass works on the same
        // instance.
        ConnectedAccountsVo connectedAccounts = mConnectedAccounts;
        String noText = null;
        // 8 is View.GONE. The 0 assigned to the visibility values below is View.VISIBLE.
        int gone = 8;
        boolean instapickEnabled;
        boolean notProgress;
        boolean dropboxConnected;
        String instagramUserMessage;
        boolean facebookEnabled;
        int facebookConnectedVisibility;
        boolean instagramEnabled;
        boolean appleLogin;
        int progressVisibility;
        boolean progress;
        boolean googleLogin;
        String instagramUserName;
        boolean notInstagramConnected;
        int instagramConnectedVisibility;
        // 0x3fff10 is the union of every value bit. When only include bits are set (0x1 to 0x8,
        // 0x20, 0x40), every value keeps its default and no view setter below fires.
        if ((0x3fff10L & dirtyFlags) != 0L) {
            // A null object, or a pass whose bits miss this mask, yields false. Each switch state
            // below follows the same pattern.
            instapickEnabled = (dirtyFlags & 0x200110L) != 0L && connectedAccounts != null ? connectedAccounts.isInstapickEnabled() : false;
            long progressFlags = dirtyFlags & 0x21c010L;
            if (progressFlags != 0L) {
                if (connectedAccounts != null) {
                    progress = connectedAccounts.isProgress();
                } else {
                    progress = false;
                }
                if (progressFlags != 0L) {
                    // These marker bits record which side of the progress flag was taken:
                    // 0x2000000 for in progress, 0x1000000 otherwise. Later sections test the
                    // markers instead of reading progress again.
                    if (progress) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x204010L) != 0L) {
                    dirtyFlags |= progress ? 8589934592L : 4294967296L;
                }
                long progressTextFlags = dirtyFlags & 0x214010L;
                if (progressTextFlags != 0L) {
                    notProgress = !progress;
                    if (progressTextFlags != 0L) {
                        if (!progress) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                } else {
                    notProgress = false;
                }
                // The progress bar is GONE when not in progress. A null object counts as not in
                // progress, so the bar is hidden then too.
                progressVisibility = (dirtyFlags & 0x204010L) != 0L && !progress ? 8 : 0;
            } else {
                progressVisibility = 0;
                progress = false;
                notProgress = false;
            }
            googleLogin = (dirtyFlags & 0x280010L) != 0L && connectedAccounts != null ? connectedAccounts.isGoogleLogin() : false;
            // Dropbox connection state is read for mask 0x260010. Bit 0x8000000 marks it as
            // connected, so that the idle check further down runs.
            long dropboxFlags = dirtyFlags & 0x260010L;
            if (dropboxFlags != 0L) {
                if (connectedAccounts != null) {
                    dropboxConnected = connectedAccounts.isDropboxConnected();
                } else {
                    dropboxConnected = false;
                }
                if (dropboxFlags != 0L) {
                    if (dropboxConnected) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                dropboxConnected = false;
            }
            // Instagram connection feeds two views: the remove link (mask 0x200410) and the user
            // row (mask 0x200c10). Bit 0x10000000 marks it as connected, so that the user name is
            // checked below.
            if ((dirtyFlags & 0x200c10L) != 0L) {
                boolean instagramConnected;
                if (connectedAccounts != null) {
                    instagramConnected = connectedAccounts.isInstagramConnected();
                } else {
                    instagramConnected = false;
                }
                if ((dirtyFlags & 0x200410L) != 0L) {
                    dirtyFlags |= instagramConnected ? 34359738368L : 17179869184L;
                }
                // For example, isInstagramConnected false with bit 0x400 dirty gives 8 and hides
                // the remove link, while true gives 0.
                instagramConnectedVisibility = (dirtyFlags & 0x200410L) != 0L && !instagramConnected ? 8 : 0;
                notInstagramConnected = !instagramConnected;
                if ((dirtyFlags & 0x200c10L) != 0L) {
                    if (!instagramConnected) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                instagramConnectedVisibility = 0;
                notInstagramConnected = false;
            }
            // The user name and the message built from it are recomputed only for mask 0x200810,
            // that is, for the full rebind, a new object or property 281.
            if ((dirtyFlags & 0x200810L) != 0L) {
                if (connectedAccounts != null) {
                    instagramUserName = connectedAccounts.getInstagramUserName();
                } else {
                    instagramUserName = null;
                }
                // The user name, which may be null, is passed as the format argument of a string
                // from tvConnectedUserInstagram's resources.
                instagramUserMessage = this.tvConnectedUserInstagram.getResources().getString(2131952105, instagramUserName);
            } else {
                instagramUserMessage = null;
                instagramUserName = null;
            }
            facebookEnabled = (dirtyFlags & 0x201010L) != 0L && connectedAccounts != null ? connectedAccounts.isFacebookEnabled() : false;
            // Facebook connection decides one visibility for both mboundView6 and the Facebook
            // remove link. It is GONE when not connected or when the object is null.
            long facebookFlags = dirtyFlags & 0x202010L;
            if (facebookFlags != 0L) {
                boolean facebookConnected;
                if (connectedAccounts != null) {
                    facebookConnected = connectedAccounts.isFacebookConnected();
                } else {
                    facebookConnected = false;
                }
                if (facebookFlags != 0L) {
                    dirtyFlags |= facebookConnected ? 2147483648L : 1073741824L;
                }
                if (!facebookConnected) {
                    facebookConnectedVisibility = 8;
                } else {
                    facebookConnectedVisibility = 0;
                }
            } else {
                facebookConnectedVisibility = 0;
            }
            instagramEnabled = (dirtyFlags & 0x200210L) != 0L && connectedAccounts != null ? connectedAccounts.isInstagramEnabled() : false;
            appleLogin = (dirtyFlags & 0x300010L) != 0L && connectedAccounts != null ? connectedAccounts.isAppleLogin() : false;
        } else {
            instagramUserMessage = null;
            instagramUserName = null;
            facebookEnabled = false;
            instapickEnabled = false;
            facebookConnectedVisibility = 0;
            instagramEnabled = false;
            progressVisibility = 0;
            progress = false;
            googleLogin = false;
            instagramConnectedVisibility = 0;
            notInstagramConnected = false;
            appleLogin = false;
            notProgress = false;
            dropboxConnected = false;
        }
        String countLabel;
        // The count label is built only on the in-progress branch, from the photo count and the
        // root Context.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            int photoCount;
            if (connectedAccounts != null) {
                photoCount = connectedAccounts.getPhotoCount();
            } else {
                photoCount = 0;
            }
            if (connectedAccounts != null) {
                countLabel = connectedAccounts.getCountLabel(getRoot().getContext(), photoCount);
            } else {
                countLabel = null;
            }
        } else {
            countLabel = null;
        }
        int hideInstagramUser;
        // The user row must hide when connected but the user name is null. The name is fetched
        // again here, because the earlier local is only set when mask 0x200810 is dirty.
        if ((dirtyFlags & 0x10000000L) != 0L && (connectedAccounts != null ? connectedAccounts.getInstagramUserName() : instagramUserName) == null) {
            hideInstagramUser = 1;
        } else {
            hideInstagramUser = 0;
        }
        String lastUpdateLabel;
        int noLastUpdate;
        // 0x8001000000 joins the two not-in-progress marker bits from the progress sections. A
        // null object counts as a date of 0.
        if ((dirtyFlags & 0x8001000000L) != 0L) {
            long lastUpdateDate;
            if (connectedAccounts != null) {
                lastUpdateDate = connectedAccounts.getLastUpdateDate();
            } else {
                lastUpdateDate = 0L;
            }
            // The last-update label is made only on the not-in-progress branch, marked by bit
            // 0x1000000.
            lastUpdateLabel = (dirtyFlags & 0x1000000L) != 0L && connectedAccounts != null ? connectedAccounts.getLastUpdateLabel(getRoot().getContext(), lastUpdateDate) : null;
            // noLastUpdate becomes 1 only when not in progress and the date is 0. It is used
            // further down to hide the Dropbox text.
            if ((dirtyFlags & 0x8000000000L) != 0L && lastUpdateDate == 0L) {
                noLastUpdate = 1;
            } else {
                noLastUpdate = 0;
            }
        } else {
            lastUpdateLabel = null;
            noLastUpdate = 0;
        }
        boolean dropboxIdle;
        // dropboxIdle starts as the negated progress flag on the connected branch. The next
        // section forces it to false when not connected.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            dropboxIdle = !(connectedAccounts != null ? connectedAccounts.isProgress() : false);
        } else {
            dropboxIdle = false;
        }
        // For example, in progress gives the count label and not in progress gives the last-update
        // label. Without mask 0x21c010 the text stays null and is not written.
        String dropboxText = (dirtyFlags & 0x21c010L) != 0L ? progress ? countLabel : lastUpdateLabel : noText;
        long dropboxVisibilityFlags = dirtyFlags & 0x260010L;
        int dropboxConnectedVisibility;
        if (dropboxVisibilityFlags != 0L) {
            if (!dropboxConnected) {
                dropboxIdle = false;
            }
            if (dropboxVisibilityFlags != 0L) {
                dirtyFlags |= dropboxIdle ? 137438953472L : 68719476736L;
            }
            // For example, connected and in progress gives dropboxIdle false, so mboundView10 and
            // the Dropbox remove link are GONE. Connected and idle shows both.
            if (!dropboxIdle) {
                dropboxConnectedVisibility = 8;
            } else {
                dropboxConnectedVisibility = 0;
            }
        } else {
            dropboxConnectedVisibility = 0;
        }
        long instagramUserFlags = dirtyFlags & 0x200c10L;
        int instagramUserVisibility;
        if (instagramUserFlags != 0L) {
            // Not being connected forces the row hidden. The row therefore shows only when
            // connected and the user name is non-null.
            if (notInstagramConnected) {
                hideInstagramUser = 1;
            }
            if (instagramUserFlags != 0L) {
                dirtyFlags |= hideInstagramUser != 0 ? 8388608L : 4194304L;
            }
            if (hideInstagramUser != 0) {
                instagramUserVisibility = 8;
            } else {
                instagramUserVisibility = 0;
            }
        } else {
            instagramUserVisibility = 0;
        }
        long dropboxTextFlags = dirtyFlags & 0x214010L;
        int dropboxTextVisibility;
        if (dropboxTextFlags != 0L) {
            // While in progress the count label is shown, so an empty date must not hide it. For
            // example, not in progress with date 0 hides the text, but in progress with date 0
            // shows it.
            if (!notProgress) {
                noLastUpdate = 0;
            }
            if (dropboxTextFlags != 0L) {
                dirtyFlags |= noLastUpdate != 0 ? 2199023255552L : 1099511627776L;
            }
            // A value of 1 maps to GONE through the gone local, and 0 maps to VISIBLE.
            dropboxTextVisibility = noLastUpdate == 0 ? 0 : gone;
        } else {
            dropboxTextVisibility = 0;
        }
        // Static titles, icons, the indeterminate color and underlines are written only on a full
        // rebind, because no observed property affects them.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131952101));
            BindingAdapters.setIndeterminateColor(this.mboundView9, 2131099744);
            this.switchAppleLogin.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231405));
            this.switchAppleLogin.setTitle(getRoot().getResources().getString(2131954167));
            this.switchFacebook.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231619));
            this.switchFacebook.setTitle(getRoot().getResources().getString(2131953032));
            this.switchGoogleLogin.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231560));
            this.switchGoogleLogin.setTitle(getRoot().getResources().getString(2131954173));
            this.switchInstagram.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231620));
            this.switchInstagram.setTitle(getRoot().getResources().getString(2131953034));
            this.switchInstapick.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231620));
            this.switchInstapick.setTitle(getRoot().getResources().getString(2131952106));
            BindingAdapters.setUnderlineText(this.tvRemoveConnectionDropbox, true);
            BindingAdapters.setUnderlineText(this.tvRemoveConnectionFacebook, true);
            BindingAdapters.setUnderlineText(this.tvRemoveConnectionInstagram, true);
        }
        // Each view setter below runs only when a bit its value depends on is dirty. Unrelated
        // property changes leave the other views untouched.
        if ((dirtyFlags & 0x260010L) != 0L) {
            this.mboundView10.setVisibility(dropboxConnectedVisibility);
            this.tvRemoveConnectionDropbox.setVisibility(dropboxConnectedVisibility);
        }
        // mboundView2 is the Instagram user row, whose visibility was decided from the connection
        // state and the user name.
        if ((dirtyFlags & 0x200c10L) != 0L) {
            this.mboundView2.setVisibility(instagramUserVisibility);
        }
        if ((dirtyFlags & 0x202010L) != 0L) {
            this.mboundView6.setVisibility(facebookConnectedVisibility);
            this.tvRemoveConnectionFacebook.setVisibility(facebookConnectedVisibility);
        }
        // The text and the visibility of mboundView8 use different masks. Property 432 changes
        // only the text, while 318 and 431 also refresh its visibility.
        if ((dirtyFlags & 0x21c010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, dropboxText);
        }
        if ((dirtyFlags & 0x214010L) != 0L) {
            this.mboundView8.setVisibility(dropboxTextVisibility);
        }
        // Besides 0x10 and a full rebind, only property 431 (bit 0x4000) refreshes the progress
        // bar.
        if ((dirtyFlags & 0x204010L) != 0L) {
            this.mboundView9.setVisibility(progressVisibility);
        }
        // Each switch receives its flag through setIsActive, and the included binding applies it
        // when it is executed below.
        if ((dirtyFlags & 0x300010L) != 0L) {
            this.switchAppleLogin.setIsActive(appleLogin);
        }
        if ((dirtyFlags & 0x201010L) != 0L) {
            this.switchFacebook.setIsActive(facebookEnabled);
        }
        if ((dirtyFlags & 0x280010L) != 0L) {
            this.switchGoogleLogin.setIsActive(googleLogin);
        }
        if ((dirtyFlags & 0x200210L) != 0L) {
            this.switchInstagram.setIsActive(instagramEnabled);
        }
        if ((dirtyFlags & 0x200110L) != 0L) {
            this.switchInstapick.setIsActive(instapickEnabled);
        }
        if ((dirtyFlags & 0x200810L) != 0L) {
            TextViewBindingAdapter.setText(this.tvConnectedUserInstagram, instagramUserMessage);
        }
        // The Instagram remove link depends only on connection state (bit 0x400), unlike the user
        // row above, which also reacts to the user name.
        if ((dirtyFlags & 0x200410L) != 0L) {
            this.tvRemoveConnectionInstagram.setVisibility(instagramConnectedVisibility);
        }
        // The includes run after this binding has pushed titles, icons and states into them, so
        // their views reflect this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(switchInstapick);
        androidx.databinding.ViewDataBinding.executeBindingsOn(switchInstagram);
        androidx.databinding.ViewDataBinding.executeBindingsOn(switchFacebook);
        androidx.databinding.ViewDataBinding.executeBindingsOn(switchGoogleLogin);
        androidx.databinding.ViewDataBinding.executeBindingsOn(switchAppleLogin);
    }
}
