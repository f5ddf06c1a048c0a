/*
 * Releases several kinds of resource, each through the method its type offers. AutoCloseable gets
 * close, executors go to a helper, TypedArray is recycled, the two media classes are released, and
 * anything else goes to a fallback helper. Any Throwable raised on the way is rethrown unchanged,
 * neither wrapped nor declared.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser {
   public static void close2(Object resource) {
      try {
         // AutoCloseable is tested first, so any object that also matches a later branch is closed
         // through close instead.
         if (resource instanceof AutoCloseable) {
            ((AutoCloseable)resource).close();
         } else if (resource instanceof ExecutorService) {
            ExecutorServiceCloser.close((ExecutorService)resource);
         } else if (resource instanceof TypedArray) {
            ((TypedArray)resource).recycle();
         } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)resource).release();
         } else if (resource instanceof MediaDrm) {
            ((MediaDrm)resource).release();
         } else {
            // Anything not matched above, including null, is handed to the fallback helper.
            ResourceCloserFallback.close(resource);
         }
      } catch (Throwable throwable) {
         // sneakyThrow always throws. The throw keyword here only gives this line a form that
         // never completes normally.
         throw sneakyThrow(throwable);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it cannot fail; the original throwable
      // propagates as is.
      throw (T) thrown;
   }
}
