/*
 * Base class for reacting to the outcome of an AppCall: subclasses must handle success, while
 * cancel and error are forwarded to an optional FacebookCallback.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.facebook.FacebookCallback;

public abstract class AppCallHandler {
   @Nullable
   private final FacebookCallback<?> callback;

   public AppCallHandler(@Nullable FacebookCallback<?> callback) {
      this.callback = callback;
   }

   public abstract void handleSuccess(@NotNull AppCall appCall, @Nullable Bundle results);

   public void handleCancel(@NotNull AppCall appCall) {
      // Cancel and error do nothing when no callback was given, and neither one reads the AppCall
      // argument.
      FacebookCallback<?> callback = this.callback;
      if (callback == null) {
         return;
      }

      callback.onCancel();
   }

   public void handleError(@NotNull AppCall appCall, @NotNull FacebookException error) {
      FacebookCallback<?> callback = this.callback;
      if (callback == null) {
         return;
      }

      callback.onError(error);
   }
}
