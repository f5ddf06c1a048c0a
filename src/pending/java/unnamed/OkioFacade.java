/*
 * Exposes one shared instance whose methods turn files, paths, sockets and streams into Sink or
 * Source objects, or wrap an existing Sink or Source in a buffered one. Each method hands its
 * arguments straight to the matching IoStreamsKt function and returns that result unchanged.
 * Before forwarding, each method that takes an argument passes it through Intrinsics.p. No method
 * reads or writes any field, so the calls do not depend on one another and may be made in any
 * order.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Arrays;
import org.jetbrains.annotations.NotNull;

/** Deprecated entry points that forward to their extension-function replacements. */
@KotlinDeprecated(message = "changed in Okio 2.x")
public final class OkioFacade {
    /**
     * Single shared instance. The private constructor below allows no other.
     */
    @NotNull
    public static final OkioFacade instance = new OkioFacade();

    private OkioFacade() {}

    /**
     * ERROR-level deprecation makes Kotlin calls to these methods fail to compile, and replaceWith
     * names the substitute. Every method here forwards to IoStreamsKt and keeps no state.
     */
    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "file.appendingSink()", imports = {"okio.appendingSink"})
    )
    @NotNull
    public final Sink appendingSink(@NotNull File file) throws FileNotFoundException {
        Intrinsics.p(file, "file");
        // The file goes on unchanged, and the returned sink is exactly what
        // IoStreamsKt.appendingSink builds; nothing is wrapped or cached here.
        return IoStreamsKt.appendingSink(file);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "blackholeSink()", imports = {"okio.blackholeSink"})
    )
    @NotNull
    public final Sink blackholeSink() {
        // With no argument there is nothing to give to Intrinsics.p. The forwarded function is
        // named blackhole, not blackholeSink, so searches for the callee need that name.
        return IoStreamsKt.blackhole();
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "sink.buffer()", imports = {"okio.buffer"})
    )
    @NotNull
    public final BufferSink bufferSink(@NotNull Sink sink) {
        Intrinsics.p(sink, "sink");
        // The given sink is passed on as is, and the BufferSink returned is the object that
        // IoStreamsKt.bufferedSink produces around it.
        return IoStreamsKt.bufferedSink(sink);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "source.buffer()", imports = {"okio.buffer"})
    )
    @NotNull
    public final BufferSource bufferSource(@NotNull Source source) {
        Intrinsics.p(source, "source");
        // This mirrors bufferSink on the reading side, returning the BufferSource built by
        // IoStreamsKt.bufferedSource.
        return IoStreamsKt.bufferedSource(source);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "file.sink()", imports = {"okio.sink"})
    )
    @NotNull
    public final Sink fileSink(@NotNull File file) throws FileNotFoundException {
        Intrinsics.p(file, "file");
        // Unlike the other forwards, this call adds three fixed arguments after the file. They are
        // the same on every call, so callers of fileSink cannot vary them.
        return IoStreamsKt.fileSink(file, false, 1, null);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "outputStream.sink()", imports = {"okio.sink"})
    )
    @NotNull
    public final Sink outputStreamSink(@NotNull OutputStream outputStream) {
        Intrinsics.p(outputStream, "outputStream");
        // The stream is forwarded directly, and the returned Sink comes from
        // IoStreamsKt.outputSink.
        return IoStreamsKt.outputSink(outputStream);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "socket.sink()", imports = {"okio.sink"})
    )
    @NotNull
    public final Sink socketSink(@NotNull Socket socket) throws IOException {
        Intrinsics.p(socket, "socket");
        // The socket is forwarded as is, and any IOException declared here would surface from this
        // forwarded call.
        return IoStreamsKt.socketSink(socket);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "path.sink(*options)", imports = {"okio.sink"})
    )
    @NotNull
    public final Sink pathSink(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
        Intrinsics.p(path, "path");
        // Because options is a varargs array, it is empty when the caller names no options. An
        // empty array still passes this step and is copied and forwarded like any other.
        Intrinsics.p(options, "options");
        // options are copied before forwarding, so the callee receives its own array rather than
        // the caller's varargs array.
        return IoStreamsKt.pathSink(path, Arrays.copyOf(options, options.length));
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "file.source()", imports = {"okio.source"})
    )
    @NotNull
    public final Source fileSource(@NotNull File file) throws FileNotFoundException {
        Intrinsics.p(file, "file");
        // The file is forwarded unchanged to IoStreamsKt.fileSource, whose Source is returned
        // directly.
        return IoStreamsKt.fileSource(file);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "inputStream.source()", imports = {"okio.source"})
    )
    @NotNull
    public final Source inputStreamSource(@NotNull InputStream inputStream) {
        Intrinsics.p(inputStream, "inputStream");
        // The input stream goes straight to IoStreamsKt.inputSource, and its result is returned.
        return IoStreamsKt.inputSource(inputStream);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "socket.source()", imports = {"okio.source"})
    )
    @NotNull
    public final Source socketSource(@NotNull Socket socket) throws IOException {
        Intrinsics.p(socket, "socket");
        // The reading counterpart of socketSink forwards the socket to IoStreamsKt.socketSource.
        return IoStreamsKt.socketSource(socket);
    }

    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "moved to extension function",
            replaceWith = @ReplaceWith(expression = "path.source(*options)", imports = {"okio.source"})
    )
    @NotNull
    public final Source pathSource(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
        Intrinsics.p(path, "path");
        // Path and options go through the same steps in the same order as in pathSink, so a change
        // to one method's handling likely belongs in the other too.
        Intrinsics.p(options, "options");
        // options are copied here in the same way as in pathSink.
        return IoStreamsKt.pathSource(path, Arrays.copyOf(options, options.length));
    }
}
