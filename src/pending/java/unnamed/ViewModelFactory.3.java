/*
 * Shared two-argument function that creates a ViewModel for a scope. invoke checks both arguments
 * for null, asks ReflectiveInstances.newInstance to build an instance of the class obtained from
 * Object.class using the scope and extras, and casts the result to ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension("SMAP\nModuleExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModuleExt.kt\norg/koin/androidx/viewmodel/dsl/ModuleExtKt$viewModel$1\n+ 2 InstanceBuilder.kt\norg/koin/core/instance/InstanceBuilderKt\n*L\n1#1,48:1\n19#2:49\n*S KotlinDebug\n*F\n+ 1 ModuleExt.kt\norg/koin/androidx/viewmodel/dsl/ModuleExtKt$viewModel$1\n*L\n46#1:49\n*E\n")
public final class ViewModelFactory extends Lambda implements Function2<Scope, ExtrasHolder, ViewModel> {
   /**
    * One instance serves every registration, since the function keeps no state.
    */
   public static final ViewModelFactory INSTANCE;

   static {
      Intrinsics.needClassReification();
      INSTANCE = new ViewModelFactory();
   }

   public ViewModelFactory() {
      // Declares arity 2, matching invoke's scope and extras parameters.
      super(2);
   }

    @NotNull
    public final ViewModel invoke(@NotNull Scope $this$factory, @NotNull ExtrasHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.reifiedOperationMarker(4, "T");
        return (ViewModel) ReflectiveInstances.newInstance($this$factory, Reflection.getOrCreateKotlinClass(Object.class), it);
    }
}
