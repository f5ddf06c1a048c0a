package unnamed;

import android.net.Uri;
import org.jetbrains.annotations.NotNull;

/**
 * Interface for loading a resource from a Uri.
 */
public interface UriLoader {

    /**
     * @param uri URI of the resource to load
     */
    @NotNull
    LoadResult<UriResource> load(@NotNull Uri uri);
}
