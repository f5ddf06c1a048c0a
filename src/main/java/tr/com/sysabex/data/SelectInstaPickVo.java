/*
 * Immutable record of one selectable item, holding a uuid, thumbnail and image as non-null strings
 * set once by the constructor. Parceler recreates it through the annotated constructor, passing
 * values in the order uuid, thumbnail, image.
 */
package tr.com.sysabex.data;

import org.parceler.Parcel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public final class SelectInstaPickVo
{
    @NotNull
    private final String uuid;
    @NotNull
    private final String thumbnail;
    @NotNull
    private final String image;

    @ParcelConstructor
    public SelectInstaPickVo(@NotNull String uuid, @NotNull String thumbnail, @NotNull String image)
    {
        // Each argument is checked for null before assignment, so no constructed instance holds a
        // null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(image, "image");
        this.uuid = uuid;
        this.thumbnail = thumbnail;
        this.image = image;
    }

    @NotNull
    public final String getUuid()
    {
        return this.uuid;
    }

    @NotNull
    public final String getThumbnail()
    {
        return this.thumbnail;
    }

    @NotNull
    public final String getImage()
    {
        return this.image;
    }
}
