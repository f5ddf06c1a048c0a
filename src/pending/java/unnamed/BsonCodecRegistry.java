/*
 * Supplies codecs for the BSON value classes. A static BsonTypeClassMap ties each BsonType to its
 * BsonValue subclass, and each instance holds a map of codecs that need no other codec, keyed by
 * the class they encode. get checks that map first. It then builds codecs for scoped JavaScript,
 * generic values, document wrappers, raw documents, documents and arrays from the registry it is
 * handed. It returns null for any other class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.bson.BsonArray;
import org.bson.codecs.BsonArrayCodec;
import org.bson.BsonBinary;
import org.bson.codecs.BsonBinaryCodec;
import org.bson.BsonBoolean;
import org.bson.codecs.BsonBooleanCodec;
import org.bson.codecs.BsonDBPointerCodec;
import org.bson.codecs.BsonDateTimeCodec;
import org.bson.BsonDbPointer;
import org.bson.BsonDecimal128;
import org.bson.codecs.BsonDecimal128Codec;
import org.bson.BsonDocument;
import org.bson.codecs.BsonDocumentCodec;
import org.bson.BsonDocumentWrapper;
import org.bson.codecs.BsonDoubleCodec;
import org.bson.BsonInt32;
import org.bson.codecs.BsonInt32Codec;
import org.bson.BsonInt64;
import org.bson.codecs.BsonInt64Codec;
import org.bson.BsonJavaScript;
import org.bson.codecs.BsonJavaScriptCodec;
import org.bson.BsonJavaScriptWithScope;
import org.bson.codecs.BsonJavaScriptWithScopeCodec;
import org.bson.BsonMaxKey;
import org.bson.codecs.BsonMaxKeyCodec;
import org.bson.codecs.BsonMinKeyCodec;
import org.bson.BsonNull;
import org.bson.codecs.BsonNullCodec;
import org.bson.BsonObjectId;
import org.bson.codecs.BsonObjectIdCodec;
import org.bson.BsonRegularExpression;
import org.bson.codecs.BsonRegularExpressionCodec;
import org.bson.BsonString;
import org.bson.codecs.BsonStringCodec;
import org.bson.BsonSymbol;
import org.bson.codecs.BsonSymbolCodec;
import org.bson.BsonTimestamp;
import org.bson.codecs.BsonTimestampCodec;
import org.bson.BsonType;
import org.bson.codecs.BsonTypeClassMap;
import org.bson.BsonUndefined;
import org.bson.codecs.BsonUndefinedCodec;
import org.bson.BsonValue;
import org.bson.codecs.BsonValueCodec;
import org.bson.codecs.configuration.CodecRegistry;
import org.bson.RawBsonDocument;
import org.bson.codecs.RawBsonDocumentCodec;
import org.bson.codecs.Codec;

public class BsonCodecRegistry implements CodecProvider {

    /**
     * Inside get, the parameter with the same name hides this field, so there registry means the
     * passed CodecRegistry.
     */
    private static final BsonTypeClassMap registry;

    private final Map<Class<?>, Codec<?>> codecsByType = new HashMap<>();

    static {
        // Each entry maps a BSON type to its own Bson value class, so
        // getCodecClass(BsonType.STRING) returns BsonString.class.
        Map<BsonType, Class<?>> replacements = new HashMap<>();
        replacements.put(BsonType.NULL, BsonNull.class);
        replacements.put(BsonType.ARRAY, BsonArray.class);
        replacements.put(BsonType.BINARY, BsonBinary.class);
        replacements.put(BsonType.BOOLEAN, BsonBoolean.class);
        replacements.put(BsonType.DATE_TIME, org.bson.BsonDateTime.class);
        replacements.put(BsonType.DB_POINTER, BsonDbPointer.class);
        replacements.put(BsonType.DOCUMENT, BsonDocument.class);
        replacements.put(BsonType.DOUBLE, org.bson.BsonDouble.class);
        replacements.put(BsonType.INT32, BsonInt32.class);
        replacements.put(BsonType.INT64, BsonInt64.class);
        replacements.put(BsonType.DECIMAL128, BsonDecimal128.class);
        replacements.put(BsonType.MAX_KEY, BsonMaxKey.class);
        replacements.put(BsonType.MIN_KEY, org.bson.BsonMinKey.class);
        replacements.put(BsonType.JAVASCRIPT, BsonJavaScript.class);
        replacements.put(BsonType.JAVASCRIPT_WITH_SCOPE, BsonJavaScriptWithScope.class);
        replacements.put(BsonType.OBJECT_ID, BsonObjectId.class);
        replacements.put(BsonType.REGULAR_EXPRESSION, BsonRegularExpression.class);
        replacements.put(BsonType.STRING, BsonString.class);
        replacements.put(BsonType.SYMBOL, BsonSymbol.class);
        replacements.put(BsonType.TIMESTAMP, BsonTimestamp.class);
        replacements.put(BsonType.UNDEFINED, BsonUndefined.class);
        registry = new BsonTypeClassMap(replacements);
    }

    public BsonCodecRegistry() {
        registerDefaultCodecs();
    }

    /**
     * Keyed by the codec's encoder class; registering a second codec for the same class replaces
     * the first.
     */
    private <T extends BsonValue> void register(Codec<T> codec) {
        codecsByType.put(codec.getEncoderClass(), codec);
    }

    /**
     * Only codecs without dependencies are pre-built here. Those needing other codecs, such as the
     * document and array codecs, are created in get from the caller's registry.
     */
    private void registerDefaultCodecs() {
        register(new BsonNullCodec());
        register(new BsonBinaryCodec());
        register(new BsonBooleanCodec());
        register(new BsonDateTimeCodec());
        register(new BsonDBPointerCodec());
        register(new BsonDoubleCodec());
        register(new BsonInt32Codec());
        register(new BsonInt64Codec());
        register(new BsonDecimal128Codec());
        register(new BsonMinKeyCodec());
        register(new BsonMaxKeyCodec());
        register(new BsonJavaScriptCodec());
        register(new BsonObjectIdCodec());
        register(new BsonRegularExpressionCodec());
        register(new BsonStringCodec());
        register(new BsonSymbolCodec());
        register(new BsonTimestampCodec());
        register(new BsonUndefinedCodec());
    }


    public static BsonTypeClassMap getRegistry() {
        return registry;
    }

    public static Class<? extends BsonValue> getCodecClass(BsonType bsonType) {
        return (Class<? extends BsonValue>) registry.get(bsonType);
    }

    @Override
    public <T> Codec<T> get(final Class<T> clazz, final CodecRegistry registry) {
        // An exact class match returns the same shared instance on every call, e.g.
        // BsonInt32.class always gives the one BsonInt32Codec.
        if (codecsByType.containsKey(clazz)) return (Codec<T>) codecsByType.get(clazz);

        if (clazz == BsonJavaScriptWithScope.class) {
            // Built anew on each call, this codec handles its scope through the registry's
            // BsonDocument codec.
            return (Codec<T>) new BsonJavaScriptWithScopeCodec(registry.get(BsonDocument.class));
        }
        if (clazz == BsonValue.class) {
            return (Codec<T>) new BsonValueCodec(registry);
        }
        // BsonDocumentWrapper and RawBsonDocument both extend BsonDocument, so they must be tested
        // before the assignable check below, or they would get a plain BsonDocumentCodec.
        if (clazz == BsonDocumentWrapper.class) {
            return (Codec<T>) new BsonDocumentWrapperCodec(registry.get(BsonDocument.class));
        }
        if (clazz == RawBsonDocument.class) {
            return (Codec<T>) new RawBsonDocumentCodec();
        }
        // Covers BsonDocument and any subclass not matched above.
        if (BsonDocument.class.isAssignableFrom(clazz)) {
            return (Codec<T>) new BsonDocumentCodec(registry);
        }
        if (BsonArray.class.isAssignableFrom(clazz)) {
            return (Codec<T>) new BsonArrayCodec(registry);
        }

        // Any class not handled, for example String.class, yields null.
        return null;
    }
}
