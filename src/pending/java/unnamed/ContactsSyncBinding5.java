/*
 * Binds a contacts-sync screen's views to six variables: a ContactsSyncVo, progress and
 * back-button flags, a toolbar title, an avatar URL and a presenter. Each observable setter stores
 * its value, ORs a bit into dirtyFlags and requests a rebind. Property changes on the observed
 * ContactsSyncVo set bits through onFieldChange. executeBindings then snapshots and clears the
 * flags and derives visibilities and texts only in branches whose mask matches. It pushes these to
 * views and to five included child bindings, and finally runs the children's own bindings.
 * invalidateAll sets the one bit shared by every mask, which forces a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.ContactsSyncVo;
import tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncNoBackupsBinding;
import tr.com.sysabex.akillidepo.R;

public class ContactsSyncBinding5 extends ViewDataBindingBase4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_INCLUDES;
    /**
     * Bit layout: 0x2, 0x400, 0x800 and 0x1000 follow ContactsSyncVo, 0x20 is progress, 0x80 is
     * avatar, 0x100 is back button and 0x200 is title. The constructor's invalidateAll replaces
     * the initial -1 with 0x4000.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final LinearLayout contactsLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView detailView;
    @Nullable
    private final CircleProgressBinding progressBinding;
    @NonNull
    private final NestedScrollView scrollView;

    static {
        // Eleven binding slots: indices 0 to 5 are views, and the includes declared below fill 6
        // to 10. The two toolbars sit inside root slot 0, and the three sync panels sit inside
        // slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar_main", "include_toolbar_with_home_button"}, new int[]{6, 7}, new int[]{R.layout.layout_toolbar_main, R.layout.include_toolbar_with_home_button});
        INCLUDES.setIncludes(2, new String[]{"include_contacts_sync_progress", "include_contacts_sync_no_backups", "include_contact_sync_has_backups"}, new int[]{8, 9, 10}, new int[]{R.layout.include_contacts_sync_progress, R.layout.include_contacts_sync_no_backups, R.layout.include_contact_sync_has_backups});
        SPARSE_INCLUDES = null;
    }

    public ContactsSyncBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 11-element array, which the private
        // constructor unpacks by the slot indices declared in INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_INCLUDES));
    }

    private ContactsSyncBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 10 go to the base class, and each include is registered as a contained child
        // of this binding before any binding pass runs.
        super(bindingComponent, root, 5, (IncludeContactsSyncHasBackupsBinding) bindings[10], (IncludeContactsSyncNoBackupsBinding) bindings[9], (IncludeToolbarBinding2) bindings[7], (MainToolbar) bindings[6], (FrameLayout) bindings[5]);
        this.setContainedBinding(hasBackupsBinding);
        this.setContainedBinding(noBackupsBinding);
        this.setContainedBinding(toolbarBinding);
        this.setContainedBinding(mainToolbarBinding);

        this.mainLayout = (LinearLayout) bindings[0];
        // Each located view's tag is reset to null once this binding holds a direct reference to
        // it; the same is done for every view below.
        this.mainLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contactsLayout = (LinearLayout) bindings[2];
        this.contactsLayout.setTag(null);
        this.progressBinding = (CircleProgressBinding) bindings[8];
        this.setContainedBinding(this.progressBinding);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.detailView = (TextView) bindings[4];
        this.detailView.setTag(null);
        this.frameLayout.setTag(null);


        // Tags the root with this binding, then invalidateAll sets 0x4000 so the first
        // executeBindings writes every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Maps a ContactsSyncVo property id to the dirty bits of the outputs it feeds. For example, id
     * 453 sets 0x800 and 0x400, which match masks 0x4802 and 0x4402 in executeBindings. Backup
     * visibilities and title/detail text therefore refresh, while progress (mask 0x5002) does not.
     * Id 0 marks the whole object, and unknown ids return false.
     */
    private boolean onContactsSyncChange(ContactsSyncVo contactsSync, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (453 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0xC00;
            }
            return true;
        } else if (54 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x800;
            }
            return true;
        } else if (273 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x800;
            }
            return true;
        } else if (431 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    /**
     * Each included-binding handler reacts only to field id 0 and sets its own bit: 0x4 here, 0x8
     * for no-backups, 0x1 for toolbar and 0x10 for main toolbar. This keeps dirtyFlags nonzero for
     * hasPendingBindings.
     */
    private boolean onHasBackupsChange(IncludeContactsSyncHasBackupsBinding hasBackupsBinding, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onNoBackupsChange(IncludeContactsSyncNoBackupsBinding noBackupsBinding, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChange(IncludeToolbarBinding2 toolbarBinding, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarWithLogoChange(MainToolbar mainToolbarBinding, int fieldId) {
        if (0 == fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        // Every observable setter follows the same pattern: store, set a bit under the lock,
        // notify with the id that setVariable also accepts, then schedule a rebind. Bit 0x80 feeds
        // mask 0x4080.
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setContactsSync(@Nullable ContactsSyncVo contactsSync) {
        // Slot 1 is the one onFieldChange routes to onContactsSyncChange. Re-registering replaces
        // whatever object was observed in that slot before.
        this.updateRegistration(1, contactsSync);

        this.contactsSync = contactsSync;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable Presenter6 presenter) {
        // Sets no dirty bit and requests no rebind: executeBindings never reads presenter, so
        // changing it leaves the views as they are.
        this.presenter = presenter;
    }


    @Override
    public void setProgressVisible(boolean progressVisible) {
        // Bit 0x20 feeds mask 0x4020, which drives the scroll view and the frame layout.
        this.progressVisible = progressVisible;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(433);
        super.requestRebind();
    }

    @Override
    public void setShowBackButton(boolean showBackButton) {
        // Bit 0x100 feeds mask 0x4100, which swaps which of the two toolbars shows.
        this.showBackButton = showBackButton;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(489);
        super.requestRebind();
    }


    @Override
    public void setToolbarTitle(@Nullable String toolbarTitle) {
        // Bit 0x200 feeds mask 0x4200, which pushes the title to the back-button toolbar include.
        this.toolbarTitle = toolbarTitle;
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(563);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // for the next pass instead of having them wiped. Later branches test and extend only the
        // local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        boolean contactsSyncHasBackups = false;

        boolean progressVisibleBoolean = progressVisible;

        ContactsSyncVo contactsSync = this.contactsSync;


        String contactsSyncGetTitle = null;
        String contactsSyncGetDetail = null;
        int progressVisibleViewVISIBLE = 0, progressVisibleViewGONE = 0,  showBackButtonVisibilityVISIBLE = 0, showBackButtonVisibilityGONE = 0, contactsSyncGetProgress = 0;

        boolean contactsSyncIsInProgress = false;
        boolean contactsSyncIsRestoreRunning = false;



        // Mask 0x4020 means progressVisible changed or a full pass is running. The bits ORed in
        // below change only the local copy.
        if ((dirtyFlags & 16416L) != 0L) {
            if ((dirtyFlags & 16416L) != 0L) {
                if (progressVisibleBoolean) {
                    dirtyFlags |= 269484032L;
                } else {
                    dirtyFlags |= 134742016L;
                }
            }
            // True gives the frame layout VISIBLE and the scroll view GONE; false gives the
            // reverse.
            progressVisibleViewVISIBLE = progressVisibleBoolean ? View.VISIBLE : View.GONE;
            progressVisibleViewGONE = progressVisibleBoolean ? View.GONE : View.VISIBLE;
        }

        // Mask 0x7C02 is the union of every ContactsSyncVo-driven mask. With a null contactsSync
        // these branches still run and leave the defaults (false, 0, null).
        if ((dirtyFlags & 31746L) != 0L) {
            if ((dirtyFlags & 24578L) != 0L && contactsSync != null) {
                contactsSync.isBackupRunning();
            }

            // Mask 0x4802 covers hasBackups and isInProgress. The 0x4000000 bit recorded here is
            // what lets the later step read isInProgress.
            if ((dirtyFlags & 18434L) != 0L) {
                if (contactsSync != null) {
                    contactsSyncHasBackups = contactsSync.hasBackups();
                    contactsSyncIsInProgress = contactsSync.isInProgress();
                }

                if ((dirtyFlags & 18434L) != 0L) {
                    if (contactsSyncHasBackups) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
            }

            // Mask 0x5002 means property id 431 changed or a full pass is running.
            if ((dirtyFlags & 20482L) != 0L && contactsSync != null) {
                contactsSyncGetProgress = contactsSync.getProgress();
            }


            // Mask 0x4402: title and detail both take isRestoreRunning, read first, and the root
            // view's Context.
            if ((dirtyFlags & 17410L) != 0L) {
                if (contactsSync != null) {
                    contactsSyncIsRestoreRunning = contactsSync.isRestoreRunning();
                }

                if (contactsSync != null) {
                    contactsSyncGetDetail = contactsSync.getDetail(this.getRoot().getContext(), contactsSyncIsRestoreRunning);
                    contactsSyncGetTitle = contactsSync.getTitle(this.getRoot().getContext(), contactsSyncIsRestoreRunning);
                }
            }
        }


        // Mask 0x4100 means showBackButton changed or a full pass is running.
        if ((dirtyFlags & 16640L) != 0L) {
            if ((dirtyFlags & 16640L) != 0L) {
                if (showBackButton) {
                    dirtyFlags |= 20971520L;
                } else {
                    dirtyFlags |= 10485760L;
                }
            }

            // True gives GONE for mainToolbarBinding's root and VISIBLE for toolbarBinding's root,
            // and false gives the reverse, so exactly one toolbar shows.
            showBackButtonVisibilityVISIBLE = showBackButton ? View.GONE : View.VISIBLE;
            showBackButtonVisibilityGONE = showBackButton ? View.VISIBLE : View.GONE;
        }


        // the has-backups view is shown only when backups exist and no sync is in progress
        boolean showHasBackups = false;

        // This bit is set only when hasBackups was true, so isInProgress is consulted only in that
        // case.
        if ((dirtyFlags & 67108864L) != 0L) {
            showHasBackups = !contactsSyncIsInProgress;
        }

        if ((dirtyFlags & 18434L) != 0L) {
            // Example: hasBackups true and inProgress false gives true, hasBackups true and
            // inProgress true gives false, and hasBackups false gives false either way.
            showHasBackups = contactsSyncHasBackups && showHasBackups;
            if ((dirtyFlags & 18434L) != 0L) {
                if (showHasBackups) {
                    dirtyFlags |= 327680L;
                } else {
                    dirtyFlags |= 163840L;
                }
            }
        }
        int hasBackupsVisibility = 0;
        int noBackupsVisibility = 0;

        if ((dirtyFlags & 18434L) != 0L) {
            // 0 is View.VISIBLE. The no-backups panel, title and detail share one visibility,
            // which is always the opposite of the has-backups panel.
            hasBackupsVisibility = showHasBackups ? 0 : View.GONE;
            noBackupsVisibility = showHasBackups ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 16386L) != 0L) {
            // Both panels receive the same ContactsSyncVo, null included, whenever 0x4002 matches.
            this.hasBackupsBinding.setContactsSync(contactsSync);
            this.noBackupsBinding.setContactsSync(contactsSync);
        }

        if ((dirtyFlags & 18434L) != 0L) {
            this.hasBackupsBinding.getRoot().setVisibility(hasBackupsVisibility);
            this.noBackupsBinding.getRoot().setVisibility(noBackupsVisibility);
            // The progress include shows whenever a sync is in progress, independent of which
            // backup panel is visible.
            this.progressBinding.setVisible(contactsSyncIsInProgress);
            this.titleView.setVisibility(noBackupsVisibility);
            this.detailView.setVisibility(noBackupsVisibility);
        }

        if ((dirtyFlags & 16640L) != 0L) {
            this.toolbarBinding.getRoot().setVisibility(showBackButtonVisibilityGONE);
            this.mainToolbarBinding.getRoot().setVisibility(showBackButtonVisibilityVISIBLE);
        }

        if ((dirtyFlags & 16896L) != 0L) {
            this.toolbarBinding.setTitle(toolbarTitle);
        }

        if ((dirtyFlags & 16512L) != 0L) {
            this.mainToolbarBinding.setAvatarUrl(avatarUrl);
        }

        if ((dirtyFlags & 16416L) != 0L) {
            this.scrollView.setVisibility(progressVisibleViewGONE);
            this.frameLayout.setVisibility(progressVisibleViewVISIBLE);
        }

        if ((dirtyFlags & 20482L) != 0L) {
            this.progressBinding.setProgress(contactsSyncGetProgress);
        }

        if ((dirtyFlags & 17410L) != 0L) {
            // Only runs on mask 0x4402, so other ContactsSyncVo changes do not rewrite the text.
            TextViewBindingAdapter.setText(this.titleView, contactsSyncGetTitle);
            TextViewBindingAdapter.setText(this.detailView, contactsSyncGetDetail);
        }
        // Children run after this binding has pushed their inputs, so they render the values just
        // set.
        ViewDataBinding.executeBindingsOn(mainToolbarBinding);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(progressBinding);
        ViewDataBinding.executeBindingsOn(noBackupsBinding);
        ViewDataBinding.executeBindingsOn(hasBackupsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mainToolbarBinding.hasPendingBindings()) {
            return true;
        } else if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else if (this.progressBinding.hasPendingBindings()) {
            return true;
        } else if (this.noBackupsBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.hasBackupsBinding.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4000 is in every mask, so the next pass recomputes
            // everything and any earlier bits add nothing.
            this.dirtyFlags = 16384L;
        }

        // The includes are invalidated too, so their next executeBindingsOn redraws them fully.
        this.mainToolbarBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.noBackupsBinding.invalidateAll();
        this.hasBackupsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and slot 1 is set by setContactsSync. A true
        // result means dirty bits were set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 1:
                return onContactsSyncChange((ContactsSyncVo) object, fieldId);
            case 2:
                return onHasBackupsChange((IncludeContactsSyncHasBackupsBinding) object, fieldId);
            case 4:
                return onToolbarWithLogoChange((MainToolbar) object, fieldId);
            case 3:
                return onNoBackupsChange((IncludeContactsSyncNoBackupsBinding) object, fieldId);
            case 0:
                return onToolbarChange((IncludeToolbarBinding2) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbarBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        noBackupsBinding.setLifecycleOwner(lifecycleOwner);
        hasBackupsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids match those each setter passes to notifyPropertyChanged, plus 421 for
        // presenter. A null for the two Boolean ids fails when unboxed, and unknown ids return
        // false.
        if (433 == variableId) {
            this.setProgressVisible((Boolean) variable);
            return true;
        } else if (111 == variableId) {
            this.setContactsSync((ContactsSyncVo) variable);
            return true;
        } else if (421 == variableId) {
            this.setPresenter((Presenter6) variable);
            return true;
        } else if (49 == variableId) {
            this.setAvatarUrl((String) variable);
            return true;
        } else if (489 == variableId) {
            this.setShowBackButton((Boolean) variable);
            return true;
        } else if (563 == variableId) {
            this.setToolbarTitle((String) variable);
            return true;
        }
        return false;
    }
}
