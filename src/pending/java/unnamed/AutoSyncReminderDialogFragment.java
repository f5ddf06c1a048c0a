/*
 * Shows a reminder dialog with two buttons and a "do not remind" checkbox. Whichever button is
 * tapped publishes a bundle to the parent fragment manager under REQUEST_KEY and then dismisses
 * the dialog. The bundle holds the chosen action and the checkbox state. The view is inflated
 * through data binding in onCreateView, and the button listeners are attached in onViewCreated, so
 * the binding field is set before any handler reads it. The window is widened to 90% of the
 * display width on start and again on every configuration change.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.TuplesKt;

public final class AutoSyncReminderDialogFragment extends DialogFragment {

    /**
     * Key under which both click handlers publish their result; a listener must be registered on
     * the parent fragment manager with this same key to receive it.
     */
    @NotNull
    public static final String REQUEST_KEY = "REQUEST_AUTO_SYNC_REMINDER";
    @NotNull
    public static final String ARG_ACTION_KEY = "RESULT_ARG_ACTION";
    @NotNull
    public static final String ARG_DO_NOT_REMIND_KEY = "RESULT_ARG_DO_NOT_REMIND";
    @NotNull
    public static final String ACTION_GO_TO_SETTINGS = "ACTION_GO_TO_SETTINGS";
    @NotNull
    public static final String ACTION_CONTINUE_MANUAL_SYNC = "ACTION_CONTINUE_MANUAL_SYNC";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreateView and read by both click handlers, so those handlers assume the view
     * has already been created.
     */
    private DialogFragmentAutoSyncReminderBinding binding;

    /**
     * Sets the dialog window to 90% of the current display width, with its height wrapping the
     * content; if either the dialog or its window is null, nothing happens.
     */
    private void checkDialogWidth() {
        int displayMetricsWidth = getResources().getDisplayMetrics().widthPixels;
        // The cast truncates the result, e.g. 1080 px gives 1080 * 0.9 = 972.0, which becomes 972.
        int width = (int) (displayMetricsWidth * 0.9);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The display width is read again here, so after a rotation the dialog is resized to match
        // the new width.
        checkDialogWidth();
    }

    @Override
    public @NotNull View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_auto_sync_reminder, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the default window background so that only the inflated layout is drawn.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        checkDialogWidth();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView goToSettingsButton = binding.btnGoToSettings;
        // Both buttons use the same pattern: each handler reports its own action and then closes
        // the dialog.
        ViewExtensionsKt.setDebouncedClickListener(goToSettingsButton, () -> onGoToSettingsClicked(this));

        TextView continueManualSyncButton = binding.btnContinueManualSync;
        ViewExtensionsKt.setDebouncedClickListener(continueManualSyncButton, () -> onContinueManualSyncClicked(this));
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor simply delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final AutoSyncReminderDialogFragment newInstance() {
            return new AutoSyncReminderDialogFragment();
        }
    }

    private static final Unit onGoToSettingsClicked(AutoSyncReminderDialogFragment fragment) {
        // The checkbox is read at the moment of the click, so the result reflects its state when
        // the button was tapped.
        boolean isChecked = fragment.binding.doNotRemindCheckBox.isChecked();
        fragment.getParentFragmentManager().setFragmentResult(
            REQUEST_KEY, BundleKt.bundleOf(
                TuplesKt.to(ARG_ACTION_KEY, ACTION_GO_TO_SETTINGS),
                TuplesKt.to(ARG_DO_NOT_REMIND_KEY, isChecked)
            )
        );
        // Dismissal happens only after the result has been handed to the fragment manager.
        fragment.dismiss();
        // Returns Unit so that the method can serve as the body of the click callback.
        return Unit.INSTANCE;
    }

    private static final Unit onContinueManualSyncClicked(AutoSyncReminderDialogFragment fragment) {
        // Works the same way as the settings handler, but reports ACTION_CONTINUE_MANUAL_SYNC.
        boolean isChecked = fragment.binding.doNotRemindCheckBox.isChecked();
        fragment.getParentFragmentManager().setFragmentResult(
            REQUEST_KEY, BundleKt.bundleOf(
                TuplesKt.to(ARG_ACTION_KEY, ACTION_CONTINUE_MANUAL_SYNC),
                TuplesKt.to(ARG_DO_NOT_REMIND_KEY, isChecked)
            )
        );
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
