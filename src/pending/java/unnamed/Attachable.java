/*
 * Owner of a Koin scope exposed through getController. DefaultImpls holds the static bodies of its
 * default methods, each taking the receiver as $this.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public interface Attachable extends KoinScopeOwner {
   @GM0(
      message = "not used internaly anymore"
   )
   void release();

   @NotNull
   Scope getController();

   final class DefaultImpls {
      @NotNull
      public static Model convert(@NotNull Attachable $this) {
         return KoinScopeOwner.DefaultImpls.getModel($this);
      }

      @GM0(
         message = "not used internaly anymore"
      )
      public static void clearIfActive(@NotNull Attachable $this) {
         // Checks isOpen first, so the scope is closed only if it is still open.
         if ($this.getController().isOpen()) {
            $this.getController().close();
         }

      }
   }
}
