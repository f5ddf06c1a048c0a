/*
 * Runs the auto-sync settings screen; the SyncSettingsBinding holds the AutoSyncVo,
 * ContactsAutoBackupVo and DevicePermissionsVo that the views and the getters share. onCreateView
 * inflates the binding once and reuses it, so onViewCreated loads settings from the presenter only
 * while the binding has no AutoSyncVo, then wires the toolbar and contact switch and starts a
 * contact sync when permissions are granted. Save and back both hand the current AutoSyncVo plus
 * the resolved permissions to the presenter, then send analytics. Between onStart and onStop the
 * fragment listens on the default EventBus for sticky media caching and migration events, which
 * set the local-files-preparation flag.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sysabex.contactsync.SyncSettings;

import org.greenrobot.eventbus.ThreadMode;

import tr.com.sysabex.analytics.obsalio.events.PeriodicContactSyncObsalioEvent;
import tr.com.sysabex.data.bus.PhotosAndVideosCachingEvent;
import tr.com.sysabex.data.bus.PhotosAndVideosMigrationEvent;
import tr.com.sysabex.data.ui.AutoSyncVo;
import tr.com.sysabex.data.ui.ContactsAutoBackupVo;
import tr.com.sysabex.data.ui.DevicePermissionsVo;

import unnamed.ActionCallback;
import unnamed.AutoSyncPresenter;
import com.arellomobile.mvp.presenter.InjectPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.PermissionHelper;
import unnamed.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SyncSettingsBinding;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.DevicePermissionsBinding;
import unnamed.AutoSyncLayoutBinding;

public class AutoSyncFragment extends BaseAutoSyncFragment implements ActionCallback, BackPressedListener {

    /**
     * Factory holder; newInstance builds a fragment with no arguments.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Returned as the Obsalio screen event code until setObsalioScreenEventCode replaces it. The
     * value may be null.
     */
    @Nullable
    private String screenName = "mwv";
    @InjectPresenter
    public AutoSyncPresenter presenter;
    /**
     * Created in onCreateView and kept for the fragment's life; most methods below need it, while
     * the three Vo getters return null when it is missing.
     */
    private SyncSettingsBinding binding;

    @NotNull
    public final AutoSyncPresenter getPresenter() {
        AutoSyncPresenter autoSyncPresenter = this.presenter;
        if (autoSyncPresenter != null) {
            return autoSyncPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setPresenter(@NotNull AutoSyncPresenter autoSyncPresenter) {
        Intrinsics.checkNotNullParameter(autoSyncPresenter, "<set-?>");
        this.presenter = autoSyncPresenter;
    }

    /**
     * Pushes the chosen backup period to the presenter, then sends a Obsalio event. For example,
     * the EVERY7 value sends ("On", "Weekly"). Any period that matches none of DAILY, EVERY7 or
     * EVERY30 sends ("Off", null).
     */
    private final void trackSyncFrequency() {
        SyncSettingsBinding binding2 = this.binding;
        boolean isOn = true;
        String str = null;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        ContactsAutoBackupVo contactsAutoBackup = binding2.getContactsAutoBackup();
        Intrinsics.checkNotNull(contactsAutoBackup);
        int autoBackupPeriod = contactsAutoBackup.getAutoBackupPeriod();
        // The period reaches the presenter before any label is chosen, so even an unrecognized
        // value is stored; only the analytics label depends on the match.
        getPresenter().setSyncPeriod(autoBackupPeriod);
        if (autoBackupPeriod == SyncSettings.BackupPeriod.DAILY.getValue()) {
            str = "Daily";
        } else if (autoBackupPeriod == SyncSettings.BackupPeriod.EVERY7.getValue()) {
            str = "Weekly";
        } else if (autoBackupPeriod == SyncSettings.BackupPeriod.EVERY30.getValue()) {
            str = "Monthly";
        }
        if (str == null) {
            isOn = false;
        }
        getAnalyticsManager().getObsalioAnalytics().sendEvent(new PeriodicContactSyncObsalioEvent(!isOn ? "Off" : "On", str));
    }

    /**
     * Both sticky event handlers end up here; it needs the binding and a non-null AutoSyncVo,
     * which onViewCreated sets before onStart registers the subscriber.
     */
    private final void updateLocalFilesPreparation(boolean finished) {
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        AutoSyncVo autoSync = binding2.getAutoSync();
        Intrinsics.checkNotNull(autoSync);
        autoSync.setLocalFilesPreparationFinished(finished);
    }

    @Override
    @Nullable
    protected String getObsalioScreenEventCode() {
        return this.screenName;
    }

    @Override
    protected void setObsalioScreenEventCode(@Nullable String str) {
        this.screenName = str;
    }

    @Override
    @Nullable
    public AutoSyncVo getAutoSyncVo() {
        // Returns null before onCreateView has created the binding, so callers can probe it early
        // without hitting the uninitialized-binding path.
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            return null;
        }
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        return binding2.getAutoSync();
    }

    @Override
    @Nullable
    public ContactsAutoBackupVo getContactBackupVo() {
        // Like getAutoSyncVo, null until the binding exists; otherwise the binding's current
        // contacts backup value, which bindContactsAutoBackup can replace.
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            return null;
        }
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        return binding2.getContactsAutoBackup();
    }

    @Override
    public void bindContactsAutoBackup(@NotNull ContactsAutoBackupVo contactAutoBackupVo) {
        Intrinsics.checkNotNullParameter(contactAutoBackupVo, "contactAutoBackupVo");
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.setContactsAutoBackup(contactAutoBackupVo);
    }

    @Override
    @Nullable
    public DevicePermissionsVo getDevicePermissionsVo() {
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            return null;
        }
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        return binding2.getDevicePermissions();
    }

    @Override
    @NotNull
    public DevicePermissionsBinding getOptionsBinding() {
        // Exposes the included device permissions card binding; unlike the Vo getters it has no
        // null fallback before onCreateView.
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        DevicePermissionsBinding devicePermissionsBinding = binding2.includeDevicePermissionsCard;
        Intrinsics.checkNotNullExpressionValue(devicePermissionsBinding, "includeDevicePermissionsCard");
        return devicePermissionsBinding;
    }

    @Override
    @NotNull
    public AutoSyncLayoutBinding getLayoutBinding() {
        // Same for the included sync card binding.
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        AutoSyncLayoutBinding autoSyncLayoutBinding = binding2.includeSyncCard;
        Intrinsics.checkNotNullExpressionValue(autoSyncLayoutBinding, "includeSyncCard");
        return autoSyncLayoutBinding;
    }

    @Override
    public void onSaveClicked() {
        // Persists the edited AutoSyncVo together with the permissions the device currently
        // grants, reports the status, then sets the activity result to RESULT_OK (-1) and leaves.
        AutoSyncPresenter presenter2 = getPresenter();
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        AutoSyncVo autoSync = binding2.getAutoSync();
        Intrinsics.checkNotNull(autoSync);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        presenter2.saveAutoSync(autoSync, permissionHelper.resolvePermissions(requireContext));
        trackAutoSyncStatus(false);
        requireActivity().setResult(-1);
        // Pops when the fragment sits on a back stack; with zero entries, for example when it is
        // the activity's first fragment, the whole activity finishes instead.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        AutoSyncPresenter presenter2 = getPresenter();
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        AutoSyncVo autoSync = binding2.getAutoSync();
        Intrinsics.checkNotNull(autoSync);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        presenter2.saveAutoSyncOnBack(autoSync, permissionHelper.resolvePermissions(requireContext));
        trackSyncFrequency();
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates only on the first call; when the view is rebuilt, for example on return from
        // the back stack, the same binding and its Vo values are reused, which lets onViewCreated
        // skip reloading. attachToRoot is false because the fragment manager adds the view.
        if (this.binding == null) {
            this.binding = (SyncSettingsBinding) DataBindingUtil.inflate(layoutInflater, 2131558689, viewGroup, false);
        }
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dataBinding = null;
        }
        return dataBinding.getRoot();
    }

    /**
     * Sticky delivery means registration in onStart hands over the last posted caching event at
     * once, and MAIN keeps binding updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onPhotosAndVideosCaching(@NotNull PhotosAndVideosCachingEvent photosAndVideosCachingEvent) {
        Intrinsics.checkNotNullParameter(photosAndVideosCachingEvent, "event");
        updateLocalFilesPreparation(photosAndVideosCachingEvent.getIsFinishedAlias());
    }

    /**
     * Writes the same flag as the caching event, so whichever arrives last decides it; caching
     * finished (true) followed by migration unfinished (false) leaves false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onPhotosAndVideosMigration(@NotNull PhotosAndVideosMigrationEvent photosAndVideosMigrationEvent) {
        Intrinsics.checkNotNullParameter(photosAndVideosMigrationEvent, "event");
        updateLocalFilesPreparation(photosAndVideosMigrationEvent.isFinished());
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalyticsManager().getScreenAnalytics().trackScreen("Auto Sync");
        // Paired with unregister in onStop, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SyncSettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // Setup runs only while the binding holds no AutoSyncVo, that is on the first view
        // creation for this binding; later view creations keep the values already in it.
        if (binding2.getAutoSync() == null) {
            AutoSyncVo loadAutoSync = getPresenter().loadAutoSync();
            SyncSettingsBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            binding3.setAutoSync(loadAutoSync);
            SyncSettingsBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            // An empty DevicePermissionsVo is supplied only when none exists, so an existing one
            // is kept.
            if (binding4.getDevicePermissions() == null) {
                SyncSettingsBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                binding5.setDevicePermissions(new DevicePermissionsVo());
            }
            // Called after the Vo values are set, so getAutoSyncVo and getDevicePermissionsVo
            // return loaded objects rather than null if the base setup reads them.
            super.onViewCreated(view, savedInstanceState);
            SyncSettingsBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding6 = null;
            }
            ImageView imageView = binding6.toolbar.ivToolbarBack;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivToolbarBack");
            // The toolbar arrow sends a debounced back press through the activity's
            // OnBackPressedDispatcher.
            ViewExtensionsKt.setDebouncedClickListener$default(imageView, 0L, () -> onToolbarBackClicked(this), 1, null);
            setupContactSyncSwitch();
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // A contact sync starts at once only when the required permissions are already
            // granted; otherwise the loaded settings are just shown.
            if (permissionHelper.hasRequiredPermissions(requireContext)) {
                getPresenter().syncContacts(loadAutoSync);
            }
        }
    }

    @Override
    @NotNull
    public AutoSyncPresenter providePresenter() {
        // Hands back the injected instance, so the presenter field must already be set.
        return getPresenter();
    }

    @NotNull
    private static final Unit onToolbarBackClicked(AutoSyncFragment autoSyncFragment) {
        // Returns Unit to fit the click helper's function type.
        autoSyncFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker h) {
            this();
        }

        @NotNull
        public final Fragment newInstance() {
            return new AutoSyncFragment();
        }
    }
}
