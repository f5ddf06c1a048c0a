/*
 * Shows a bottom sheet for changing the recovery email, with a SpannedTextViewModel bound to the
 * change_recovery_email layout. The view model is resolved lazily through ViewModelSupplier, which
 * gets this fragment from FragmentSupplier and uses it as the store owner. Once the view exists,
 * the cancel button logs an analytics event and dismisses, and the change button asks the view
 * model to change the email. Each change result is packed into an Intent and handed to the target
 * fragment, and then the sheet dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nChangeRecoveryEmailDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangeRecoveryEmailDialogFragment.kt\ntr/com/sysabex/ui/main/changeEmail/recovery/ChangeRecoveryEmailDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,63:1\n43#2,7:64\n*S KotlinDebug\n*F\n+ 1 ChangeRecoveryEmailDialogFragment.kt\ntr/com/sysabex/ui/main/changeEmail/recovery/ChangeRecoveryEmailDialogFragment\n*L\n20#1:64,7\n*E\n")
public final class ChangeRecoveryEmailDialogFragment extends BaseBottomSheetDialogFragment<SpannedTextViewModel, ChangeRecoveryEmailBinding> {
  @NotNull
    private final Lazy viewModelDelegate;

    private final int layoutId;

    @NotNull
    public static final String ARGS_CHANGE_EMAIL = "ARGS_CHANGE_EMAIL";

    public static final int REQUEST_CODE_CHANGE_EMAIL = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public ChangeRecoveryEmailDialogFragment() {
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);

        viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, null, fragmentSupplier, null, null));

        layoutId = R.layout.change_recovery_email;
    }

    @Override
    @NotNull
    protected SpannedTextViewModel getViewModel() {
        // The first call resolves and stores the view model, and later calls return that same
        // instance.
        return (SpannedTextViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalytics().getFirebaseAnalytics().logScreen("Email verification - Change Email");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The view model is set on the binding before the click and result handlers start using
        // it, so layout expressions can read it.
        getBinding().setViewModel(getViewModel());

        // Cancel button click
        TextView tvCancel = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        ViewExtensionsKt.setDebouncedClickListener(tvCancel, 600L, () -> {
            getAnalytics().getFirebaseAnalytics().logEvent("E-mail verification", "Email", "Cancel");
            dismiss();
            return Unit.INSTANCE;
        });

        // Change email button click
        TextView tvChange = getBinding().tvChange;
        Intrinsics.checkNotNullExpressionValue(tvChange, "tvChange");
        ViewExtensionsKt.setDebouncedClickListener(tvChange, 600L, () -> {
            getViewModel().changeEmail();
            return Unit.INSTANCE;
        });

        // Observe result
        getViewModel().getChangeResult().observe(getViewLifecycleOwner(), new LambdaObserver<>(email -> {
            Intent intent = new Intent();
            intent.putExtra(ARGS_CHANGE_EMAIL, email);
            Fragment targetFragment = getTargetFragment();
            // Without a target fragment the email is delivered nowhere, but the sheet still
            // dismisses.
            if (targetFragment != null) {
                targetFragment.onActivityResult(REQUEST_CODE_CHANGE_EMAIL, Activity.RESULT_OK, intent);
            }
            dismiss();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public int getLayoutId() {
        return layoutId;

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final DialogFragment newInstance() {
            return new ChangeRecoveryEmailDialogFragment();
        }
    }
}
