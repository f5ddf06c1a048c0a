/*
 * Registers ViewModel factories on a module object of type ContactItem. Each function builds a
 * BeanDefinition in the root scope with Kind.Factory, no secondary types, the given qualifier and
 * a definition function. It wraps that in a FactoryInstanceProvider, indexes the provider on the
 * module, and returns a BeanDefinitionHandle pairing the module with it. viewModel and
 * viewModelDefault use the shared ViewModelFactory.INSTANCE as the definition, while the
 * WithDefinition variants use the caller's function. The Default variants take a bit mask for
 * omitted arguments and otherwise build the same definition.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

@SourceDebugExtension("SMAP\nModuleExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModuleExt.kt\norg/koin/androidx/viewmodel/dsl/ModuleExtKt\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,48:1\n151#2,10:49\n161#2,2:75\n151#2,10:77\n161#2,2:103\n151#2,10:105\n161#2,2:117\n215#3:59\n216#3:74\n215#3:87\n216#3:102\n215#3,2:115\n105#4,14:60\n105#4,14:88\n*S KotlinDebug\n*F\n+ 1 ModuleExt.kt\norg/koin/androidx/viewmodel/dsl/ModuleExtKt\n*L\n39#1:49,10\n39#1:75,2\n46#1:77,10\n46#1:103,2\n46#1:105,10\n46#1:117,2\n39#1:59\n39#1:74\n46#1:87\n46#1:102\n46#1:115,2\n39#1:60,14\n46#1:88,14\n*E\n")
public final class ViewModelDslKt {
   @ReflectiveApi
   public static final <T extends ViewModel> BeanDefinitionHandle<T> viewModel(ContactItem $this$viewModel, Qualifier qualifier) {
      Intrinsics.checkNotNullParameter($this$viewModel, "<this>");
      Intrinsics.needClassReification();
      // The shared instance creates the ViewModel from the resolving scope and its extras, so no
      // per-call function object is needed.
      ViewModelFactory definition = ViewModelFactory.INSTANCE;
      // Every definition here is keyed to the root scope qualifier.
      StringValue scopeQualifier = RootScopeRegistry.Companion.getRootScopeQualifier();
      // Factory kind means a new instance on each resolution rather than one shared instance.
      Kind kind = Kind.Factory;
      List<Object> secondaryTypes = CollectionsKt.emptyList();
      Intrinsics.reifiedOperationMarker(4, "T");
      // The class key is obtained from Object.class as written, so the indexed primary type is
      // that class.
      KClass classed = Reflection.getOrCreateKotlinClass(Object.class);
      BeanDefinition it = new BeanDefinition(scopeQualifier, classed, qualifier, definition, kind, secondaryTypes);
      FactoryInstanceProvider factory = new FactoryInstanceProvider(it);
      // Registers the provider in the module under its primary type before the handle is returned.
      $this$viewModel.indexPrimaryType(factory);
      return new BeanDefinitionHandle($this$viewModel, factory);
   }

   public static final <T extends ViewModel> BeanDefinitionHandle<T> viewModelWithDefinition(ContactItem $this$viewModelWithDefinition, Qualifier qualifier, Function2<? super Scope, ? super ExtrasHolder, ? extends T> definition) {
      Intrinsics.checkNotNullParameter($this$viewModelWithDefinition, "<this>");
      // The caller's function receives the resolving scope and the extras and returns the
      // ViewModel.
      Intrinsics.checkNotNullParameter(definition, "definition");
      StringValue scopeQualifier = RootScopeRegistry.Companion.getRootScopeQualifier();
      Kind kind = Kind.Factory;
      List<Object> secondaryTypes = CollectionsKt.emptyList();
      Intrinsics.reifiedOperationMarker(4, "T");
      KClass classed = Reflection.getOrCreateKotlinClass(Object.class);
      BeanDefinition it = new BeanDefinition(scopeQualifier, classed, qualifier, definition, kind, secondaryTypes);
      FactoryInstanceProvider factory = new FactoryInstanceProvider(it);
      $this$viewModelWithDefinition.indexPrimaryType(factory);
      return new BeanDefinitionHandle($this$viewModelWithDefinition, factory);
   }

   /**
    * Example: masks 1 and 3 both drop the passed qualifier and register the definition
    * unqualified, while masks 0 and 2 keep it.
    */
   public static BeanDefinitionHandle viewModelDefault(ContactItem module, Qualifier qualifier, int mask, Object handler) {
      // Bit 0 of the mask marks an omitted qualifier argument.
      qualifier = (mask & 1) != 0 ? null : qualifier;
      Intrinsics.checkNotNullParameter(module, "<this>");
      Intrinsics.needClassReification();
      ViewModelFactory definition = ViewModelFactory.INSTANCE;
      StringValue scopeQualifier = RootScopeRegistry.Companion.getRootScopeQualifier();
      Kind kind = Kind.Factory;
      List<Object> secondaryTypes = CollectionsKt.emptyList();
      Intrinsics.reifiedOperationMarker(4, "T");
      KClass classed = Reflection.getOrCreateKotlinClass(Object.class);
      BeanDefinition it = new BeanDefinition(scopeQualifier, classed, qualifier, definition, kind, secondaryTypes);
      FactoryInstanceProvider factory = new FactoryInstanceProvider(it);
      module.indexPrimaryType(factory);
      return new BeanDefinitionHandle(module, factory);
   }

   /**
    * Same as viewModelWithDefinition once the mask is applied; the definition must still be
    * non-null.
    */
   public static BeanDefinitionHandle viewModelWithDefinitionDefault(ContactItem module, Qualifier qualifier, Function2 definition, int mask, Object handler) {
      // Bit 0 of the mask marks an omitted qualifier argument.
      qualifier = (mask & 1) != 0 ? null : qualifier;
      Intrinsics.checkNotNullParameter(module, "<this>");
      Intrinsics.checkNotNullParameter(definition, "definition");
      StringValue scopeQualifier = RootScopeRegistry.Companion.getRootScopeQualifier();
      Kind kind = Kind.Factory;
      List<Object> secondaryTypes = CollectionsKt.emptyList();
      Intrinsics.reifiedOperationMarker(4, "T");
      KClass classed = Reflection.getOrCreateKotlinClass(Object.class);
      BeanDefinition it = new BeanDefinition(scopeQualifier, classed, qualifier, definition, kind, secondaryTypes);
      FactoryInstanceProvider factory = new FactoryInstanceProvider(it);
      module.indexPrimaryType(factory);
      return new BeanDefinitionHandle(module, factory);
   }
}
