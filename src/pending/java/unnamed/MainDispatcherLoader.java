/*
 * Holds a main-thread coroutine dispatcher that is chosen once, when the class loads. Unless the
 * system property kotlinx.coroutines.main.delay reads true, EmptyDispatcher.INSTANCE is used.
 * Otherwise the delegate from Dispatchers is used only when it is a MainCoroutineDispatcher and a
 * check from kotlinx.coroutines.internal returns false for it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
   /**
    * Must stay declared above mainDispatcher, because static initializers run in declaration
    * order. If the order were swapped, createMainDispatcher would always see false.
    */
   private static final boolean mainDelayEnabled = SystemPropertyReader.getBoolean("kotlinx.coroutines.main.delay", false);
   @NotNull
   private static final MainCoroutineDispatcher mainDispatcher = createMainDispatcher();

   @NotNull
   public static final MainCoroutineDispatcher getMainDispatcher() {
      return MainDispatcherLoader.mainDispatcher;
   }

   @MethodMarker
   public static void warmUp() {
   }

   private static final MainCoroutineDispatcher createMainDispatcher() {
      MainCoroutineDispatcher dispatcher;
      if (!MainDispatcherLoader.mainDelayEnabled) {
         dispatcher = EmptyDispatcher.INSTANCE;
      } else {
         MainDispatcherDelegate main = Dispatchers.getMainDelegate();
         if (kotlinx.coroutines.internal.b.d(main) || !(main instanceof MainCoroutineDispatcher)) {
            dispatcher = EmptyDispatcher.INSTANCE;
         } else {
            dispatcher = (MainCoroutineDispatcher)main;
         }
      }

      return dispatcher;
   }
}
