/*
 * Static helpers that turn files, paths, class loaders, raw Java streams and sockets into this
 * package's Sink, Source and FileSystemView types. They also wrap an existing sink or source with
 * buffering, Cipher encryption, MessageDigest hashing or Mac authentication. The class has no
 * fields, so calls share no state and may come in any order. Each checked exception in a throws
 * clause can only come from the delegate, since no body does anything but the one call.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import okio.CipherSink;
import okio.CipherSource;
import okio.HashingSink;
import okio.HashingSource;

/**
 * Stateless entry points. Each method forwards its arguments unchanged to JvmFileStreams or
 * StreamFactories and returns that result as is.
 */
public final class IoStreamsKt {
   @NotNull
   public static final Sink source(@NotNull File file) throws FileNotFoundException {
      // Despite the method name, the declared return type is Sink, taken straight from
      // JvmFileStreams.source.
      return JvmFileStreams.source(file);
   }

   @NotNull
   public static final FileSystemView resourceSource(@NotNull ClassLoader classLoader) {
      return JvmFileStreams.resourceSource(classLoader);
   }

   /**
    * The JVM method name is pinned to "blackhole" by annotation, so callers resolve this exact
    * name.
    */
   @NotNull
   @JvmMethodName(
      name = "blackhole"
   )
   public static final Sink blackhole() {
      return StreamFactories.blackhole();
   }

   @NotNull
   public static final BufferSink bufferedSink(@NotNull Sink sink) {
      // The sink goes to StreamFactories, like the buffered source and blackhole, while the file,
      // cipher and hashing wrappers go to JvmFileStreams.
      return StreamFactories.bufferedSink(sink);
   }

   @NotNull
   public static final BufferSource bufferedSource(@NotNull Source source) {
      return StreamFactories.bufferedSource(source);
   }

   @NotNull
   public static final CipherSink cipherSink(@NotNull Sink sink, @NotNull Cipher cipher) {
      // The Cipher is passed over exactly as given and is not initialised here, so the caller must
      // init it for the wanted mode before any bytes flow.
      return JvmFileStreams.cipherSink(sink, cipher);
   }

   @NotNull
   public static final CipherSource cipherSource(@NotNull Source source, @NotNull Cipher cipher) {
      return JvmFileStreams.cipherSource(source, cipher);
   }

   @NotNull
   public static final HashingSink hashingSink(@NotNull Sink sink, @NotNull MessageDigest messageDigest) {
      // The MessageDigest is handed on without a reset here, so whatever state the caller left in
      // it goes along.
      return JvmFileStreams.hashingSink(sink, messageDigest);
   }

   @NotNull
   public static final HashingSink macSink(@NotNull Sink sink, @NotNull Mac mac) {
      // A Mac must be initialised with a key before use, and none is supplied here; the result is
      // typed as HashingSink, the same as the digest variant.
      return JvmFileStreams.macSink(sink, mac);
   }

   @NotNull
   public static final HashingSource hashingSource(@NotNull Source source, @NotNull MessageDigest messageDigest) {
      return JvmFileStreams.hashingSource(source, messageDigest);
   }

   @NotNull
   public static final HashingSource macSource(@NotNull Source source, @NotNull Mac mac) {
      return JvmFileStreams.macSource(source, mac);
   }

   /**
    * No check happens here; the answer comes entirely from JvmFileStreams.
    */
   public static final boolean isAssertionError(@NotNull AssertionError assertionError) {
      return JvmFileStreams.isAssertionError(assertionError);
   }

   @NotNull
   public static final FileSystemView timeoutSource(@NotNull FileSystemView fileSystem, @NotNull FilePath path) throws IOException {
      // Both the filesystem and the path go on unchanged, and an IOException from the delegate
      // reaches the caller as is.
      return JvmFileStreams.timeoutSource(fileSystem, path);
   }

   @InlineApiMarker
   @NotNull
   public static final Sink sink(@NotNull File file) throws FileNotFoundException {
      return JvmFileStreams.sink(file);
   }

   @InlineApiMarker
   @NotNull
   public static final Sink appendingSink(@NotNull File file, boolean append) throws FileNotFoundException {
      // The append flag is passed straight through; this wrapper picks no default for it.
      return JvmFileStreams.appendingSink(file, append);
   }

   @NotNull
   public static final Sink outputSink(@NotNull OutputStream sink) {
      return JvmFileStreams.outputSink(sink);
   }

   @NotNull
   public static final Sink socketSink(@NotNull Socket socket) throws IOException {
      return JvmFileStreams.socketSink(socket);
   }

   /**
    * Options arrive as the varargs array; an empty array forwards no open options at all.
    */
   @NotNull
   public static final Sink pathSink(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
      return JvmFileStreams.pathSink(path, options);
   }

   // Default-argument variant; the mask selects which arguments take their defaults.
   public static Sink sinkWithDefaults(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
      // The marker object is forwarded untouched along with the mask.
      return JvmFileStreams.sinkWithDefaults(file, append, mask, marker);
   }

   @NotNull
   public static final Source fileSource(@NotNull File file) throws FileNotFoundException {
      return JvmFileStreams.fileSource(file);
   }

   @NotNull
   public static final Source inputSource(@NotNull InputStream source) {
      // The InputStream is wrapped by the delegate; nothing here reads from it.
      return JvmFileStreams.inputSource(source);
   }

   @NotNull
   public static final Source socketSource(@NotNull Socket socket) throws IOException {
      return JvmFileStreams.socketSource(socket);
   }

   /**
    * Like pathSink, an empty options array is forwarded as is.
    */
   @NotNull
   public static final Source pathSource(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
      return JvmFileStreams.pathSource(path, options);
   }

   public static final <T extends Closeable, R> R use(T receiver, @NotNull Function1<? super T, ? extends R> block) {
      return StreamFactories.use(receiver, block);
   }
}
