/*
 * Shows a bottom sheet asking the user to confirm hiding or removing a list of file items.
 * newInstance stores the items, wrapped with Parcels, together with an int type in the arguments.
 * onViewCreated reads both back, picks the message from the type and wires the two buttons.
 * Confirming logs analytics, passes the items to the parent fragment when it implements Listener,
 * and dismisses; cancelling logs and dismisses. The NotificationViewModel is resolved through Koin
 * on the first getViewModel call.
 */
package unnamed;

import org.parceler.Parcels;

import android.os.Build;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SourceDebugExtension({"SMAP\nHideBottomSheetDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HideBottomSheetDialog.kt\ntr/com/sysabex/ui/dialogs/HideBottomSheetDialog\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n*L\n1#1,85:1\n43#2,7:86\n10#3,4:93\n*S KotlinDebug\n*F\n+ 1 HideBottomSheetDialog.kt\ntr/com/sysabex/ui/dialogs/HideBottomSheetDialog\n*L\n20#1:86,7\n25#1:93,4\n*E\n"})
public final class HideBottomSheetDialog extends BaseBottomSheetDialogFragment<NotificationViewModel, DialogBottomSheetHideConfirmBinding> {

    // Factory instance that callers use to create the dialog with its arguments already set.
    @NotNull
    public static final Factory Companion = new Factory(null);

    @NotNull
    private static final String ARG_FILE_ITEMS = "ARG_FILE_ITEMS";

    @NotNull
    private static final String ARG_TYPE = "ARG_TYPE";
    // Layout resource fixed in the constructor and returned by getLayoutId.
    private final int layoutId;

    @NotNull
    private final Lazy viewModelDelegate;

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final HideBottomSheetDialog newInstance(@NotNull List<? extends BaseFileItemVo> fileItems, int type) {
            HideBottomSheetDialog dialog = new HideBottomSheetDialog();
            Bundle bundle = new Bundle();
            // The items are copied into an ArrayList before wrapping, and these keys must match
            // the ones read in onViewCreated.
            bundle.putParcelable("ARG_FILE_ITEMS", Parcels.wrap(new ArrayList<>(fileItems)));
            bundle.putInt("ARG_TYPE", type);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    // Implemented by the parent fragment to receive the confirmed items; which method fires
    // depends on the type argument.
    public interface Listener {
        void onHideConfirmed(@NotNull List<? extends BaseFileItemVo> list);

        void onRemoveConfirmed(@NotNull List<? extends BaseFileItemVo> list);
    }

    public HideBottomSheetDialog() {
        this.layoutId = R.layout.dialog_bottom_sheet_hide_confirm;
        // Makes the dialog itself the ViewModelStoreOwner, so the view model is kept in this
        // fragment's own store.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            final Fragment $this_viewModel;

            {
                this.$this_viewModel = HideBottomSheetDialog.this;
            }

            @Override
            @NotNull
            public final Fragment invoke() {
                return this.$this_viewModel;
            }
        };
        // The lazy value is not synchronized, so the first getViewModel call, which resolves the
        // view model, must come from a single thread.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            final Function0 $extrasProducer = null;
            final Function0 $parameters = null;
            final Qualifier $qualifier = null;

            @Override
            @NotNull
            public final ViewModel invoke() {
                Fragment fragment = HideBottomSheetDialog.this;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Function0 extrasProducer = this.$extrasProducer;
                // No extras producer, qualifier or parameters are given. The fragment's default
                // creation extras and an unqualified lookup in its Koin scope are used instead.
                CreationExtras creationExtras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
                if (creationExtras == null) {
                    creationExtras = fragment.getDefaultViewModelCreationExtras();
                }
                Scope koinScope = FragmentOwnerHelper.getKoinScope(fragment);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(NotificationViewModel.class);
                Qualifier qualifier = this.$qualifier;
                Function0 parameters = this.$parameters;
                return ViewModelResolver.resolveViewModel$default(viewModelClass, viewModelStore, null, creationExtras, qualifier, koinScope, parameters, 4, null);
            }
        });
    }

    private static final void onHideClicked(HideBottomSheetDialog dialog, List list, int type, View view) {
        // The same three analytics calls are made whether the type leads to hide or remove.
        dialog.getViewModel().getAnalytics().getEventTracker().sendEvent("POP UP", "Hide Pop up", "OK");
        Analytics analytics = dialog.getViewModel().getAnalytics();
        analytics.logFileItemsEvent(list, "Hide");
        dialog.getViewModel().getAnalytics().getObsalioTracker().trackEvent(new ButonClickObsalioEvent("Hide"));
        Listener listener = null;
        // The type is compared with button ids: the cancel id asks the listener to remove, the OK
        // id asks it to hide, and any other value notifies nobody. The dialog is dismissed in
        // every case.
        if (type == R.id.btnCancel) {
            Fragment parentFragment = dialog.getParentFragment();
            if (parentFragment instanceof Listener) {
                listener = (Listener) parentFragment;
            }
            if (listener != null) {
                listener.onRemoveConfirmed(list);
            }
        } else if (type == R.id.btnOk) {
            Fragment parentFragment2 = dialog.getParentFragment();
            if (parentFragment2 instanceof Listener) {
                listener = (Listener) parentFragment2;
            }
            if (listener != null) {
                listener.onHideConfirmed(list);
            }
        }
        dialog.dismiss();
    }

    private static final void onCancelClicked(HideBottomSheetDialog dialog, View view) {
        dialog.getViewModel().getAnalytics().getEventTracker().sendEvent("POP UP", "Hide Pop up", "Cancel");
        dialog.dismiss();
    }

    @Override
    @NotNull
    protected NotificationViewModel getViewModel() {
        return (NotificationViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle requireArguments = requireArguments();
        // From API 33 the class-typed getParcelable overload is used, and earlier versions use the
        // untyped one. requireArguments throws when the dialog has no arguments, so instances
        // should be created through newInstance.
        List list = (List) Parcels.unwrap(Build.VERSION.SDK_INT >= 33 ? requireArguments.getParcelable("ARG_FILE_ITEMS", Parcelable.class) : requireArguments.getParcelable("ARG_FILE_ITEMS"));
        final int type = requireArguments.getInt("ARG_TYPE");
        DialogBottomSheetHideConfirmBinding binding = getBinding();
        binding.btnOk.setOnClickListener(clickedView -> onHideClicked(this, list, type, clickedView));
        // The message uses the remove wording only for the cancel id, and the hide wording for any
        // other type.
        binding.tvMessage.setText(getString(type == R.id.btnCancel ? R.string.bottomsheet_hide_confirm_want_remove : R.string.bottomsheet_hide_confirm_want_hide));
        binding.btnCancel.setOnClickListener(clickedView -> onCancelClicked(this, clickedView));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
