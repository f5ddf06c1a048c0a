/*
 * Abstract fragment base that lets the user pick how often contacts sync periodically: off, daily,
 * every 7 days or every 30 days. showFrequencyDialog builds a bottom sheet, and each choice
 * dismisses it and goes to onFrequencySelected. That method saves the value through the subclass's
 * view model and reports it to analytics. Turning sync off is saved at once, and so is any choice
 * when contacts permission is already held. Otherwise read and write contacts permission is
 * requested first, and a denial saves off (-1) instead and shows an error dialog. Subclasses
 * provide getViewModel, which all saves go through.
 */
package unnamed;

import android.content.Context;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.sysabex.contactsync.SyncSettings;

import tr.com.sysabex.analytics.obsalio.events.PeriodicContactSyncObsalioEvent;
import org.jetbrains.annotations.NotNull;

public abstract class ContactSyncFrequencyDialog extends BaseContactFragment {
    @NotNull
    protected abstract ViewModelBase<?> getViewModel();

    /**
     * Builds a new sheet on each call; the four choice handlers and the close button all capture
     * this same sheet instance, so whichever is tapped dismisses the dialog that was shown.
     */
    protected final void showFrequencyDialog() {
        Context context = requireContext();
        Intrinsics.o(context, "requireContext(...)");
        PeriodicSyncBinding sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558519, null, false);
        ContactSyncFrequencyDialog contactSyncFrequencyDialog = this;
        BottomSheetDialog sheet = new BottomSheetDialog(contactSyncFrequencyDialog.requireContext(), 2132017461);
        sheet.setContentView(sheetBinding.getRoot());
        sheetBinding.dialogPeriodicSyncOffButton.setOnClickListener(view -> onOffSelected(contactSyncFrequencyDialog, sheet, view));
        sheetBinding.dialogPeriodicSyncDailyButton.setOnClickListener(view -> onDailySelected(contactSyncFrequencyDialog, sheet, view));
        sheetBinding.dialogPeriodicSyncWeeklyButton.setOnClickListener(view -> onWeeklySelected(contactSyncFrequencyDialog, sheet, view));
        sheetBinding.dialogPeriodicSyncMonthlyButton.setOnClickListener(view -> onMonthlySelected(contactSyncFrequencyDialog, sheet, view));
        LinearLayout linearLayout = sheetBinding.dialogPeriodicSyncCloseButton;
        Intrinsics.o(linearLayout, "dialogPeriodicSyncCloseButton");
        // Close only dismisses the sheet; it saves nothing and sends no analytics event, so the
        // stored frequency is unchanged.
        ViewExtensionsKt.setDebouncedClickListener(linearLayout, () -> dismissDialog(sheet));
        // Cancelable, so the back key also closes the sheet without changing the setting.
        sheet.setCancelable(true);
        sheet.show();
    }

    /**
     * Off is passed as -1, which onFrequencySelected treats as needing no permission and
     * trackFrequency reports as "Off".
     */
    private static final void onOffSelected(ContactSyncFrequencyDialog this$0, BottomSheetDialog $sheet, View it) {
        this$0.onFrequencySelected($sheet, -1);
    }

    /**
     * Dismisses the sheet, then saves and tracks the frequency either at once or after a
     * permission request. selectedFrequency is a holder captured by the permission callback, so
     * applySelection can overwrite the chosen value before it is saved.
     */
    private final void onFrequencySelected(DialogInterface sheet, int frequency) {
        sheet.dismiss();
        td4.f selectedFrequency = new td4.f();
        selectedFrequency.a = frequency;
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.o(context, "requireContext(...)");
        // Switching sync off needs no contacts access, so -1 skips the request even when
        // permission is missing.
        if (permissionHelper.hasContactsPermission(context) || selectedFrequency.a == -1) {
            getViewModel().setPeriodicSync(selectedFrequency.a);
            trackFrequency(selectedFrequency.a);
            return;
        }
        // Asks for both read and write contacts permission; each value the stream emits is passed
        // through invokeConsumer into applySelection.
        Observable permissionRequest = getPermissionRequester().q("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
            .compose(new PermissionRequestTransformer<>(getAppDependencies(), getPermissionRequester(), "android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS"));
        ContactSyncFrequencyDialog contactSyncFrequencyDialog = this;
        Function1<Rw3, Unit> saveFrequency = permission -> applySelection(contactSyncFrequencyDialog, selectedFrequency, permission);
        permissionRequest.subscribe(value -> invokeConsumer(saveFrequency, value));
    }

    private static final Unit dismissDialog(BottomSheetDialog $sheet) {
        $sheet.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Daily, weekly and monthly pass the corresponding BackupPeriod value, which trackFrequency
     * compares against to choose the analytics label.
     */
    private static final void onDailySelected(ContactSyncFrequencyDialog this$0, BottomSheetDialog $sheet, View it) {
        this$0.onFrequencySelected($sheet, SyncSettings.BackupPeriod.DAILY.getValue());
    }

    private static final void onWeeklySelected(ContactSyncFrequencyDialog this$0, BottomSheetDialog $sheet, View it) {
        this$0.onFrequencySelected($sheet, SyncSettings.BackupPeriod.EVERY7.getValue());
    }

    private static final void onMonthlySelected(ContactSyncFrequencyDialog this$0, BottomSheetDialog $sheet, View it) {
        this$0.onFrequencySelected($sheet, SyncSettings.BackupPeriod.EVERY30.getValue());
    }

    /**
     * When permission.b is false the selection is replaced with -1 and an error dialog is shown.
     * The save and the tracking happen in both branches, so a denied weekly choice is stored and
     * reported as off.
     */
    private static final Unit applySelection(ContactSyncFrequencyDialog contactSyncFrequencyDialog, td4.f selectedFrequency, Rw3 permission) {
        if (!permission.b) {
            selectedFrequency.a = -1;
            contactSyncFrequencyDialog.showErrorDialog(2131951860);
        }
        contactSyncFrequencyDialog.getViewModel().setPeriodicSync(selectedFrequency.a);
        contactSyncFrequencyDialog.trackFrequency(selectedFrequency.a);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin Function1 to the subscribe callback; the Unit it returns is discarded.
     */
    private static final void invokeConsumer(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Maps the frequency to an analytics label. For example, the EVERY7 value gives "Weekly" and
     * state "On", while -1, or any value other than the three periods, gives a null label and
     * state "Off".
     */
    private final void trackFrequency(int frequency) {
        String frequencyText;
        if (frequency == SyncSettings.BackupPeriod.DAILY.getValue()) {
            frequencyText = "Daily";
        } else if (frequency == SyncSettings.BackupPeriod.EVERY7.getValue()) {
            frequencyText = "Weekly";
        } else frequencyText = frequency == SyncSettings.BackupPeriod.EVERY30.getValue()
            ? "Monthly"
            : null;
        String state = frequencyText == null
            ? "Off"
            : "On";
        getAppDependencies().getAnalytics().sendEvent(new PeriodicContactSyncObsalioEvent(state, frequencyText));
    }
}
