/*
 * An OkHttp interceptor that sends each request on unchanged and returns the response as received.
 * Its constructors fill optional header arguments with null through a bitmask, and a Builder with
 * chainable setters creates an instance from a context.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class HttpLogInterceptor implements Interceptor {
   @OverloadDefaults
   public HttpLogInterceptor(@NotNull Context context) {
      // Mask 30 is binary 11110, setting bits 2, 4, 8 and 16 so all four optional arguments become
      // null.
      this(context, null, null, null, null, 30, null);
   }

   @OverloadDefaults
   public HttpLogInterceptor(@NotNull Context context, @MayBeNull Object header) {
      // Mask 28 (4+8+16) keeps header and nulls the other three.
      this(context, header, null, null, null, 28, null);
   }

   @OverloadDefaults
   public HttpLogInterceptor(@NotNull Context context, @MayBeNull Object header, @MayBeNull Object appVersionHeader) {
      // Mask 24 (8+16) keeps header and appVersionHeader and nulls the last two.
      this(context, header, appVersionHeader, null, null, 24, null);
   }

   @OverloadDefaults
   public HttpLogInterceptor(@NotNull Context context, @MayBeNull Object header, @MayBeNull Object appVersionHeader,
         @MayBeNull Object baseUrlHeader) {
      // Mask 16 nulls only enableLogHeader.
      this(context, header, appVersionHeader, baseUrlHeader, null, 16, null);
   }

   @OverloadDefaults
   public HttpLogInterceptor(@NotNull Context context, @MayBeNull Object header, @MayBeNull Object appVersionHeader,
         @MayBeNull Object baseUrlHeader, @MayBeNull Object enableLogHeader) {
   }

   // Bits of mask mark the arguments that take their default value
   public HttpLogInterceptor(Context context, Object header, Object appVersionHeader, Object baseUrlHeader,
         Object enableLogHeader, int mask, DefaultsMarker marker) {
      // Each set bit swaps its argument for null, and bit 1 is never checked because context has
      // no default; with mask 24, header and appVersionHeader pass through while baseUrlHeader and
      // enableLogHeader become null.
      this(context, (mask & 2) != 0 ? null : header, (mask & 4) != 0 ? null : appVersionHeader,
            (mask & 8) != 0 ? null : baseUrlHeader, (mask & 16) != 0 ? null : enableLogHeader);
   }

   @NotNull
   public final HttpLogInterceptor setIgnoredNames(@NotNull String... names) {
      return this;
   }

   @Override
   @NotNull
   public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
      // The request goes down the chain unmodified and the response is returned without being read
      // or wrapped.
      Response response = chain.proceed(chain.request());
      return response;
   }

   public static final class Builder {
      @NotNull
      private final Context appContext;

      @NotNull
      public final Builder setCollector(@NotNull CrashLogger collector) {
         return this;
      }

      @NotNull
      public final Builder setRedactedHeaderNames(@NotNull String... headerNames) {
         return this;
      }

      @NotNull
      public final Builder setRedactedHeaders(@NotNull Iterable<String> headerNames) {
         return this;
      }

      @NotNull
      public final HttpLogInterceptor build() {
         // Builds with mask 30, so every header argument is null and only the stored context is
         // passed.
         return new HttpLogInterceptor(this.appContext, null, null, null, null, 30, null);
      }

      @NotNull
      public final Builder enableLogging(boolean enabled) {
         return this;
      }

      @NotNull
      public final Builder setMaxBodyLength(long maxBodyLength) {
         return this;
      }

      public Builder(@NotNull Context context) {
         // The context is kept as given and passed to the interceptor by build.
         this.appContext = context;
      }
   }
}
