/*
 * Groups two key-based callbacks: one opens a non-null resource handle and the other measures a
 * length. Both may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Callbacks2 {
  interface StreamOpener {
    @NonNull
    ResourceData.Handle open(ResourceKey key) throws IOException;
  }

  interface LengthCallback {
    long measure(ResourceKey key) throws IOException;
  }
}
