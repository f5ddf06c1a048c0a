/*
 * Shows a bottom sheet of notification options: a select-mode row, a delete-all row, and only-read
 * and only-alert checkboxes whose starting states come from the fragment arguments written by
 * Factory.newInstance. Each user action is passed to the parent fragment, if that parent
 * implements Listener. Both row actions close the sheet, and every checkbox tap closes it after
 * the change is reported. The view model is built lazily by ViewModelInitializer on first access.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nNotificationBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NotificationBottomSheet.kt\ntr/com/sysabex/ui/settings/notification/bottomsheet/NotificationBottomSheet\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,100:1\n43#2,7:101\n*S KotlinDebug\n*F\n+ 1 NotificationBottomSheet.kt\ntr/com/sysabex/ui/settings/notification/bottomsheet/NotificationBottomSheet\n*L\n18#1:101,7\n*E\n")
public final class NotificationBottomSheet extends BaseBottomSheetDialogFragment<NotificationBottomSheetViewModel, BottomSheetNotificationOptionsBinding> {
    /**
     * Shared factory used to create sheets with their arguments already set.
     */
    @NotNull
    public static final Factory Companion = new Factory(null);

    @NotNull
    public static final String Tag = "NotificationBottomSheet";

    /**
     * Bundle keys written by newInstance and read back in onViewCreated; both sides must use these
     * same constants.
     */
    @NotNull
    private static final String ARG_ONLY_READ_LAST_STATE = "ARG_ONLY_READ_LAST_STATE";

    @NotNull
    private static final String ARG_ONLY_ALERT_LAST_STATE = "ARG_ONLY_ALERT_LAST_STATE";

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race between
     * threads; qualifier, extras and parameters producers are left null, so default creation
     * extras are used.
     */
    @NotNull
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(
            this, null, new FragmentProvider(this), null, null
    ));

    @NotNull
    @Override
    protected NotificationBottomSheetViewModel getViewModel() {
        // The first call runs ViewModelInitializer.invoke and caches its result for later calls.
        return (NotificationBottomSheetViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final BottomSheetNotificationOptionsBinding binding = getBinding();
        // requireArguments throws IllegalStateException when no arguments were set, so sheets
        // should be created through Factory.newInstance.
        final BaseBundle args = requireArguments();

        // Missing keys read as false. The states are set before any checked-change listener is
        // attached, so restoring them does not notify the parent.
        binding.checkOnlyRead.setChecked(args.getBoolean(ARG_ONLY_READ_LAST_STATE));
        binding.checkOnlyAlert.setChecked(args.getBoolean(ARG_ONLY_ALERT_LAST_STATE));

        bindClickListeners(binding);
        bindCheckListeners(binding);
    }

    private void bindClickListeners(final BottomSheetNotificationOptionsBinding binding) {
        final NotificationBottomSheet self = this;

        // The listener is looked up at click time; if the parent fragment does not implement
        // Listener, the click still closes the sheet.
        ViewExtensionsKt.setDebouncedClickListener(
                binding.itemSelectMode,
                () -> {
                    final NotificationBottomSheet.Listener listener =
                            self.getParentFragment() instanceof NotificationBottomSheet.Listener
                                    ? (NotificationBottomSheet.Listener) self.getParentFragment()
                                    : null;

                    if (listener != null) {
                        listener.onSelectModeSelected();
                    }

                    self.dismiss();
                    return Unit.INSTANCE;
                });

        ViewExtensionsKt.setDebouncedClickListener(
                binding.itemDeleteAll,
                () -> {
                    final NotificationBottomSheet.Listener listener =
                            self.getParentFragment() instanceof NotificationBottomSheet.Listener
                                    ? (NotificationBottomSheet.Listener) self.getParentFragment()
                                    : null;

                    if (listener != null) {
                        listener.onDeleteAllSelected();
                    }

                    self.dismiss();
                    return Unit.INSTANCE;
                });

        // performClick toggles the checkbox, which runs its checked-change listener (notifying the
        // parent) and then its own click listener, before this dismiss runs.
        binding.itemOnlyAlert.setOnClickListener(view -> {
            binding.checkOnlyAlert.performClick();
            self.dismiss();
        });

        // A direct tap has already toggled the box and reported the change when this runs.
        binding.checkOnlyAlert.setOnClickListener(view -> {
            self.dismiss();
        });

        binding.itemOnlyRead.setOnClickListener(view -> {
            binding.checkOnlyRead.performClick();
            self.dismiss();
        });

        binding.checkOnlyRead.setOnClickListener(view -> {
            self.dismiss();
        });
    }

    private void bindCheckListeners(final BottomSheetNotificationOptionsBinding binding) {
        final NotificationBottomSheet self = this;

        binding.checkOnlyRead.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // CompoundButton notifies only when the state actually changes, so applying
                    // the value it already holds does not call this listener again.
                    binding.checkOnlyRead.setChecked(isChecked);

                    final NotificationBottomSheet.Listener listener =
                            self.getParentFragment() instanceof NotificationBottomSheet.Listener
                                    ? (NotificationBottomSheet.Listener) self.getParentFragment()
                                    : null;

                    if (listener != null) {
                        listener.onReadToggled(isChecked);
                    }
                }
        );

        binding.checkOnlyAlert.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    binding.checkOnlyAlert.setChecked(isChecked);

                    final NotificationBottomSheet.Listener listener =
                            self.getParentFragment() instanceof NotificationBottomSheet.Listener
                                    ? (NotificationBottomSheet.Listener) self.getParentFragment()
                                    : null;

                    if (listener != null) {
                        listener.onAlertToggled(isChecked);
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_notification_options;
    }

    /**
     * Implemented by the parent fragment. The toggle methods receive the new checked state of the
     * matching checkbox.
     */
    public interface Listener {
        void onSelectModeSelected();

        void onDeleteAllSelected();

        void onReadToggled(boolean enabled);

        void onAlertToggled(boolean enabled);
    }

    /** Varsayılan parametreler ve newInstance. */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored; this only lets Companion be built from outside the
         * class.
         */
        public /* synthetic */ Factory(DefaultConstructorMarker dmc) {
            this();
        }

        // synthetic default-args static entry
        public static NotificationBottomSheet newInstanceWithDefaults(
                Factory self, boolean onlyUnread, boolean muted, int mask, Object marker
        ) {
            // Bit 0 of mask resets onlyUnread to false and bit 1 resets muted to false. For
            // example, mask 2 with onlyUnread true gives newInstance(true, false), and mask 3
            // always gives (false, false). marker is ignored.
            if ((mask & 1) != 0) onlyUnread = false;
            if ((mask & 2) != 0) muted = false;
            return self.newInstance(onlyUnread, muted);
        }

        @NotNull
        public final NotificationBottomSheet newInstance(boolean onlyUnread, boolean muted) {
            NotificationBottomSheet sheet = new NotificationBottomSheet();

            // muted goes under the alert key and onlyUnread under the read key, so
            // newInstance(true, false) opens with only-read checked and only-alert unchecked.
            sheet.setArguments(
                    BundleKt.bundleOf(
                            TuplesKt.to(ARG_ONLY_ALERT_LAST_STATE, muted),
                            TuplesKt.to(ARG_ONLY_READ_LAST_STATE, onlyUnread)
                    )
            );

            return sheet;
        }
    }
}
