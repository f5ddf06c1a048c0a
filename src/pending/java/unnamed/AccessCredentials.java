/*
 * Immutable, serializable pair of an application id and an optional access token, where an empty
 * token is stored as null. Serialization goes through writeReplace, which writes a SerializedProxy
 * holding both strings. On reading, the proxy's readResolve calls the public constructor, so the
 * empty-to-null rule is applied again to deserialized data. Equality and hashing use both fields,
 * and two null tokens count as equal.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.io.ObjectStreamException;
import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AccessCredentials implements Serializable {

    @NotNull
    public static final Companion Companion = new Companion(null);

    private static final long serialVersionUID = 1L;

    @NotNull
    private final String applicationId;

    @Nullable
    private final String token;

    // A token for which UriBuilder.isNullOrEmpty is true is kept as null, so an empty token and an
    // absent one give equal objects; applicationId is checked for null before it is stored.
    public AccessCredentials(@Nullable String str, @NotNull String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        UriBuilder uriBuilder = UriBuilder.INSTANCE;
        this.token = UriBuilder.isNullOrEmpty(str) ? null : str;
    }

    // Puts the proxy into the stream in place of this object, so the proxy's fields and
    // serialVersionUID define the stored form.
    private final Object writeReplace() throws ObjectStreamException {
        return new SerializedProxy(this.token, this.applicationId);
    }

    // Takes the token value from the AuthToken and the application id from ServerConfig.
    public AccessCredentials(@NotNull AuthToken accessToken) {
        this(accessToken.getTokenValue(), ServerConfig.INSTANCE.getApplicationId());
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @NotNull
    public final String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof AccessCredentials)) {
            return false;
        }
        UriBuilder uriBuilder = UriBuilder.INSTANCE;
        AccessCredentials credentials = (AccessCredentials) other;
        return UriBuilder.areObjectsEqual(credentials.token, this.token) && UriBuilder.areObjectsEqual(credentials.applicationId, this.applicationId);
    }

    @Override
    public int hashCode() {
        String str = this.token;
        // A null token contributes 0, so for token null and applicationId "a" the result is just
        // "a".hashCode(), which is 97.
        return (str == null ? 0 : str.hashCode()) ^ this.applicationId.hashCode();
    }

    public static final class SerializedProxy implements Serializable {

        @NotNull
        public static final ProxyCompanion Companion = new ProxyCompanion(null);

        private static final long serialVersionUID = -2488473066578201069L;

        @NotNull
        private final String applicationId;

        @Nullable
        private final String token;

        public SerializedProxy(@Nullable String str, @NotNull String appId) {
            Intrinsics.checkNotNullParameter(appId, "appId");
            this.token = str;
            this.applicationId = appId;
        }

        /**
         * Rebuilds through the public constructor, so the deserialized object gets the same null
         * check and token normalization as a new one.
         */
        private final Object readResolve() throws ObjectStreamException {
            return new AccessCredentials(this.token, this.applicationId);
        }

        public static final class ProxyCompanion {

            private ProxyCompanion() {
            }

            /**
             * Only delegates to the private constructor; the marker argument is ignored.
             */
            public ProxyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
