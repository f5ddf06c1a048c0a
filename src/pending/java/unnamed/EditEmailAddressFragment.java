/*
 * Fragment that lets the user enter a new email address and hands it on for verification. Its view
 * model is created on the first getViewModel call. It feeds an EditEmailAddressVo into the binding
 * and emits a result string, which opens VerificationEmailFragment under the request key
 * REQUEST_KEY_VERIFY_EDITED_EMAIL. A result arriving under that key is republished to the parent
 * fragment manager under REQUEST_KEY_EDIT_EMAIL, after which this screen removes itself from the
 * back stack. The binding is created in onCreateView, and every other method that reads it relies
 * on that having happened.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import tr.com.sysabex.data.ui.EditEmailAddressVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.common.viewmodel.BaseFragment;

@SourceDebugExtension("SMAP\nEditEmailAddressFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditEmailAddressFragment.kt\ntr/com/sysabex/ui/settings/security/email/EditEmailAddressFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 TextView.kt\nandroidx/core/widget/TextViewKt\n*L\n1#1,123:1\n43#2,7:124\n39#3:131\n55#3,12:132\n84#3,3:144\n*S KotlinDebug\n*F\n+ 1 EditEmailAddressFragment.kt\ntr/com/sysabex/ui/settings/security/email/EditEmailAddressFragment\n*L\n22#1:124,7\n103#1:131\n103#1:132,12\n103#1:144,3\n*E\n")
public final class EditEmailAddressFragment extends BaseFragment<EditEmailAddressVM> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String RESULT_KEY_EMAIL = "RESULT_KEY_EMAIL";
    @NotNull
    public static final String RESULT_KEY_EMAIL_VERIFIED = "RESULT_KEY_EMAIL_VERIFIED";
    @NotNull
    public static final String REQUEST_KEY_VERIFY_EDITED_EMAIL = "REQUEST_KEY_VERIFY_EDITED_EMAIL";
    /**
     * Set only in onCreateView and kept across view recreations, so it is null before the first
     * onCreateView.
     */
    private EditEmailAddressBinding binding;
    @NotNull
    private final Lazy viewModel;

    public EditEmailAddressFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization, so the view model must be first
        // requested from a single thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, fragmentProvider, null, null));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking an ignored marker, used by the static Companion field with
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Fragment newInstance() {
            return new EditEmailAddressFragment();
        }
    }

    private void updateBinding(EditEmailAddressVo editEmailAddressVo) {
        EditEmailAddressBinding editEmailAddressBinding = this.binding;
        if (editEmailAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editEmailAddressBinding = null;
        }
        editEmailAddressBinding.setVo(editEmailAddressVo);
    }

    private void onEmailRequestResult(String str) {
        // Uses the same key the onCreate listener watches, which ties the verification result back
        // to this screen.
        openFragment(VerificationEmailFragment.Companion.newInstance(str, "REQUEST_KEY_VERIFY_EDITED_EMAIL"));
    }

    private final void observeViewModel() {
        // Observers use the view lifecycle, so they are dropped when the view is destroyed and
        // re-added by the next onViewCreated without piling up.
        getViewModel().getVo().observe(getViewLifecycleOwner(), new FunctionObserver((Function1<EditEmailAddressVo, Unit>) vo -> {
            updateBinding(vo);
            return Unit.INSTANCE;
        }));
        // Each emitted string opens a new verification screen.
        getViewModel().getResult().observe(getViewLifecycleOwner(), new LambdaObserver<>(s -> {
            onEmailRequestResult(s);
            return Unit.INSTANCE;
        }));
    }

    private static final Unit onBackClick(EditEmailAddressFragment editEmailAddressFragment) {
        // Goes through the activity's back dispatcher so any registered back callbacks run before
        // the default back handling.
        editEmailAddressFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    private static final void onEmailFocusChanged(EditEmailAddressFragment editEmailAddressFragment, View view, boolean z) {
        EditEmailAddressBinding editEmailAddressBinding = editEmailAddressFragment.binding;
        if (editEmailAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editEmailAddressBinding = null;
        }
        // Assumes the vo observer has already put a vo into the binding; a focus change before
        // that fails the null check.
        EditEmailAddressVo vo = editEmailAddressBinding.getVo();
        Intrinsics.checkNotNull(vo);
        vo.setFocused(z);
    }

    private static final Unit onChangeClick(EditEmailAddressFragment editEmailAddressFragment) {
        editEmailAddressFragment.getViewModel().changeEmail();
        return Unit.INSTANCE;
    }

    private final void setupViews() {
        EditEmailAddressBinding editEmailAddressBinding = this.binding;
        EditEmailAddressBinding editEmailAddressBinding2 = null;
        if (editEmailAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editEmailAddressBinding = null;
        }
        ImageView imageView = editEmailAddressBinding.toolbar.ivToolbarBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivToolbarBack");
        // Clicks on the toolbar back icon are debounced by the shared view helper.
        ViewExtensionsKt.setDebouncedClickListener$default(imageView, 0L, () -> onBackClick(this), 1, null);
        EditEmailAddressBinding editEmailAddressBinding3 = this.binding;
        if (editEmailAddressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editEmailAddressBinding3 = null;
        }
        editEmailAddressBinding3.etNewEmailAddress.setOnFocusChangeListener((view, z) -> onEmailFocusChanged(this, view, z));
        EditEmailAddressBinding editEmailAddressBinding4 = this.binding;
        if (editEmailAddressBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editEmailAddressBinding4 = null;
        }
        TextView textView = editEmailAddressBinding4.tvChange;
        Intrinsics.checkNotNullExpressionValue(textView, "tvChange");
        // Starts the change in the view model; its outcome arrives through the result observer,
        // not here.
        ViewExtensionsKt.setDebouncedClickListener$default(textView, 0L, () -> onChangeClick(this), 1, null);
        EditEmailAddressBinding editEmailAddressBinding5 = this.binding;
        if (editEmailAddressBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            editEmailAddressBinding2 = editEmailAddressBinding5;
        }
        TextView textView2 = editEmailAddressBinding2.etNewEmailAddress;
        Intrinsics.checkNotNullExpressionValue(textView2, "etNewEmailAddress");
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Every keystroke replaces the vo's message with one fixed string resource,
                // whatever message was shown before.
                EditEmailAddressBinding editEmailAddressBinding6 = EditEmailAddressFragment.this.binding;
                if (editEmailAddressBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    editEmailAddressBinding6 = null;
                }
                EditEmailAddressVo vo = editEmailAddressBinding6.getVo();
                Intrinsics.checkNotNull(vo);
                vo.setMessageRes(2131952502);
            }
        });
    }

    private static final void onVerifyEmailResult(EditEmailAddressFragment editEmailAddressFragment, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Translates the verification bundle into this screen's result. The email string is copied
        // as is, and a missing email is passed on as null. RESULT_KEY_IS_EMAIL_VERIFIED becomes
        // RESULT_KEY_EMAIL_VERIFIED, defaulting to false when absent.
        editEmailAddressFragment.getParentFragmentManager().setFragmentResult("REQUEST_KEY_EDIT_EMAIL", BundleKt.bundleOf(TuplesKt.to("RESULT_KEY_EMAIL", bundle.getString("RESULT_KEY_EMAIL")), TuplesKt.to("RESULT_KEY_EMAIL_VERIFIED", Boolean.valueOf(bundle.getBoolean("RESULT_KEY_IS_EMAIL_VERIFIED")))));
        View view = editEmailAddressFragment.getView();
        if (view != null) {
            // The pop is posted to the view's queue so it runs after this result callback returns;
            // if the view is already gone, nothing is popped.
            view.post(() -> popEditEmailScreen(editEmailAddressFragment));
        }
    }

    private static final void popEditEmailScreen(EditEmailAddressFragment editEmailAddressFragment) {
        FragmentManager parentFragmentManager = editEmailAddressFragment.getParentFragmentManager();
        // Flag 1 pops inclusively, removing the entry named after this class and every entry above
        // it. This relies on the screen having been added under its class name, as openFragment
        // does for the screens it opens.
        parentFragmentManager.popBackStack(EditEmailAddressFragment.class.getName(), 1);
    }

    private final void openFragment(Fragment fragment) {
        // Replaces the container content and names the back-stack entry after the fragment's
        // class, the convention popEditEmailScreen uses to find entries.
        getParentFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(fragment.getClass().getName()).commit();
    }

    @Override
    @NotNull
    protected EditEmailAddressVM getViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (EditEmailAddressVM) this.viewModel.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registered in onCreate with the fragment as lifecycle owner, so the listener survives
        // view recreation and receives the result once the fragment is started again.
        getParentFragmentManager().setFragmentResultListener(REQUEST_KEY_VERIFY_EDITED_EMAIL, this, (str, result) -> onVerifyEmailResult(this, str, result));
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating only when binding is null reuses the existing views after the view is
        // destroyed and recreated.
        if (this.binding == null) {
            this.binding = (EditEmailAddressBinding) DataBindingUtil.inflate(layoutInflater, R.layout.edit_email_address, viewGroup, false);
        }
        EditEmailAddressBinding editEmailAddressBinding = this.binding;
        if (editEmailAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editEmailAddressBinding = null;
        }
        View root = editEmailAddressBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both steps need the binding from onCreateView and the view lifecycle owner, so they
        // belong here rather than in onCreate.
        observeViewModel();
        setupViews();
    }
}
