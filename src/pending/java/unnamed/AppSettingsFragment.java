/*
 * Settings screen that inflates a data-bound layout, attaches click handlers to four list items
 * and two toolbar icons, and shows a text resource taken from its view model. onCreateView stores
 * the binding, and then onViewCreated runs bindClickListeners and observeViewModel. Both of those
 * read the binding, so they depend on onCreateView having run first. Two items swap in child
 * fragments through replaceFragment, and the others start activities or go back. Factory.create
 * writes two boolean flags into the arguments, and openLoginSettings reads them back.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseFragment;

import android.content.Context;
import org.koin.core.qualifier.Qualifier;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tr.com.sysabex.ui.settings.login.LoginSettingsActivity;
import tr.com.sysabex.ui.settings.notification.NotificationActivity;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsActivity;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Pair;

@SourceDebugExtension({"SMAP\nAppSettingsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppSettingsFragment.kt\ntr/com/sysabex/ui/settings/app/AppSettingsFragment\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n1#1,119:1\n40#2,5:120\n*S KotlinDebug\n*F\n+ 1 AppSettingsFragment.kt\ntr/com/sysabex/ui/settings/app/AppSettingsFragment\n*L\n23#1:120,5\n*E\n"})
public final class AppSettingsFragment extends BaseFragment<NotificationViewModel> {
    // openLoginSettings and Factory.create spell these key strings inline instead of using the
    // constants. Renaming a key therefore means changing all three places.
    @NotNull
    private static final String ARG_EMAIL_DIALOG_REQUIRED_KEY = "ARG_EMAIL_DIALOG_REQUIRED";
    @NotNull
    private static final String ARG_IS_SYSABEX_USER_KEY = "ARG_IS_SYSABEX_USER";
    // Assigned in onCreateView. Every reader throws UninitializedPropertyAccessException if it is
    // still null, so the null assignment that follows each throw is never reached.
    private FragmentSynchronizationSubmenuBinding binding;
    @NotNull
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, (Qualifier)null, (Function0)null));
    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker)null);

    private final void observeViewModel() {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed. A
        // fresh one is added on the next onViewCreated, so observers do not pile up across view
        // recreations.
        LiveData textResIdData = this.getViewModel().getTextResId();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        AppSettingsFragment fragment = this;
        final Function1 function = (Function1)(new Function1() {
            public Object invoke(Object value) {
                return this.invoke((Integer) value);
            }

            public final Unit invoke(Integer value) {
                return AppSettingsFragment.handleState(fragment, value);
            }
        });
        textResIdData.observe(owner, new FunctionObserver(function));
    }

    // A null value does not touch the binding; it asks the view model to fetchTextResId. A
    // non-null id is pushed into the layout's textResId variable.
    private static final Unit handleState(AppSettingsFragment this$0, Integer it) {
        if (it != null) {
            int textResId = it.intValue();
            FragmentSynchronizationSubmenuBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            binding.setTextResId(textResId);
        } else {
            this$0.getViewModel().fetchTextResId();
        }

        return Unit.INSTANCE;
    }

    private final void bindClickListeners() {
        FragmentSynchronizationSubmenuBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        View itemView = binding.firstSectionItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "getRoot(...)");
        // Every target view gets its handler through setDebouncedClickListener. Each handler calls
        // a static method that takes this fragment.
        ViewExtensionsKt.setDebouncedClickListener(itemView, (Function0)(new Function0() {
            public Object invoke() {
                return AppSettingsFragment.openFirstSection(AppSettingsFragment.this);
            }
        }));
        itemView = binding.secondSectionItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "getRoot(...)");
        ViewExtensionsKt.setDebouncedClickListener(itemView, (Function0)(new Function0() {
            public Object invoke() {
                return AppSettingsFragment.openSecondSection(AppSettingsFragment.this);
            }
        }));
        itemView = binding.loginSettingsItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "getRoot(...)");
        ViewExtensionsKt.setDebouncedClickListener(itemView, (Function0)(new Function0() {
            public Object invoke() {
                return AppSettingsFragment.openLoginSettings(AppSettingsFragment.this);
            }
        }));
        itemView = binding.connectedAccountsItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "getRoot(...)");
        ViewExtensionsKt.setDebouncedClickListener(itemView, (Function0)(new Function0() {
            public Object invoke() {
                return AppSettingsFragment.openConnectedAccounts(AppSettingsFragment.this);
            }
        }));
        // The two toolbar icons open notifications and navigate back.
        ImageView icon = binding.toolbar.ivNotifications;
        Intrinsics.checkNotNullExpressionValue(icon, "ivNotifications");
        ViewExtensionsKt.setDebouncedClickListener(icon, (Function0)(new Function0() {
            public Object invoke() {
                return AppSettingsFragment.openNotifications(AppSettingsFragment.this);
            }
        }));
        icon = binding.toolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(icon, "ivToolbarBack");
        ViewExtensionsKt.setDebouncedClickListener(icon, (Function0)(new Function0() {
            public Object invoke() {
                return AppSettingsFragment.navigateBack(AppSettingsFragment.this);
            }
        }));
    }

    private static final Unit openFirstSection(AppSettingsFragment this$0) {
        this$0.replaceFragment((Fragment)FirstSectionFragment.Companion.newInstance());
        return Unit.INSTANCE;
    }

    private static final Unit openSecondSection(AppSettingsFragment this$0) {
        this$0.replaceFragment((Fragment)SecondSectionFragment.Companion.newInstance());
        return Unit.INSTANCE;
    }

    private static final Unit openLoginSettings(AppSettingsFragment this$0) {
        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments, for example with the bare constructor instead of Factory.create. getBoolean
        // returns false for a missing key.
        boolean isEmailDialogRequired = this$0.requireArguments().getBoolean("ARG_EMAIL_DIALOG_REQUIRED");
        boolean isSysabexUser = this$0.requireArguments().getBoolean("ARG_IS_SYSABEX_USER");
        LoginSettingsActivity.Companion companion = LoginSettingsActivity.Companion;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The email flag is passed first and the user flag second, the reverse of create's
        // parameter order. For example, create(true, false) arrives here as (false, true).
        this$0.startActivity(companion.createIntent(context, isEmailDialogRequired, isSysabexUser));
        return Unit.INSTANCE;
    }

    private static final Unit openConnectedAccounts(AppSettingsFragment this$0) {
        ConnectedAccountsActivity.Companion companion = ConnectedAccountsActivity.Companion;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this$0.startActivity(companion.createIntent(context));
        return Unit.INSTANCE;
    }

    private static final Unit openNotifications(AppSettingsFragment this$0) {
        NotificationActivity.Companion companion = NotificationActivity.Companion;
        // Uses the host activity as the context, whereas openConnectedAccounts uses
        // requireContext.
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this$0.startActivity(companion.createIntent(activity));
        return Unit.INSTANCE;
    }

    private static final Unit navigateBack(AppSettingsFragment this$0) {
        // Going through the dispatcher lets an enabled registered callback handle Back first. The
        // activity's default back action runs only when no callback is enabled.
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private final void replaceFragment(Fragment fragment) {
        // Replaces the content of fragmentContainerMain in the parent manager and records the
        // transaction under the new fragment's class name, so Back returns to this screen.
        // commit() runs asynchronously and throws if called after the host has saved its state.
        this.getParentFragmentManager().beginTransaction().replace(R.id.fragmentContainerMain, fragment).addToBackStack(fragment.getClass().getName()).commit();
    }

    @Override
    protected NotificationViewModel getViewModel() {
        // The first call triggers the injection; later calls return the same instance.
        return (NotificationViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the container only supplies layout params; the fragment
        // framework attaches the returned root itself.
        FragmentSynchronizationSubmenuBinding binding = (FragmentSynchronizationSubmenuBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_synchronization_submenu, container, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.bindClickListeners();
        this.observeViewModel();
    }

    public static final class Factory {
        /**
         * Takes the marker argument only to reach the private constructor; Companion is built this
         * way with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final Fragment create(boolean isSysabexUser, boolean isEmailDialogRequired) {
            AppSettingsFragment fragment = new AppSettingsFragment();
            fragment.setArguments(BundleKt.bundleOf((Pair[])(new Pair[]{TuplesKt.to("ARG_IS_SYSABEX_USER", isSysabexUser), TuplesKt.to("ARG_EMAIL_DIALOG_REQUIRED", isEmailDialogRequired)})));
            return (Fragment)fragment;
        }

    }
}
