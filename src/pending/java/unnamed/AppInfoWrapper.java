/*
 * Wraps one required AppInfo and converts it to and from a JSON object with a single "app_info"
 * field through the nested serializer's singleton. Equality and hashing go by the wrapped value.
 * toJson and toString both serialize through that singleton and differ only in the boolean they
 * pass. Every deserialized result is also stored with its JSON through JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class AppInfoWrapper {
    /**
     * Never null: the constructor rejects null.
     */
    protected final AppInfo appInfo;

    public AppInfoWrapper(AppInfo appInfo) {
        if (appInfo == null) {
            throw new IllegalArgumentException("Required value for 'appInfo' is null");
        }
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Returns a JSON serialized string of the object.
     */
    public String toJson() {
        return AppInfoWrapperSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance; because appInfo is never null, the equals call on it cannot throw a
        // NullPointerException.
        if (o.getClass().equals(this.getClass())) {
            AppInfoWrapper obj = (AppInfoWrapper) o;
            return (this.appInfo == obj.appInfo || this.appInfo.equals(obj.appInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array over appInfo, which keeps the hash consistent with equals.
        return java.util.Arrays.hashCode(new Object[]{appInfo});
    }

    /**
     * Returns a JSON serialized string of the object.
     */
    @Override
    public String toString() {
        return AppInfoWrapperSerializer.INSTANCE.serializeToString(this, false);
    }

    static class AppInfoWrapperSerializer extends JsonSerializerBase<AppInfoWrapper> {

        public static final AppInfoWrapperSerializer INSTANCE = new AppInfoWrapperSerializer();

        @Override
        public AppInfoWrapper deserialize(Xj2 _p, boolean skipToken)
                throws IOException, JsonParseException {
            String fieldTag = null;

            // When skipToken is true, the caller has already consumed the opening token, so
            // neither the start check nor the tag read happens here.
            if (!skipToken) {
                // We expect to be just before the value
                JsonParserUtil.expectStartObject(_p);

                fieldTag = JsonTagReader.readTag(_p);
            }
            // Any type tag found is rejected, because this type has no subtypes to dispatch to.
            if (fieldTag != null)
                throw new JsonParseException(_p, "No subtype found that matches tag: \"" + fieldTag + "\"");


            AppInfo appInfo = null;

            // Reads fields until the next token is not a field name; unknown fields are skipped,
            // and a repeated "app_info" keeps the last value read.
            while (_p.A() == rk2.FIELD_NAME) {
                String fieldName = _p.A0();
                _p.I1();

                if ("app_info".equals(fieldName)) {
                    appInfo = AppInfo.Serializer.INSTANCE.read(_p);
                    continue;
                }

                JsonParserUtil.skipValue(_p);
            }

            // Fails before construction, so the constructor's null check is never reached from
            // parsing.
            if (appInfo == null) {
                throw new JsonParseException(_p, "Required field \"app_info\" missing.");
            }

            AppInfoWrapper result = new AppInfoWrapper(appInfo);
            if (!skipToken) {
                JsonParserUtil.expectEndObject(_p);
            }

            // Re-serializes the fresh result and caches that JSON under the object.
            JsonCacheUtils.put(result, result.toJson());
            return result;
        }

        @Override
        public void serialize(AppInfoWrapper value, Nj2 _g, boolean skipToken) throws IOException, JsonGenerationException {
            // The wrapping calls around the field are made only when skipToken is false, mirroring
            // how deserialize handles the enclosing object.
            if (!skipToken) {
                _g.A2();
            }

            _g.S0("app_info");
            AppInfo.Serializer.INSTANCE.write(value.appInfo, _g);

            if (!skipToken) {
                _g.P0();
            }
        }
    }
}
