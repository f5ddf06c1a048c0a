/*
 * Supplies the SpannedTextViewModel for a fragment through Koin when invoked. It asks
 * ownerProducer for the store owner and takes creation extras from extrasProducer or from the
 * fragment's defaults. It then passes these, together with the qualifier, the parameters producer
 * and the root scope of the fragment's Koin instance, to ViewModelResolver.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;

@SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelSupplier extends Lambda implements Function0 {
  final Fragment fragment;

  final Qualifier qualifier;

  final Function0 ownerProducer;

  final Function0 extrasProducer;

  final Function0 parametersProducer;

  /**
   * The qualifier and both optional producers may be null, as the dialog fragment passes them, but
   * ownerProducer is invoked without a null check.
   */
  public ViewModelSupplier(final Fragment fragment, final Qualifier qualifier,
      final Function0 ownerProducer, final Function0 extrasProducer,
      final Function0 parametersProducer) {
    super(0);
    this.fragment = fragment;
    this.qualifier = qualifier;
    this.ownerProducer = ownerProducer;
    this.extrasProducer = extrasProducer;
    this.parametersProducer = parametersProducer;
  }

  @Override
  @NotNull
  public final ViewModel invoke() {
    final Fragment $this$viewModel$iv;
    $this$viewModel$iv = this.fragment;
    final Qualifier qualifier$iv;
    qualifier$iv = this.qualifier;
    final Function0 ownerProducer$iv;
    ownerProducer$iv = this.ownerProducer;
    final Function0 extrasProducer$iv;
    extrasProducer$iv = this.extrasProducer;
    final Function0 parameters$iv;
    parameters$iv = this.parametersProducer;
    // The owner producer's result is cast to ViewModelStoreOwner, so a producer returning anything
    // else fails here with a ClassCastException.
    final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer$iv.invoke()).getViewModelStore();
    CreationExtras extras;
    // Falls back to the fragment's default creation extras both when no producer was given and
    // when the producer returns null.
    if (extrasProducer$iv == null || (extras = (CreationExtras) extrasProducer$iv.invoke()) == null) {
      extras = $this$viewModel$iv.getDefaultViewModelCreationExtras();
    }
    // The root scope is passed, so the view model is resolved from Koin's root definitions.
    return ViewModelResolver.resolveViewModel$default(
      Reflection.getOrCreateKotlinClass(SpannedTextViewModel.class),
      viewModelStore,
      null,
      extras,
      qualifier$iv,
      ComponentCallbackExtKt.getKoin($this$viewModel$iv).getRootScope(),
      parameters$iv,
      4,
      null);
  }
}
