/*
 * Resolves the VerifyEmailViewModel for a fragment through Koin when the fragment's lazy view
 * model delegate is first read. It takes the ViewModelStore from the store owner that
 * storeProducer gives, picks creation extras, and hands them with the fragment's Koin scope,
 * qualifier and parameters to the resolver.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

@SourceDebugExtension({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
public final class ViewModelInitializer extends Lambda implements Function0 {
   // The fragment whose Koin scope is used and whose default extras serve as the fallback.
   final Fragment fragment;
   final Qualifier qualifier;
   // Must return a ViewModelStoreOwner; the cast in invoke fails otherwise.
   final Function0 storeProducer;
   final Function0 extrasProducer;
   final Function0 parameters;

   public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.storeProducer = storeProducer;
      this.extrasProducer = extrasProducer;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment $this_viewModel$iv = this.fragment;
      Qualifier $qualifier$iv = this.qualifier;
      Function0 $storeProducer$iv = this.storeProducer;
      Function0 $extrasProducer$iv = this.extrasProducer;
      Function0 $parameters$iv = this.parameters;
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)$storeProducer$iv.invoke();
      ViewModelStore viewModelStore = storeOwner.getViewModelStore();
      CreationExtras extras;
      // Extras from extrasProducer win only when the producer exists and returns non-null;
      // otherwise the fragment's default creation extras are used.
      if ($extrasProducer$iv != null) {
         CreationExtras producedExtras = (CreationExtras)$extrasProducer$iv.invoke();
         if (producedExtras != null) {
            extras = producedExtras;
            Scope scope = FragmentOwnerHelper.getKoinScope($this_viewModel$iv);
            // The key argument is null, so the resolver is left to pick its own key within the
            // store.
            return (ViewModel)ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(VerifyEmailViewModel.class), viewModelStore, (String)null, extras, $qualifier$iv, scope, $parameters$iv, 4, null);
         }
      }

      // Reached when there is no extras producer or it returned null.
      extras = $this_viewModel$iv.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
      Scope scope = FragmentOwnerHelper.getKoinScope($this_viewModel$iv);
      return (ViewModel)ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(VerifyEmailViewModel.class), viewModelStore, (String)null, extras, $qualifier$iv, scope, $parameters$iv, 4, null);
   }
}
