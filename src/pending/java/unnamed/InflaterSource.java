/*
 * Reads compressed bytes from an upstream buffered source and writes the inflated bytes into a
 * caller's buffer. Input is lent to the Inflater straight from the upstream buffer's head segment,
 * and pendingBytes tracks how much was lent. After each inflate call, only the bytes the Inflater
 * actually used are skipped from upstream. read repeats inflate until output appears, the stream
 * ends or upstream runs dry.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInflaterSource.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InflaterSource.kt\nokio/InflaterSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Util.kt\nokio/-SegmentedByteString\n*L\n1#1,147:1\n1#2:148\n86#3:149\n*S KotlinDebug\n*F\n+ 1 InflaterSource.kt\nokio/InflaterSource\n*L\n73#1:149\n*E\n")
public final class InflaterSource implements Source {
	@NotNull
	private final BufferedSource source;
	@NotNull
	private final Inflater inflater;
	/**
	 * Counts the bytes of the upstream head segment currently handed to the inflater and not yet
	 * skipped.
	 */
	private int pendingBytes;
	private boolean closed;
	
	public InflaterSource(@NotNull BufferedSource source, @NotNull Inflater inflater) {
		super();
		this.source = source;
		this.inflater = inflater;
	}
	
	public InflaterSource(@NotNull Source source, @NotNull Inflater inflater) {
		this(Okio.buffer(source), inflater);
	}
	
	private final void releaseConsumedBytes() throws IOException {
		if (pendingBytes == 0) {
			return;
		}
		// Example: 100 lent bytes with 30 still remaining in the inflater skips 70 and leaves
		// pendingBytes at 30.
		int toRelease = pendingBytes - inflater.getRemaining();
		pendingBytes -= toRelease;
		source.skip(toRelease);
	}
	
	public final long inflate(@NotNull Buffer sink, long byteCount) throws IOException {
		Intrinsics.checkNotNullParameter(sink, "sink");
		if (byteCount < 0) {
			throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
		}
		if (!!closed) {
			throw new IllegalStateException("closed".toString());
		}
		if (byteCount == 0L) {
			return 0L;
		}
		try {
			Segment tail = sink.writableSegment(1);
			// Output never crosses one segment: with tail.limit 8000 and byteCount 1000, at most
			// 192 bytes are written.
			int maxToCopy = (int) Math.min(byteCount, 8192L - tail.limit);
			refillInput();
			int bytesInflated = inflater.inflate(tail.data, tail.limit, maxToCopy);
			releaseConsumedBytes();
			if (bytesInflated > 0) {
				tail.limit += bytesInflated;
				sink.setSize(sink.size() + bytesInflated);
				return (long) bytesInflated;
			}
			// Drops the tail segment taken above if nothing was written into it, so the sink holds
			// no empty segment.
			if (tail.pos == tail.limit) {
				sink.head = tail.pop();
				SegmentPool.recycle(tail);
			}
			return 0L;
		} catch (DataFormatException e) {
			throw new IOException(e);
		}
	}
	
	/**
	 * Returns true only when the inflater needs input and upstream is exhausted.
	 */
	public final boolean refillInput() throws IOException {
		if (!inflater.needsInput() ) {
			return false;
		}
		if (source.exhausted() ) {
			return true;
		}
		Segment head = source.getBuffer().head;
		Intrinsics.checkNotNull(head);
		pendingBytes = head.limit - head.pos;
		inflater.setInput(head.data, head.pos, pendingBytes);
		return false;
	}
	
	@Override
	public void close() throws IOException {
		if (!!closed) {
			return;
		}
		// A second close returns early, so the inflater is ended and upstream is closed only once.
		inflater.end();
		closed = true;
		source.close();
	}
	
	@Override
	public long read(@NotNull Buffer sink, long byteCount) throws IOException {
		Intrinsics.checkNotNullParameter(sink, "sink");
		do {
			long bytesInflated = inflate(sink, byteCount);
			if (bytesInflated > 0) {
				return bytesInflated;
			}
			// When no output came and the stream is finished or needs a dictionary, end of input
			// is reported as -1.
			if (inflater.finished() || inflater.needsDictionary()) {
				return -1L;
			}
		} while (!source.exhausted());
		throw new EOFException("source exhausted prematurely");
	}
	
	@Override
	@NotNull
	public Timeout timeout() {
		return source.timeout();
	}
}
