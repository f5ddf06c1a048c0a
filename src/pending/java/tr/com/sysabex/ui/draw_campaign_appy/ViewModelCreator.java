/*
 * Resolves the DrawCampaignApplyViewModel for a fragment through Koin. When invoked, it takes the
 * ViewModelStore from the owner producer, uses the creation extras from the extras producer or
 * else the fragment's defaults, and gets the fragment's Koin scope. It passes these, with the
 * qualifier and parameters, to the resolver. The fragment wraps it in a lazy, so it runs on the
 * first view model access.
 */
package tr.com.sysabex.ui.draw_campaign_appy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.DrawCampaignApplyViewModel;
import unnamed.FragmentOwnerHelper;
import kotlin.jvm.functions.Function0;
import unnamed.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;
import unnamed.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.ViewModelResolver;

@SourceDebugExtension("SMAP\nFragmentVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n+ 2 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt\n*L\n1#1,77:1\n71#2,5:78\n69#2,6:83\n*S KotlinDebug\n*F\n+ 1 FragmentVM.kt\norg/koin/androidx/viewmodel/ext/android/FragmentVMKt$viewModel$2\n*L\n50#1:78,5\n50#1:83,6\n*E\n")
public final class ViewModelCreator extends Lambda implements Function0 {
   final Fragment $this_viewModel;
   final Qualifier $qualifier;
   /**
    * Must not be null: invoke calls it every time and casts its result to ViewModelStoreOwner.
    */
   final Function0 $ownerProducer;
   /**
    * Either this producer or its result may be null; both cases fall back to the fragment's
    * default creation extras.
    */
   final Function0 $extrasProducer;
   /**
    * Passed unchanged to the resolver.
    */
   final Function0 $parameters;

   public ViewModelCreator(Fragment $receiver, Qualifier $qualifier, Function0 $ownerProducer, Function0 $extrasProducer, Function0 $parameters) {
      super(0);
      this.$this_viewModel = $receiver;
      this.$qualifier = $qualifier;
      this.$ownerProducer = $ownerProducer;
      this.$extrasProducer = $extrasProducer;
      this.$parameters = $parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      Fragment fragment = this.$this_viewModel;
      Qualifier qualifier = this.$qualifier;
      Function0 ownerProducer = this.$ownerProducer;
      Function0 extrasProducer = this.$extrasProducer;
      Function0 parameters = this.$parameters;
      // With the fragment as owner, the view model shares that fragment's store and is kept as
      // long as that store keeps it.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
      CreationExtras extras;
      // Example: a null producer skips the call entirely, while a producer returning null still
      // reaches the fallback.
      if (extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
         extras = fragment.getDefaultViewModelCreationExtras();
         Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
      }

      Scope scope = FragmentOwnerHelper.getKoinScope(fragment);
      // The mask 4 marks the third argument, the null key, as defaulted, so the resolver chooses
      // the key itself.
      return ViewModelResolver.resolveViewModel$default(Reflection.getOrCreateKotlinClass(DrawCampaignApplyViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
   }
}
