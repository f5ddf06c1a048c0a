/*
 * Dialog that asks the user to continue a login, with its text chosen by login method and by
 * whether a verify entity is present. The factory packs token, email, login type and an optional
 * verify entity into the arguments. onViewCreated reads them back with defaults and hands them to
 * bindLoginPrompt, which sets the title and message and wires the continue button. Pressing
 * continue posts the values to the parent fragment manager under REQUEST_KEY_LOGIN_CONTINUE and
 * dismisses the dialog; onStart sizes the window to most of the screen width.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;

@SourceDebugExtension({"SMAP\nGoogleLoginRequiredDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GoogleLoginRequiredDialogFragment.kt\ntr/com/sysabex/ui/authentication/onboarding/GoogleLoginRequiredDialogFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n+ 4 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,136:1\n43#2,7:137\n10#3,4:144\n27#4:148\n*S KotlinDebug\n*F\n+ 1 GoogleLoginRequiredDialogFragment.kt\ntr/com/sysabex/ui/authentication/onboarding/GoogleLoginRequiredDialogFragment\n*L\n25#1:137,7\n49#1:144,4\n98#1:148\n*E\n"})
public final class GoogleLoginRequiredDialogFragment extends BaseDialogFragment<HomeViewModel> {

    // Key of the email in both the dialog arguments and the result bundle.
    @NotNull
    public static final String ARG_EMAIL = "ARG_EMAIL";

    // Argument key of the token; the result carries the token under ARG_KEY_TOKEN instead.
    @NotNull
    private static final String ARG_GOOGLE_TOKEN = "ARG_GOOGLE_TOKEN";

    @NotNull
    public static final String ARG_KEY_TOKEN = "ARG_KEY_TOKEN";

    // Argument key of the login type name, which onViewCreated parses with
    // LoginMethodType.fromName.
    @NotNull
    private static final String ARG_LOGIN_TYPE = "ARG_LOGIN_TYPE";

    // Result key that holds the login method as its enum name.
    @NotNull
    public static final String ARG_METHOD_TYPE = "ARG_METHOD_TYPE";

    // Key of the optional verify entity, used in both the arguments and the result; the value may
    // be null.
    @NotNull
    public static final String ARG_VERIFY_ENTITY = "ARG_VERIFY_ENTITY";

    @NotNull
    public static final LoginRequiredDialogFactory Factory = new LoginRequiredDialogFactory(null);

    // Request key the parent must listen on to receive the continue result.
    @NotNull
    public static final String REQUEST_KEY_LOGIN_CONTINUE = "REQUEST_KEY_LOGIN_CONTINUE";

    @NotNull
    public static final String TAG = "GoogleLoginRequiredDialogFragment";
    // Set in onCreateView; reading it before then throws an uninitialized-property exception.
    private FragmentLoginRequiredBinding binding;

    // The view model is resolved on the first getViewModel call, with this fragment supplied as
    // owner through FragmentOwnerProvider.
    @NotNull
    private final Lazy viewModelLazy = LazyFactory.lazy(LazyMode.NONE, new FragmentViewModelInitializer(this, null, new FragmentOwnerProvider(this), null, null));

    public static final class LoginRequiredDialogFactory {
        private LoginRequiredDialogFactory() {
        }

        public LoginRequiredDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        public static GoogleLoginRequiredDialogFragment newInstance$default(LoginRequiredDialogFactory loginRequiredDialogFactory, String token, String email, String loginType, LoginRequiredVerifyEntity loginRequiredVerifyEntity, int i, Object obj) {
            // Bit 8 marks the fourth argument as defaulted, so the verify entity becomes null;
            // token, email and login type are passed through as given.
            if ((i & 8) != 0) {
                loginRequiredVerifyEntity = null;
            }
            return loginRequiredDialogFactory.newInstance(token, email, loginType, loginRequiredVerifyEntity);
        }

        @NotNull
        public final GoogleLoginRequiredDialogFragment newInstance(@NotNull String token, @NotNull String email, @NotNull String loginType, @Nullable LoginRequiredVerifyEntity loginRequiredVerifyEntity) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            GoogleLoginRequiredDialogFragment googleLoginRequiredDialogFragment = new GoogleLoginRequiredDialogFragment();
            // The token is stored under ARG_GOOGLE_TOKEN, which onViewCreated reads back; a null
            // entity is still put in the bundle.
            googleLoginRequiredDialogFragment.setArguments(BundleKt.bundleOf(ClickableSpanFactory.newPair("ARG_EMAIL", email), ClickableSpanFactory.newPair(GoogleLoginRequiredDialogFragment.ARG_GOOGLE_TOKEN, token), ClickableSpanFactory.newPair(GoogleLoginRequiredDialogFragment.ARG_LOGIN_TYPE, loginType), ClickableSpanFactory.newPair(GoogleLoginRequiredDialogFragment.ARG_VERIFY_ENTITY, loginRequiredVerifyEntity)));
            return googleLoginRequiredDialogFragment;
        }
    }

    private final void bindLoginPrompt(final String email, final String token, final LoginMethodType loginMethodType, final LoginRequiredVerifyEntity loginRequiredVerifyEntity) {
        FragmentLoginRequiredBinding loginRequiredBinding = this.binding;
        // Throws if the view has not been created yet, because binding is set only in
        // onCreateView.
        if (loginRequiredBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginRequiredBinding = null;
        }
        boolean isApple = loginMethodType == LoginMethodType.APPLE;
        boolean hasVerifyEntity = loginRequiredVerifyEntity != null;
        // Picks one of four text pairs, first by whether a verify entity exists and then by
        // whether the method is APPLE: for example, APPLE with no entity gives 2131953221 and
        // 2131953220.
        int titleRes = hasVerifyEntity ? isApple ? 2131954266 : 2131954268 : isApple ? 2131953221 : 2131953231;
        int messageRes = hasVerifyEntity ? isApple ? 2131954265 : 2131954267 : isApple ? 2131953220 : 2131953230;
        loginRequiredBinding.titleText.setText(getString(titleRes));
        // The message string is formatted with the email as its argument.
        loginRequiredBinding.messageText.setText(getString(messageRes, email));
        loginRequiredBinding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleLoginRequiredDialogFragment.bindLoginPrompt$lambda$6$lambda$5(token, email, loginMethodType, loginRequiredVerifyEntity, GoogleLoginRequiredDialogFragment.this, view);
            }
        });
    }

    private static final void bindLoginPrompt$lambda$6$lambda$5(String token, String email, LoginMethodType loginMethodType, LoginRequiredVerifyEntity loginRequiredVerifyEntity, GoogleLoginRequiredDialogFragment googleLoginRequiredDialogFragment, View view) {
        // The result packs token, email, the method as its enum name string, and the entity, which
        // may be null.
        Bundle result = BundleKt.bundleOf(ClickableSpanFactory.newPair("ARG_KEY_TOKEN", token), ClickableSpanFactory.newPair("ARG_EMAIL", email), ClickableSpanFactory.newPair("ARG_METHOD_TYPE", loginMethodType.name()), ClickableSpanFactory.newPair(ARG_VERIFY_ENTITY, loginRequiredVerifyEntity));
        googleLoginRequiredDialogFragment.getParentFragmentManager().setFragmentResult(REQUEST_KEY_LOGIN_CONTINUE, result);
        googleLoginRequiredDialogFragment.dismiss();
    }

    @Override
    @NotNull
    protected HomeViewModel getViewModel() {
        // Casts the lazily created value; the first call triggers its creation.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the returned root is handed back to the
        // fragment; using the view lifecycle owner ties binding observation to the view rather
        // than the fragment.
        FragmentLoginRequiredBinding loginRequiredBinding = (FragmentLoginRequiredBinding) DataBindingUtil.inflate(layoutInflater, 2131558509, viewGroup, false);
        loginRequiredBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = loginRequiredBinding;
        if (loginRequiredBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginRequiredBinding = null;
        }
        View root = loginRequiredBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Either the dialog or its window may be null, and then the default sizing stays.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The width is 85 percent of the display width, truncated: a 1080-pixel display
                // gives 918 pixels.
                attributes.width = (int) (displayMetrics.widthPixels * 0.85);
                // -2 is WRAP_CONTENT, so the height follows the content.
                attributes.height = -2;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundleRequireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundleRequireArguments, "requireArguments(...)");
        String email = bundleRequireArguments.getString("ARG_EMAIL");
        // A missing email or token argument falls back to an empty string instead of null.
        String token = "";
        if (email == null) {
            email = "";
        }
        String googleToken = bundleRequireArguments.getString(ARG_GOOGLE_TOKEN);
        if (googleToken != null) {
            token = googleToken;
        }
        String loginType = bundleRequireArguments.getString(ARG_LOGIN_TYPE);
        LoginMethodType loginMethodType;
        // A missing login type defaults to GOOGLE.
        if (loginType != null) {
            loginMethodType = LoginMethodType.Companion.fromName(loginType);
        } else {
            loginMethodType = LoginMethodType.GOOGLE;
        }
        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // one and cast the result.
        LoginRequiredVerifyEntity verifyEntity = (LoginRequiredVerifyEntity) (Build.VERSION.SDK_INT >= 33
                ? bundleRequireArguments.getParcelable(ARG_VERIFY_ENTITY, LoginRequiredVerifyEntity.class)
                : bundleRequireArguments.getParcelable(ARG_VERIFY_ENTITY));
        // Throws a NullPointerException if fromName returned null.
        Intrinsics.checkNotNull(loginMethodType);
        bindLoginPrompt(email, token, loginMethodType, verifyEntity);
    }
}
