/*
 * Lists four layout edges; Companion.mirror swaps START and END when isRtl is true and leaves any
 * other edge unchanged, so mirror(START, true) gives END, mirror(TOP, true) gives TOP, and
 * mirror(START, false) gives START.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Edge {
	START,
	END,
	TOP,
	BOTTOM;
	@NotNull
	public static final Companion Companion = new Companion(null);

public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		@NotNull
		public final Edge mirror(@NotNull Edge edge, boolean isRtl) {
			Intrinsics.checkNotNullParameter(edge, "<this>");
			return isRtl ? edge == Edge.START ? Edge.END : edge == Edge.END ? Edge.START : edge : edge;
		}

}

}
