package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import com.google.protobuf.Parser;
import java.lang.Deprecated;

public final class TypeLabelMessage extends GeneratedMessageLite<TypeLabelMessage, TypeLabelMessage.Builder> implements TypeLabelMessageOrBuilder {
    private static final TypeLabelMessage DEFAULT_INSTANCE;
    public static final int LABELS_FIELD_NUMBER = 2;
    private static volatile Parser<TypeLabelMessage> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private MapFieldLite<String, String> labels_ = MapFieldLite.emptyMapField();
    private String type_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TypeLabelMessage, Builder> implements TypeLabelMessageOrBuilder {
        @Override
        public int getLabelsCount() {
            return ((TypeLabelMessage) this.instance).getLabelsMap().size();
        }

        @Override
        public String getType() {
            return ((TypeLabelMessage) this.instance).getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return ((TypeLabelMessage) this.instance).getTypeBytes();
        }

        @Override
        public String getLabelsOrThrow(String str) {
            str.getClass();
            Map labelsMap = ((TypeLabelMessage) this.instance).getLabelsMap();
            if (labelsMap.containsKey(str)) {
                return (String) labelsMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        @Override
        public Map<String, String> getLabelsMap() {
            return Collections.unmodifiableMap(((TypeLabelMessage) this.instance).getLabelsMap());
        }

        @Override
        public boolean containsLabels(String str) {
            str.getClass();
            return ((TypeLabelMessage) this.instance).getLabelsMap().containsKey(str);
        }

        public Builder clearLabels() {
            copyOnWrite();
            ((TypeLabelMessage) this.instance).mutableLabelsMap().clear();
            return this;
        }

        @Override
        @Deprecated
        public Map<String, String> getLabels() {
            return getLabelsMap();
        }

        public Builder clearType() {
            copyOnWrite();
            ((TypeLabelMessage) this.instance).clearType();
            return this;
        }

        @Override
        public String getLabelsOrDefault(String str, String str2) {
            str.getClass();
            Map labelsMap = ((TypeLabelMessage) this.instance).getLabelsMap();
            return labelsMap.containsKey(str) ? (String) labelsMap.get(str) : str2;
        }

        public Builder putAllLabels(Map<String, String> map) {
            copyOnWrite();
            ((TypeLabelMessage) this.instance).mutableLabelsMap().putAll(map);
            return this;
        }

        public Builder putLabels(String str, String str2) {
            str.getClass();
            str2.getClass();
            copyOnWrite();
            ((TypeLabelMessage) this.instance).mutableLabelsMap().put(str, str2);
            return this;
        }

        public Builder removeLabels(String str) {
            str.getClass();
            copyOnWrite();
            ((TypeLabelMessage) this.instance).mutableLabelsMap().remove(str);
            return this;
        }

        public Builder setType(String str) {
            copyOnWrite();
            ((TypeLabelMessage) this.instance).setType(str);
            return this;
        }

        public Builder setTypeBytes(ByteString bytes) {
            copyOnWrite();
            ((TypeLabelMessage) this.instance).setTypeBytes(bytes);
            return this;
        }

        private Builder() {
            super(TypeLabelMessage.DEFAULT_INSTANCE);
        }
    }

    private static final class LabelsDefaults {
        static final MapEntryLite<String, String> LABELS_DEFAULT_ENTRY;

        static {
            WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
            LABELS_DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
        }
    }

    static {
        TypeLabelMessage typeLabelMessage = new TypeLabelMessage();
        DEFAULT_INSTANCE = typeLabelMessage;
        GeneratedMessageLite.registerDefaultInstance(TypeLabelMessage.class, typeLabelMessage);
    }

    private TypeLabelMessage() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TypeLabelMessage typeLabelMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(typeLabelMessage);
    }

    public static TypeLabelMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TypeLabelMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TypeLabelMessage parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void setType(String str) {
        str.getClass();
        this.type_ = str;
    }

    private void setTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.toStringUtf8();
    }

    public static Parser<TypeLabelMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public static TypeLabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> mutableLabelsMap() {
        return mutableLabelsInternal();
    }

    private MapFieldLite<String, String> getLabelsInternal() {
        return this.labels_;
    }

    private MapFieldLite<String, String> mutableLabelsInternal() {
        MapFieldLite<String, String> current = this.labels_;
        if (!current.isMutable()) {
            this.labels_ = current.mutableCopy();
        }
        return this.labels_;
    }

    public static TypeLabelMessage parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static TypeLabelMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public int getLabelsCount() {
        return getLabelsInternal().size();
    }

    public static TypeLabelMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypeLabelMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TypeLabelMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TypeLabelMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\u0001\0\0\u0001\u0208\u00022", new Object[]{"type_", "labels_", LabelsDefaults.LABELS_DEFAULT_ENTRY});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TypeLabelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TypeLabelMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public static TypeLabelMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override
    public String getLabelsOrThrow(String str) {
        str.getClass();
        MapFieldLite labelsInternal = getLabelsInternal();
        if (labelsInternal.containsKey(str)) {
            return (String) labelsInternal.get(str);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public Map<String, String> getLabelsMap() {
        return Collections.unmodifiableMap(getLabelsInternal());
    }

    @Override
    public boolean containsLabels(String str) {
        str.getClass();
        return getLabelsInternal().containsKey(str);
    }

    public static TypeLabelMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    @Deprecated
    public Map<String, String> getLabels() {
        return getLabelsMap();
    }

    @Override
    public String getLabelsOrDefault(String str, String str2) {
        str.getClass();
        MapFieldLite labelsInternal = getLabelsInternal();
        return labelsInternal.containsKey(str) ? (String) labelsInternal.get(str) : str2;
    }

    public static TypeLabelMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
