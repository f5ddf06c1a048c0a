/*
 * Fills a settable property with an instance resolved from a Koin scope. The three functions
 * differ only in where the scope comes from: the root scope of the default platform context, the
 * root scope of a given Koin instance, or a scope passed in directly. Each one checks its receiver
 * and arguments for null. It then calls the scope's get with the class from
 * getOrCreateKotlinClass, no qualifier and no parameters, and sets the result on the property.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;

@SourceDebugExtension("SMAP\nInjectProperty.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InjectProperty.kt\norg/koin/ext/InjectPropertyKt\n+ 2 Koin.kt\norg/koin/core/Koin\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,19:1\n105#2,4:20\n105#2,4:25\n136#3:24\n136#3:29\n132#3,5:30\n*S KotlinDebug\n*F\n+ 1 InjectProperty.kt\norg/koin/ext/InjectPropertyKt\n*L\n9#1:20,4\n13#1:25,4\n9#1:24\n13#1:29\n17#1:30,5\n*E\n")
public final class InjectPropertyKt {
   public static final <T> void injectDefault(SettableProperty<T> $this$injectDefault) {
      Intrinsics.checkNotNullParameter($this$injectDefault, "<this>");
      // The global context is read on each call, so a Koin context must already be started before
      // injectDefault runs.
      Scope this_$iv$iv = KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
      Intrinsics.reifiedOperationMarker(4, "T");
      $this$injectDefault.set(this_$iv$iv.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
   }

   public static final <T> void injectWithKoin(SettableProperty<T> $this$injectWithKoin, Koin koin) {
      Intrinsics.checkNotNullParameter($this$injectWithKoin, "<this>");
      Intrinsics.checkNotNullParameter(koin, "koin");
      Scope $this$get$iv = koin.getScopeRegistry().getRootScope();
      Intrinsics.reifiedOperationMarker(4, "T");
      $this$injectWithKoin.set($this$get$iv.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
   }

   public static final <T> void injectWithScope(SettableProperty<T> $this$injectWithScope, Scope scope) {
      Intrinsics.checkNotNullParameter($this$injectWithScope, "<this>");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.reifiedOperationMarker(4, "T");
      $this$injectWithScope.set(scope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
   }
}
