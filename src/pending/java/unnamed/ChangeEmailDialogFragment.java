/*
 * Bottom-sheet dialog for changing an e-mail address through ChangeEmailViewModel, which Koin
 * resolves lazily on the first getViewModel call. Once the view exists, the view model is set on
 * the binding. The cancel button logs an analytics event and dismisses, and the change button asks
 * the view model to change the address. When the view model's change result emits, the new address
 * goes to the parent fragment manager as a fragment result and the dialog closes.
 */
package unnamed;

import android.os.Bundle;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;

@SourceDebugExtension("SMAP\nChangeEmailDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangeEmailDialogFragment.kt\ntr/com/sysabex/ui/main/changeEmail/ChangeEmailDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,60:1\n43#2,7:61\n*S KotlinDebug\n*F\n+ 1 ChangeEmailDialogFragment.kt\ntr/com/sysabex/ui/main/changeEmail/ChangeEmailDialogFragment\n*L\n16#1:61,7\n*E\n")
public final class ChangeEmailDialogFragment extends BaseBottomSheetDialogFragment<ChangeEmailViewModel, EmailBinding> {

    /**
     * Bundle key of the new address in the fragment result. onEmailChanged uses the same literal
     * instead of this constant, so both must change together.
     */
    @NotNull
    public static final String ARGS_CHANGE_EMAIL = "ARGS_CHANGE_EMAIL";

    /**
     * Request key of the fragment result posted in onEmailChanged, which repeats it as a literal.
     */
    @NotNull
    public static final String REQUEST_KEY_CHANGE_EMAIL = "REQUEST_KEY_CHANGE_EMAIL";

    @NotNull
    private final Lazy viewModelLazy;
    private final int layoutId = 2131558491;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final DialogFragment newInstance() {
            return new ChangeEmailDialogFragment();
        }
    }

    public ChangeEmailDialogFragment() {
        // Returning the fragment itself as the ViewModelStoreOwner scopes the view model to this
        // dialog, so it is not shared with the activity.
        Function0 fragmentProvider = () -> {
            return this;
        };
        Function0 viewModelProvider = () -> {
            Fragment fragment = this;
            Qualifier qualifier = null;
            Function0 ownerProducer = fragmentProvider;
            Function0 extrasProducer = null;
            Function0 parameters = null;
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras extras;
            // extrasProducer is null here, so the fragment's default creation extras are always
            // used.
            if ((null == extrasProducer) || (null == (extras = (CreationExtras) extrasProducer.invoke()))) {
                extras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
            }

            Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
            return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ChangeEmailViewModel.class),
                    viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
        };
        // NONE mode skips locking, so the first getViewModel call must come from a single thread;
        // the lifecycle callbacks here run on the main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelProvider);
    }

    private static final Unit onCancelClicked(ChangeEmailDialogFragment fragment) {
        fragment.getAnalytics().getTracker().trackEvent("E-mail verification", "Email", "Cancel");
        // Dismisses without posting a fragment result, so the parent receives no address for a
        // cancel.
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onChangeClicked(ChangeEmailDialogFragment fragment) {
        // The dialog stays open until the change result arrives in onEmailChanged or the user
        // cancels.
        fragment.getViewModel().changeEmail();
        return Unit.INSTANCE;
    }

    private static final Unit onEmailChanged(ChangeEmailDialogFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_CHANGE_EMAIL", it);
        Unit result = Unit.INSTANCE;
        // The result is posted before dismiss, so the parent gets the new address even though this
        // dialog is then removed.
        parentFragmentManager.setFragmentResult("REQUEST_KEY_CHANGE_EMAIL", bundle);
        fragment.dismiss();
        return result;
    }

    @Override
    @NotNull
    protected ChangeEmailViewModel getViewModel() {
        return (ChangeEmailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the screen is logged again each time the dialog becomes visible.
        getAnalytics().getTracker().trackScreen("Email verification - Change Email");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((EmailBinding) getBinding()).setViewModel(getViewModel());
        TextView tvCancel = ((EmailBinding) getBinding()).cancelButton;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        ChangeEmailDialogFragment fragment = this;
        ViewExtensionsKt.setDebouncedClickListener(tvCancel, () -> {
            return onCancelClicked(fragment);
        });
        TextView tvChange = ((EmailBinding) getBinding()).changeButton;
        Intrinsics.checkNotNullExpressionValue(tvChange, "tvChange");
        ViewExtensionsKt.setDebouncedClickListener(tvChange, () -> {
            return onChangeClicked(fragment);
        });
        // The view lifecycle owner ends this subscription when the view is destroyed, so a
        // recreated view does not leave a stale observer behind.
        getViewModel().getChangeResult().observe(getViewLifecycleOwner(), new LambdaObserver<>(s -> {
            return onEmailChanged(fragment, s);
        }));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
