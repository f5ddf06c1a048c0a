package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Parser;
import com.huawei.agconnect.applinking.a.c.f;

public final class ErrorResponse2 extends com.google.protobuf.GeneratedMessageLite<ErrorResponse2, ErrorResponse2.Builder> implements ErrorResponse2OrBuilder {

    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int DETAILS_FIELD_NUMBER = 3;
    private static final ErrorResponse2 DEFAULT_INSTANCE;
    private static volatile Parser<ErrorResponse2> PARSER;

    private int code_;
    private String message_ = "";
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.f> details_ = emptyProtobufList();

    private ErrorResponse2() {
    }

    private void addAllDetails(Iterable<? extends com.google.protobuf.f> values) {
        this.ensureDetailsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.details_);
    }

    private void addDetailAt(int index, com.google.protobuf.f value) {
        value.getClass();
        this.ensureDetailsMutable();
        this.details_.add(index, value);
    }

    private void addDetail(com.google.protobuf.f value) {
        value.getClass();
        this.ensureDetailsMutable();
        this.details_.add(value);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearDetails() {
        this.details_ = emptyProtobufList();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void ensureDetailsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.google.protobuf.f> details = this.details_;
        boolean modifiable = details.isModifiable();
        if (!modifiable) {
            details = mutableCopy(details);
            this.details_ = details;
        }

    }

    public static ErrorResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorResponse2.Builder newBuilder() {
        return (ErrorResponse2.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorResponse2.Builder newBuilder(ErrorResponse2 prototype) {
        return (ErrorResponse2.Builder)((ErrorResponse2.Builder)DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static ErrorResponse2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return (ErrorResponse2)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorResponse2 parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ErrorResponse2)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorResponse2 parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorResponse2 parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorResponse2 parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorResponse2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorResponse2 parseFrom(InputStream input)
            throws IOException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorResponse2 parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorResponse2 parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorResponse2 parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorResponse2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorResponse2 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ErrorResponse2)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void removeDetails(int index) {
        this.ensureDetailsMutable();
        this.details_.remove(index);
    }

    private void setCode(int code) {
        this.code_ = code;
    }

    private void setDetails(int index, com.google.protobuf.f value) {
        value.getClass();
        this.ensureDetailsMutable();
        this.details_.set(index, value);
    }

    private void setMessage(String message) {
        message.getClass();
        this.message_ = message;
    }

    private void setMessageBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.message_ = bytes.toStringUtf8();
    }

    public static Parser<ErrorResponse2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public com.google.protobuf.f getDetails(int index) {
        return (com.google.protobuf.f)this.details_.get(index);
    }

    public AnyOrBuilder getDetailsOrBuilder(int index) {
        return (AnyOrBuilder)this.details_.get(index);
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    public List<? extends AnyOrBuilder> getDetailsOrBuilderList() {
        return this.details_;
    }

    @Override
    public List<com.google.protobuf.f> getDetailsList() {
        return this.details_;
    }

    @Override
    public com.google.protobuf.ByteString getMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.message_);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object param1, Object param2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                Class detailsClass = com.google.protobuf.f.class;
                Object[] objects = new Object[]{"code_", "message_", "details_", detailsClass};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0004\u0002\u0208\u0003\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ErrorResponse2();
            case NEW_BUILDER:
                return new ErrorResponse2.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(ErrorResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public int getDetailsCount() {
        return this.details_.size();
    }

    static {
        ErrorResponse2 defaultInstance = new ErrorResponse2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ErrorResponse2.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ErrorResponse2, ErrorResponse2.Builder> implements ErrorResponse2OrBuilder {

        private Builder() {
            super(ErrorResponse2.DEFAULT_INSTANCE);
        }

        @Override
        public com.google.protobuf.f getDetails(int index) {
            return ((ErrorResponse2)this.instance).getDetails(index);
        }

        @Override
        public int getCode() {
            return ((ErrorResponse2)this.instance).getCode();
        }

        @Override
        public List<com.google.protobuf.f> getDetailsList() {
            return Collections.unmodifiableList(((ErrorResponse2)this.instance).getDetailsList());
        }

        @Override
        public com.google.protobuf.ByteString getMessageBytes() {
            return ((ErrorResponse2)this.instance).getMessageBytes();
        }

        @Override
        public String getMessage() {
            return ((ErrorResponse2)this.instance).getMessage();
        }

        @Override
        public int getDetailsCount() {
            return ((ErrorResponse2)this.instance).getDetailsCount();
        }

        public ErrorResponse2.Builder addAllDetails(Iterable<? extends com.google.protobuf.f> values) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).addAllDetails(values);
            return this;
        }

        public ErrorResponse2.Builder addDetails(int index, com.google.protobuf.f.b builderForValue) {
            this.copyOnWrite();
            ErrorResponse2 message = (ErrorResponse2)this.instance;
            com.google.protobuf.f value = (com.google.protobuf.f)builderForValue.build();
            message.addDetailAt(index, value);
            return this;
        }

        public ErrorResponse2.Builder addDetails(int index, com.google.protobuf.f value) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).addDetailAt(index, value);
            return this;
        }

        public ErrorResponse2.Builder addDetails(com.google.protobuf.f.b builderForValue) {
            this.copyOnWrite();
            ErrorResponse2 message = (ErrorResponse2)this.instance;
            com.google.protobuf.f value = (com.google.protobuf.f)builderForValue.build();
            message.addDetail(value);
            return this;
        }

        public ErrorResponse2.Builder addDetails(com.google.protobuf.f value) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).addDetail(value);
            return this;
        }

        public ErrorResponse2.Builder clearCode() {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).clearCode();
            return this;
        }

        public ErrorResponse2.Builder clearDetails() {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).clearDetails();
            return this;
        }

        public ErrorResponse2.Builder clearMessage() {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).clearMessage();
            return this;
        }

        public ErrorResponse2.Builder removeDetails(int index) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).removeDetails(index);
            return this;
        }

        public ErrorResponse2.Builder setCode(int code) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).setCode(code);
            return this;
        }

        public ErrorResponse2.Builder setDetails(int index, com.google.protobuf.f.b builderForValue) {
            this.copyOnWrite();
            ErrorResponse2 message = (ErrorResponse2)this.instance;
            com.google.protobuf.f value = (com.google.protobuf.f)builderForValue.build();
            message.setDetails(index, value);
            return this;
        }

        public ErrorResponse2.Builder setDetails(int index, com.google.protobuf.f value) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).setDetails(index, value);
            return this;
        }

        public ErrorResponse2.Builder setMessage(String message) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).setMessage(message);
            return this;
        }

        public ErrorResponse2.Builder setMessageBytes(com.google.protobuf.ByteString bytes) {
            this.copyOnWrite();
            ((ErrorResponse2)this.instance).setMessageBytes(bytes);
            return this;
        }
    }
}
