/*
 * Gives callers the live internal array of a ByteArrayOutputStream rather than a copy; only the
 * first size() bytes hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class BufferAccessStream extends ByteArrayOutputStream {
    public BufferAccessStream(int i10) {
        super(i10);
    }

    @NotNull
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}
