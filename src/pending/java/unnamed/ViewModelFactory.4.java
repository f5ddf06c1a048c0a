/*
 * Lazy supplier that resolves the EtkInfoViewModel through Koin when it is first invoked. It asks
 * the store-owner supplier for the owner whose view model store holds the instance. It takes
 * creation extras from the extras producer when one is given and it returns non-null, and from the
 * fragment's defaults otherwise. It then resolves the view model with the fragment's Koin scope,
 * the qualifier and the parameters producer. EtkInfoFragment wraps it in a Lazy, so it runs once
 * per fragment instance.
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

@SourceDebugExtension({"SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n"})
public final class ViewModelFactory extends Lambda implements Function0 {
   final Fragment fragment;
   final Qualifier qualifier;
   final Function0 parametersProducer;
   final Function0 extrasProducer;
   final Function0 storeOwnerProvider;

   // The parameter order differs from the field order: the store-owner supplier is third, the
   // extras producer fourth and the parameters producer fifth. EtkInfoFragment passes null for the
   // qualifier, the extras and the parameters.
   public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 storeOwnerProvider, Function0 extrasProducer, Function0 parametersProducer) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.storeOwnerProvider = storeOwnerProvider;
      this.extrasProducer = extrasProducer;
      this.parametersProducer = parametersProducer;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment this_$iv = this.fragment;
      Qualifier qualifier$iv = this.qualifier;
      Function0 storeOwnerProvider$iv = this.storeOwnerProvider;
      Function0 extrasProducer$iv = this.extrasProducer;
      Function0 parameters$iv = this.parametersProducer;
      // The owner is looked up only now, when the view model is first needed; a null owner throws
      // on the next line.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)storeOwnerProvider$iv.invoke();
      ViewModelStore viewModelStore = storeOwner.getViewModelStore();
      CreationExtras extras;
      // Producer extras are used only when the producer exists and returns non-null; with
      // EtkInfoFragment's null producer this branch is skipped.
      if (extrasProducer$iv != null) {
         CreationExtras producedExtras = (CreationExtras)extrasProducer$iv.invoke();
         extras = producedExtras;
         if (producedExtras != null) {
            return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(EtkInfoViewModel.class), viewModelStore, null, extras, qualifier$iv, FragmentOwnerHelper.getKoinScope(this_$iv), parameters$iv, 4, (Object)null);
         }
      }

      // Fallback to the fragment's default creation extras; the check throws if the fragment
      // returns null.
      extras = this_$iv.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
      return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(EtkInfoViewModel.class), viewModelStore, null, extras, qualifier$iv, FragmentOwnerHelper.getKoinScope(this_$iv), parameters$iv, 4, (Object)null);
   }
}
