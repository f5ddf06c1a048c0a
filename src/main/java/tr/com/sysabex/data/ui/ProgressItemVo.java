/*
 * A media item that overrides getType and setType with its own field, starting at
 * AlbumType.FOOTER_TYPE; setType rejects null through Kotlin's parameter check, so getType never
 * returns null.
 */
package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Parcel(Parcel.Serialization.BEAN)
public final class ProgressItemVo extends MediaItemVo {
	@NotNull
	private AlbumType type = AlbumType.FOOTER_TYPE;

	@NotNull
	@Override
	public AlbumType getType() {
		return type;
	}

	@Override
	public void setType(@NotNull AlbumType albumType) {
		Intrinsics.checkNotNullParameter(albumType, "<set-?>");
		this.type = albumType;
	}
}
