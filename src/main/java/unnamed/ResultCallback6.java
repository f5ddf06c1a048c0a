/*
 * Reports a result made of an optional profile id and deeplink plus non-null HTML data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultCallback6 {

  void onResult(@Nullable String profileId, @Nullable String deeplink, @NotNull String htmlData);
}
