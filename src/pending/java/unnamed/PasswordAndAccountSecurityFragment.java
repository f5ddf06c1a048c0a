/*
 * Shows the password and account security settings screen, bound through data binding to a state
 * object published by its view model. The view model is created lazily from this fragment's own
 * store and Koin scope, with parameters read from the ARG_PARAMETERS argument that
 * Companion.newInstance sets. The action button opens either an edit-email screen or an
 * email-verification screen in the parent fragment manager. Those screens answer through fragment
 * results under the two request keys registered in onCreate. Each result updates the view model's
 * email state and may show a snackbar on this fragment's view.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseFragment;

import android.os.Build;
import org.koin.core.qualifier.Qualifier;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import tr.com.sysabex.data.ui.PasswordAndAccountSecurityParameters;
import tr.com.sysabex.data.ui.PasswordAndAccountSecurityVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Function;
import tr.com.sysabex.util.SnackBarManager;
import kotlin.TuplesKt;

@SourceDebugExtension({"SMAP\nPasswordAndAccountSecurityFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PasswordAndAccountSecurityFragment.kt\ntr/com/sysabex/ui/settings/security/PasswordAndAccountSecurityFragment\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n+ 3 BundleExtensions.kt\ntr/com/sysabex/util/extensions/BundleExtensionsKt\n*L\n1#1,144:1\n43#2,7:145\n10#3,4:152\n*S KotlinDebug\n*F\n+ 1 PasswordAndAccountSecurityFragment.kt\ntr/com/sysabex/ui/settings/security/PasswordAndAccountSecurityFragment\n*L\n22#1:145,7\n24#1:152,4\n*E\n"})
public final class PasswordAndAccountSecurityFragment extends BaseFragment<PasswordAndAccountSecurityViewModel> {
   // The request-key and argument-key literals in the code below must stay equal to these
   // constants.
   @NotNull
   public static final String VERIFY_EMAIL_REQUEST_KEY = "REQUEST_KEY_VERIFY_EMAIL";
   @NotNull
   public static final String EDIT_EMAIL_REQUEST_KEY = "REQUEST_KEY_EDIT_EMAIL";
   @NotNull
   public static final String ARGUMENT_PARAMETERS_KEY = "ARG_PARAMETERS";
   @NotNull
   public static final PasswordAndAccountSecurityFragment.Companion COMPANION = new PasswordAndAccountSecurityFragment.Companion((DefaultConstructorMarker)null);
   @NotNull
   private final Lazy viewModel$delegate;
   // Inflated once and kept for the fragment's whole life, so it outlives a destroyed view and is
   // reused when the view is created again.
   private PasswordAndAccountSecurityBinding binding;

   public PasswordAndAccountSecurityFragment() {
      final PasswordAndAccountSecurityFragment fragment = this;
      // Runs only when the view model is first resolved, so the arguments must be set before
      // getViewModel is first called.
      final Function0 parametersProvider = () -> {
         Bundle bundle = fragment.requireArguments();
         Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
         // API 33 and above use the typed getParcelable. Older versions use the untyped call and
         // cast the result.
         PasswordAndAccountSecurityParameters parameters = Build.VERSION.SDK_INT >= 33 ? (PasswordAndAccountSecurityParameters)bundle.getParcelable("ARG_PARAMETERS", PasswordAndAccountSecurityParameters.class) : (PasswordAndAccountSecurityParameters)bundle.getParcelable("ARG_PARAMETERS");
         return ScopedComponentFactory.create(parameters);
      };
      final Function0 ownerProducer = new FragmentSupplier(this);
      // NONE adds no locking. The first getValue runs ViewModelCreator, and every later call
      // returns the same view model.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, ownerProducer, null, parametersProvider));
   }

   @Override
   @NotNull
   protected PasswordAndAccountSecurityViewModel getViewModel() {
      return (PasswordAndAccountSecurityViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered on the parent manager, where openFragment places the opened screens, and tied
      // to this fragment's lifecycle. A result set while this fragment is on the back stack is
      // therefore delivered once it is started again.
      this.getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_VERIFY_EMAIL", (LifecycleOwner)this, (FragmentResultListener)(new FragmentResultListener() {
         @Override
         public final void onFragmentResult(@NotNull String requestKey, @NotNull Bundle bundle) {
            PasswordAndAccountSecurityFragment.this.handleVerifyEmailResult(requestKey, bundle);
         }
      }));
      // Edit-email results arrive under a separate key and go to handleEditEmailResult.
      this.getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_EDIT_EMAIL", (LifecycleOwner)this, (FragmentResultListener)(new FragmentResultListener() {
         @Override
         public final void onFragmentResult(@NotNull String requestKey, @NotNull Bundle bundle) {
            PasswordAndAccountSecurityFragment.this.handleEditEmailResult(requestKey, bundle);
         }
      }));
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates only on the first call, and later calls return the same root view kept from
      // before.
      if (this.binding == null) {
         // Passing false leaves attaching the root to the fragment manager.
         this.binding = (PasswordAndAccountSecurityBinding)DataBindingUtil.inflate(inflater, 2131558652, container, false);
      }

      PasswordAndAccountSecurityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         // Throws when binding is still unset, so the lines after it only run with an inflated
         // binding.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View root = currentBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The listeners are set before the observer, and both need the binding that onCreateView
      // inflated.
      this.setupClickListeners();
      // Observed with the view lifecycle, so updates stop when the view is destroyed. Each new
      // state object is pushed into the binding, which refreshes the bound views.
      this.getViewModel().getVoLiveData().observe(this.getViewLifecycleOwner(), new PasswordAndAccountSecurityFragment.FunctionObserver((Function1<PasswordAndAccountSecurityVo, Unit>) vo -> {
         PasswordAndAccountSecurityBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.setVo(vo);
         return Unit.INSTANCE;
      }));
   }

   private final void setupClickListeners() {
      PasswordAndAccountSecurityBinding currentBinding = this.binding;
      PasswordAndAccountSecurityBinding actionBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ImageView ivToolbarBack = currentBinding.toolbar.ivToolbarBack;
      Intrinsics.checkNotNullExpressionValue(ivToolbarBack, "ivToolbarBack");
      // Mask 1 selects the helper's default for its first optional argument, so the 0L passed here
      // is not used. A tap goes through the activity's back dispatcher, the same as a system back
      // press.
      ViewExtensionsKt.setDebouncedClickListener$default(ivToolbarBack, 0L, () -> {
         this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
         return Unit.INSTANCE;
      }, 1, null);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         actionBinding = currentBinding;
      }

      TextView tvActionButton = actionBinding.actionLayout.tvActionButton;
      Intrinsics.checkNotNullExpressionValue(tvActionButton, "tvActionButton");
      ViewExtensionsKt.setDebouncedClickListener$default(tvActionButton, 0L, () -> {
         PasswordAndAccountSecurityBinding clickBinding = this.binding;
         if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            clickBinding = null;
         }

         // Needs a state object from the first LiveData update, or checkNotNull throws.
         PasswordAndAccountSecurityVo vo = clickBinding.getVo();
         Intrinsics.checkNotNull(vo);
         // A verified address goes to the edit screen. An unverified one goes to verification with
         // the current email and the verify request key, so its result comes back to
         // handleVerifyEmailResult.
         if (vo.getEmailVerified()) {
            this.openFragment(EditEmailAddressFragment.Companion.newInstance());
         } else {
            String email = vo.getEmail();
            this.openFragment(VerificationEmailFragment.Companion.newInstance(email, "REQUEST_KEY_VERIFY_EMAIL"));
         }

         return Unit.INSTANCE;
      }, 1, null);
   }

   private final void handleVerifyEmailResult(String requestKey, Bundle bundle) {
      Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The current state must already be published, because its email is the fallback when the
      // result carries none.
      PasswordAndAccountSecurityVo currentVo = (PasswordAndAccountSecurityVo)this.getViewModel().getVoLiveData().getValue();
      Intrinsics.checkNotNull(currentVo);
      // For example, a bundle holding only RESULT_KEY_IS_EMAIL_VERIFIED = true keeps the current
      // email and marks it verified. An empty bundle keeps the email and marks it unverified.
      String email = bundle.getString("RESULT_KEY_EMAIL", currentVo.getEmail());
      boolean isVerified = bundle.getBoolean("RESULT_KEY_IS_EMAIL_VERIFIED", false);
      PasswordAndAccountSecurityViewModel viewModel = this.getViewModel();
      Intrinsics.checkNotNull(email);
      viewModel.updateEmailVerification(email, isVerified);
      // The snackbar appears only for a successful verification; an unverified result updates the
      // state without it.
      if (isVerified) {
         SnackBarManager snackBarManager = this.getSnackBarManager();
         View rootView = this.requireView();
         Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
         String message = this.getString(2131951656);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         // Mask 28 is 4 + 8 + 16, so the three arguments after the message (null, 0, null) take
         // the function's defaults. The last argument before the mask is passed as given.
         SnackBarManager.showResSnackBar$default(snackBarManager, rootView, message, null, 0, null, 2131559090, 28, null);
      }

   }

   private final void handleEditEmailResult(String requestKey, Bundle bundle) {
      Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // There is no fallback here: a result without RESULT_KEY_EMAIL throws, and a missing
      // verified flag reads as false.
      String updatedEmail = bundle.getString("RESULT_KEY_EMAIL");
      Intrinsics.checkNotNull(updatedEmail);
      boolean isVerified = bundle.getBoolean("RESULT_KEY_EMAIL_VERIFIED");
      this.getViewModel().updateEmailVerification(updatedEmail, isVerified);
      // The message depends on the flag, and a snackbar is shown in both cases.
      int messageRes = isVerified ? 2131951656 : 2131951655;
      SnackBarManager snackBarManager = this.getSnackBarManager();
      View rootView = this.requireView();
      Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
      String message = this.getString(messageRes);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      SnackBarManager.showResSnackBar$default(snackBarManager, rootView, message, null, 0, null, 2131559090, 28, null);
   }

   private final void openFragment(Fragment fragment) {
      // Replaces the content of the container with that id in the parent manager and records the
      // step under the class name, so back navigation restores this fragment. commit runs
      // asynchronously.
      this.getParentFragmentManager().beginTransaction().replace(2131362407, fragment).addToBackStack(fragment.getClass().getName()).commit();
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final Fragment newInstance(@NotNull PasswordAndAccountSecurityParameters parameters) {
         Intrinsics.checkNotNullParameter(parameters, "parameters");
         Fragment fragment = new PasswordAndAccountSecurityFragment();
         fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("ARG_PARAMETERS", parameters)));
         return fragment;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   // Adapts a Kotlin function to a LiveData Observer. Equality and hash come from the wrapped
   // function, so two wrappers around the same function count as the same observer.
   static final class FunctionObserver implements Observer, FunctionAdapter {
      private final Function1 function;

      FunctionObserver(Function1 function) {
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
      }

      @Override
      public final void onChanged(Object it) {
         this.function.invoke(it);
      }

      @Override
      public final boolean equals(@Nullable Object other) {
         if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
         } else {
            return false;
         }
      }

      @Override
      @NotNull
      public final Function<?> getFunctionDelegate() {
         return this.function;
      }

      @Override
      public final int hashCode() {
         return this.getFunctionDelegate().hashCode();
      }
   }

   // Supplies this fragment as the ViewModelStoreOwner, so the view model lives in this fragment's
   // own store.
   public static final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
      final Fragment fragment;

      public FragmentSupplier(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      @NotNull
      public final Fragment invoke() {
         return this.fragment;
      }
   }

   // Resolves the view model through Koin when the lazy delegate first asks for it.
   @SourceDebugExtension({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
   public static final class ViewModelCreator extends Lambda implements Function0<ViewModel> {
      final Fragment fragment;
      final Qualifier qualifier;
      final Function0 ownerProducer;
      final Function0 extrasProducer;
      final Function0 parametersProvider;

      public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProvider) {
         super(0);
         this.fragment = fragment;
         this.qualifier = qualifier;
         this.ownerProducer = ownerProducer;
         this.extrasProducer = extrasProducer;
         this.parametersProvider = parametersProvider;
      }

      @Override
      @NotNull
      public final ViewModel invoke() {
         Fragment fragment = this.fragment;
         Qualifier qualifier = this.qualifier;
         Function0 ownerProducer = this.ownerProducer;
         Function0 extrasProducer = this.extrasProducer;
         Function0 parameters = this.parametersProvider;
         // The store comes from ownerProducer, which is FragmentSupplier here, so it is this
         // fragment's store.
         ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
         CreationExtras extras;
         // Falls back to the fragment's default creation extras when no producer is given or it
         // returns null. This fragment passes no producer.
         if (extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
         }

         Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
         // Mask 4 lets the null third argument take its default. The view model is resolved in the
         // fragment's Koin scope with the parameters from the constructor's provider.
         return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(PasswordAndAccountSecurityViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
      }
   }
}
