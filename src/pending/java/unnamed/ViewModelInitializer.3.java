/*
 * Zero-argument factory that resolves a NotificationViewModel through Koin for a given fragment.
 * Each invoke gets the ViewModelStore from the owner producer, uses the extras producer's result
 * or else the fragment's default creation extras, and takes the Koin scope from the fragment.
 * DateSelectionDialog wraps it in a lazy delegate, so this usually runs once per dialog.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelInitializer extends Lambda implements Function0 {
   final Function0 owner;
   final Fragment fragment;
   final Function0 extrasProducer;
   final Qualifier qualifier;
   final Function0 parameters;

   public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 owner, Function0 extrasProducer, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.owner = owner;
      this.extrasProducer = extrasProducer;
      this.parameters = parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment fragment = this.fragment;
      Qualifier qualifier = this.qualifier;
      Function0 ownerProducer = this.owner;
      Function0 extrasProducer = this.extrasProducer;
      Function0 parameters = this.parameters;
      // The owner producer must return a ViewModelStoreOwner, or the cast throws.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();

      CreationExtras extras;
      // Falls back to the fragment's defaults when the producer is null or when it returns null.
      if (extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
         extras = fragment.getDefaultViewModelCreationExtras();
      }

      Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
      // The class is always NotificationViewModel whatever fields are set; the null key with mask
      // 4 makes the resolver use its default key.
      return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), viewModelStore, (String)null, extras, qualifier, scope, parameters, 4, null);
   }
}
