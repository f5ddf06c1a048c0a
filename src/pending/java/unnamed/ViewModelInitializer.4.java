/*
 * Supplies a FilesFilterViewModel for a fragment when invoked. It gets the ViewModel store from a
 * store-owner provider and the creation extras from an optional provider, falling back to the
 * fragment's defaults. It takes the dependency scope from the fragment, then passes these, the
 * qualifier and the parameter provider to a resolver.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;

@SourceMapInfo("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelInitializer extends LambdaBase<ViewModel> implements ValueProvider<ViewModel> {
   final Fragment fragment;
   final ScopeQualifier qualifier;
   final ValueProvider storeOwnerProvider;
   final ValueProvider extrasProvider;
   final ValueProvider parametersProvider;

   public ViewModelInitializer(Fragment fragment, ScopeQualifier qualifier, ValueProvider storeOwnerProvider, ValueProvider extrasProvider, ValueProvider parametersProvider) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.storeOwnerProvider = storeOwnerProvider;
      this.extrasProvider = extrasProvider;
      this.parametersProvider = parametersProvider;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment fragment = this.fragment;
      ScopeQualifier qualifier = this.qualifier;
      ValueProvider storeOwnerProvider = this.storeOwnerProvider;
      ValueProvider extrasProvider = this.extrasProvider;
      ValueProvider parametersProvider = this.parametersProvider;
      // The provider is invoked on each call, so the store is looked up at that time. Its result
      // must be a ViewModelStoreOwner, or the cast fails.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)storeOwnerProvider.invoke()).getViewModelStore();
      CreationExtras extras;
      // falls back to the fragment's default extras when none are provided
      if (extrasProvider == null || (extras = (CreationExtras)extrasProvider.invoke()) == null) {
         extras = fragment.getDefaultViewModelCreationExtras();
      }
      // The scope is looked up from the fragment on each call rather than kept in a field.
      DependencyScope scope = FragmentOwnerHelper.getKoinScope(fragment);
      // The requested ViewModel class is fixed here and does not depend on any constructor
      // argument.
      return ViewModelResolver.resolve(TypeRefs.of(FilesFilterViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProvider, 4, null);
   }
}
