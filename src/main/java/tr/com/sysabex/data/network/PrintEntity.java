/*
 * Wraps one required PrintPhotosEntity under the name data. The constructor and copy both reject
 * null through checkNotNullParameter, so getData, component1 and hashCode can use the field
 * without a null check. Equality and hashing defer entirely to the wrapped payload.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PrintEntity {

	@NotNull
	private final PrintPhotosEntity data;

	public PrintEntity(@NotNull PrintPhotosEntity printPhotosEntity) {
		// Throws on null before the assignment, which upholds the NotNull field that hashCode
		// dereferences.
		Intrinsics.checkNotNullParameter(printPhotosEntity, "data");
		this.data = printPhotosEntity;
	}

	// Copies the entity; when bit 1 of mask is set the data is taken from the source entity instead.
	public static PrintEntity copy$default(PrintEntity entity, PrintPhotosEntity printPhotosEntity, int mask, Object marker) {
		// Bit 1 is the only mask bit; when it is clear, the argument still has to pass copy's null
		// check.
		return entity.copy((mask & 1) != 0 ? entity.data : printPhotosEntity);
	}

	@NotNull
	public final PrintPhotosEntity component1() {
		return this.data;
	}

	@NotNull
	public final PrintEntity copy(@NotNull PrintPhotosEntity printPhotosEntity) {
		Intrinsics.checkNotNullParameter(printPhotosEntity, "data");
		return new PrintEntity(printPhotosEntity);
	}

	@NotNull
	public final PrintPhotosEntity getData() {
		return this.data;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PrintEntity)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.data, ((PrintEntity) obj).data)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.data.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return "PrintEntity(data=" + this.data + ")";
	}
}
