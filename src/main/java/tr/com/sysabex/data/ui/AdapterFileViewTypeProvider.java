/*
 * Lets an adapter item report its AlbumType.
 */
package tr.com.sysabex.data.ui;

import unnamed.AlbumType;
import org.jetbrains.annotations.NotNull;

public interface AdapterFileViewTypeProvider {
    @NotNull
    AlbumType getType();
}
